/*
 * Binds one product list row from mall_item_product_list, exposing the poster ImageFilterView and
 * the title, description, price and pay TextViews under a LinearLayout root. inflate builds the
 * row and passes it to bind. bind fetches the five children in a fixed order and builds the
 * binding only when every one is present. Otherwise it throws a NullPointerException carrying the
 * resource name of the first missing id.
 */
package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulemall.R;

import androidx.viewbinding.ViewBinding;

public final class MallItemProductListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageFilterView ivPoster;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private MallItemProductListBinding(@NonNull LinearLayout root, @NonNull ImageFilterView ivPoster,
      @NonNull TextView tvDesc, @NonNull TextView tvPay, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.ivPoster = ivPoster;
    this.tvDesc = tvDesc;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MallItemProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so inflate returns the row, not the parent. The row is then
    // added by hand if attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mall_item_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemProductListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, on any break, it still names the view that was
    // not found.
    missingId: {
      id = R.id.iv_poster;
      ImageFilterView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all five lookups succeed, and it fails with
      // ClassCastException for any other root type.
      return new MallItemProductListBinding((LinearLayout) rootView, ivPoster, tvDesc, tvPay,
          tvPrice, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

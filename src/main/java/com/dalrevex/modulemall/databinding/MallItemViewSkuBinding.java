/*
 * Exposes the views of the mall_item_view_sku layout, rooted at a RelativeLayout, through final
 * public fields. Both inflate overloads inflate the layout and pass its root to bind. bind
 * resolves seven children, a LinearLayout container and a Button along with text and image views,
 * and constructs the binding only when all are present. getRoot is typed as RelativeLayout, so
 * callers get that type without a cast.
 */
package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulemall.R;

import androidx.viewbinding.ViewBinding;

public final class MallItemViewSkuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageFilterView posterImage;

  /**
   * Fetched under R.id.price_ll as a LinearLayout, so the view with that id must be one; otherwise
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final Button refundButton;

  @NonNull
  public final TextView attrsText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView payText;

  @NonNull
  public final TextView titleText;

  /**
   * Reached only from bind, after all seven lookups succeed, so every argument is non-null.
   */
  private MallItemViewSkuBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageFilterView posterImage, @NonNull LinearLayout priceLayout,
      @NonNull Button refundButton, @NonNull TextView attrsText, @NonNull TextView countText,
      @NonNull TextView payText, @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.posterImage = posterImage;
    this.priceLayout = priceLayout;
    this.refundButton = refundButton;
    this.attrsText = attrsText;
    this.countText = countText;
    this.payText = payText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MallItemViewSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemViewSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned for bind; the addView below
    // attaches it and requires parent to be non-null.
    View root = inflater.inflate(R.layout.mall_item_view_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemViewSkuBinding bind(@NonNull View rootView) {
    // Looks up each child by id; the id of the first missing one is reported.
    int id;
    // Checks run in field order, iv_poster first and tv_title last. A layout missing both tv_count
    // and tv_pay reports tv_count, the fifth check, and never reaches tv_pay.
    missingId: {
      id = R.id.iv_poster;
      ImageFilterView posterImage = ViewBindings.findChildViewById(rootView, id);
      if (posterImage == null) {
        break missingId;
      }

      id = R.id.price_ll;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.refund_btn;
      Button refundButton = ViewBindings.findChildViewById(rootView, id);
      if (refundButton == null) {
        break missingId;
      }

      id = R.id.tv_attrs;
      TextView attrsText = ViewBindings.findChildViewById(rootView, id);
      if (attrsText == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView payText = ViewBindings.findChildViewById(rootView, id);
      if (payText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout; a different root type throws
      // ClassCastException even when every child was found.
      return new MallItemViewSkuBinding((RelativeLayout) rootView, posterImage, priceLayout,
          refundButton, attrsText, countText, payText, titleText);
    }
    // Reached only through a break, with id naming the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

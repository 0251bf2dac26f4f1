/*
 * Binds the twelve child views of the mall_dialog_buy_product_layout layout under a LinearLayout
 * root. Calls flow from either inflate overload to bind and then to the private constructor. bind
 * looks up each id in turn, stops at the first one it cannot find, and throws with that id's
 * resource name. No binding is returned in that case. All view fields are final and non-null once
 * construction succeeds.
 */
package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulemall.R;
import com.dalrevex.modulemall.ui.widget.ProductTypeView;

import androidx.viewbinding.ViewBinding;

/**
 * 购买商品对话框
 */
public final class MallDialogBuyProductLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root view to LinearLayout, so a root of any other type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addCartBtn;

  @NonNull
  public final Button buyNowBtn;

  @NonNull
  public final ImageView ivClose;

  /**
   * ImageFilterView comes from the ConstraintLayout utils package. The view with iv_poster must be
   * that type for bind to succeed.
   */
  @NonNull
  public final ImageFilterView ivPoster;

  /**
   * Held as a RelativeLayout, so the view carrying ll_count in the layout must be a
   * RelativeLayout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llCount;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDeduct;

  @NonNull
  public final TextView tvPast;

  @NonNull
  public final TextView tvPriceNow;

  @NonNull
  public final TextView tvRepo;

  @NonNull
  public final ProductTypeView typePt;

  /**
   * Private, so only bind creates instances, and each argument has passed its null check there.
   */
  private MallDialogBuyProductLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button addCartBtn, @NonNull Button buyNowBtn, @NonNull ImageView ivClose,
      @NonNull ImageFilterView ivPoster, @NonNull RelativeLayout llCount, @NonNull TextView tvAdd,
      @NonNull TextView tvCount, @NonNull TextView tvDeduct, @NonNull TextView tvPast,
      @NonNull TextView tvPriceNow, @NonNull TextView tvRepo, @NonNull ProductTypeView typePt) {
    this.rootView = rootView;
    this.addCartBtn = addCartBtn;
    this.buyNowBtn = buyNowBtn;
    this.ivClose = ivClose;
    this.ivPoster = ivPoster;
    this.llCount = llCount;
    this.tvAdd = tvAdd;
    this.tvCount = tvCount;
    this.tvDeduct = tvDeduct;
    this.tvPast = tvPast;
    this.tvPriceNow = tvPriceNow;
    this.tvRepo = tvRepo;
    this.typePt = typePt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallDialogBuyProductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params. The caller adds getRoot()
    // wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallDialogBuyProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false. Attaching is done below
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mall_dialog_buy_product_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallDialogBuyProductLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup records its id first, so the block can exit with id naming the view that failed.
    missingId: {
      id = R.id.add_cart_btn;
      Button addCartBtn = ViewBindings.findChildViewById(rootView, id);
      if (addCartBtn == null) {
        break missingId;
      }

      id = R.id.buy_now_btn;
      Button buyNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyNowBtn == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_poster;
      ImageFilterView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.ll_count;
      RelativeLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_deduct;
      TextView tvDeduct = ViewBindings.findChildViewById(rootView, id);
      if (tvDeduct == null) {
        break missingId;
      }

      id = R.id.tv_past;
      TextView tvPast = ViewBindings.findChildViewById(rootView, id);
      if (tvPast == null) {
        break missingId;
      }

      id = R.id.tv_price_now;
      TextView tvPriceNow = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceNow == null) {
        break missingId;
      }

      id = R.id.tv_repo;
      TextView tvRepo = ViewBindings.findChildViewById(rootView, id);
      if (tvRepo == null) {
        break missingId;
      }

      id = R.id.type_pt;
      ProductTypeView typePt = ViewBindings.findChildViewById(rootView, id);
      if (typePt == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. If, say, tv_count and tv_repo were both
      // absent, the break at tv_count would happen first and only tv_count would be named.
      return new MallDialogBuyProductLayoutBinding((LinearLayout) rootView, addCartBtn, buyNowBtn,
          ivClose, ivPoster, llCount, tvAdd, tvCount, tvDeduct, tvPast, tvPriceNow, tvRepo,
          typePt);
    }
    // Turns the numeric id into its package:id/name form, e.g. <package>:id/tv_count, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps bind's result and every field non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

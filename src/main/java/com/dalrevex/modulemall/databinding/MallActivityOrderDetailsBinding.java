/*
 * Holds typed references to the views in R.layout.mall_activity_order_details so callers can reach
 * them without repeating id lookups. Callers get an instance in one of two ways: through either
 * inflate method, which both end in bind, or by passing an already inflated tree to bind directly.
 * bind resolves each required child by id, stops at the first absent one and throws with that id's
 * resource name. Otherwise it hands every view to the private constructor, which stores them in
 * final fields. The root view serves as both the getRoot result and headerLayout.
 */
package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulemall.R;

import androidx.viewbinding.ViewBinding;

public final class MallActivityOrderDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind fills it with the same LinearLayout object
   * it also stores in headerLayout.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView deductText;

  @NonNull
  public final TextView finalText;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout optionLayout;

  @NonNull
  public final TextView orderText;

  @NonNull
  public final TextView payTypeText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final LinearLayout productLayout;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView serviceText;

  @NonNull
  public final TextView shipDescText;

  @NonNull
  public final LinearLayout shipInfoLayout;

  @NonNull
  public final TextView shipStatusText;

  @NonNull
  public final TextView shipText;

  @NonNull
  public final TextView shipTimeText;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView sumText;

  @NonNull
  public final CommonTitleBarView titleBar;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the body does nothing but copy references.
   */
  private MallActivityOrderDetailsBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView addressText, @NonNull TextView deductText, @NonNull TextView finalText,
      @NonNull LinearLayout headerLayout, @NonNull TextView leftText, @NonNull TextView nameText,
      @NonNull LinearLayout optionLayout, @NonNull TextView orderText,
      @NonNull TextView payTypeText, @NonNull TextView phoneText,
      @NonNull LinearLayout productLayout, @NonNull TextView rightText,
      @NonNull TextView serviceText, @NonNull TextView shipDescText,
      @NonNull LinearLayout shipInfoLayout, @NonNull TextView shipStatusText,
      @NonNull TextView shipText, @NonNull TextView shipTimeText, @NonNull ImageView statusImage,
      @NonNull TextView statusText, @NonNull TextView sumText, @NonNull CommonTitleBarView titleBar,
      @NonNull RelativeLayout topLayout) {
    this.rootLayout = rootLayout;
    this.addressText = addressText;
    this.deductText = deductText;
    this.finalText = finalText;
    this.headerLayout = headerLayout;
    this.leftText = leftText;
    this.nameText = nameText;
    this.optionLayout = optionLayout;
    this.orderText = orderText;
    this.payTypeText = payTypeText;
    this.phoneText = phoneText;
    this.productLayout = productLayout;
    this.rightText = rightText;
    this.serviceText = serviceText;
    this.shipDescText = shipDescText;
    this.shipInfoLayout = shipInfoLayout;
    this.shipStatusText = shipStatusText;
    this.shipText = shipText;
    this.shipTimeText = shipTimeText;
    this.statusImage = statusImage;
    this.statusText = statusText;
    this.sumText = sumText;
    this.titleBar = titleBar;
    this.topLayout = topLayout;
  }

  /**
   * Returns the LinearLayout that bind received as its root, which meets the ViewBinding contract.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must put getRoot() into a hierarchy itself.
   */
  @NonNull
  public static MallActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // attachToRoot is passed as false so that the inflater uses parent only to build the root's
    // layout params and returns the root itself rather than the parent; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.mall_activity_order_details, parent, false);
    // With attachToRoot true, parent must be non-null, because addView is called on it directly.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout at its top, or the cast further down throws ClassCastException
   * instead of the missing-view error.
   */
  @NonNull
  public static MallActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // Looks up every child view in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the id that failed,
    // so the code after the block can name it; reaching the return inside the block skips the
    // throw.
    missingId: {
      id = R.id.barView;
      CommonTitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      // The root is not looked up but cast and reused as headerLayout, and the same reference is
      // also passed as the first constructor argument, so headerLayout and getRoot() are one view.
      LinearLayout headerLayout = (LinearLayout) rootView;

      id = R.id.ll_option;
      LinearLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
        break missingId;
      }

      id = R.id.ll_product;
      LinearLayout productLayout = ViewBindings.findChildViewById(rootView, id);
      if (productLayout == null) {
        break missingId;
      }

      id = R.id.ll_ship_info;
      LinearLayout shipInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (shipInfoLayout == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.tv_deduct;
      TextView deductText = ViewBindings.findChildViewById(rootView, id);
      if (deductText == null) {
        break missingId;
      }

      id = R.id.tv_final;
      TextView finalText = ViewBindings.findChildViewById(rootView, id);
      if (finalText == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView orderText = ViewBindings.findChildViewById(rootView, id);
      if (orderText == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView payTypeText = ViewBindings.findChildViewById(rootView, id);
      if (payTypeText == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView serviceText = ViewBindings.findChildViewById(rootView, id);
      if (serviceText == null) {
        break missingId;
      }

      id = R.id.tv_ship;
      TextView shipText = ViewBindings.findChildViewById(rootView, id);
      if (shipText == null) {
        break missingId;
      }

      id = R.id.tv_ship_desc;
      TextView shipDescText = ViewBindings.findChildViewById(rootView, id);
      if (shipDescText == null) {
        break missingId;
      }

      id = R.id.tv_ship_status;
      TextView shipStatusText = ViewBindings.findChildViewById(rootView, id);
      if (shipStatusText == null) {
        break missingId;
      }

      id = R.id.tv_ship_time;
      TextView shipTimeText = ViewBindings.findChildViewById(rootView, id);
      if (shipTimeText == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView sumText = ViewBindings.findChildViewById(rootView, id);
      if (sumText == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly: most of them are
      // TextViews, so a swapped pair would still compile and bind views to the wrong fields.
      return new MallActivityOrderDetailsBinding(headerLayout, addressText, deductText,
          finalText, headerLayout, leftText, nameText, optionLayout, orderText, payTypeText,
          phoneText, productLayout, rightText, serviceText, shipDescText, shipInfoLayout,
          shipStatusText, shipText, shipTimeText, statusImage, statusText, sumText, titleBar,
          topLayout);
    }
    // getResourceName gives the full package:type/entry form of the id, so if tv_sum were absent
    // the message would end in something like package:id/tv_sum.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure throws instead of returning null, so a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of R.layout.mall_activity_payment to final fields. inflate loads the layout
 * without letting the inflater attach it and forwards the root to bind. bind looks up the title
 * bar, two ImageViews, two RelativeLayouts and three TextViews by id, and the private constructor
 * stores them. A missing id ends in a NullPointerException naming that id, so a returned binding
 * has every field set.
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

public final class MallActivityPaymentBinding implements ViewBinding {
  /**
   * Holds rootView itself after a cast in bind; no id lookup is made for it.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView aliImage;

  @NonNull
  public final RelativeLayout aliLayout;

  @NonNull
  public final TextView deductText;

  @NonNull
  public final TextView paymentText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final CommonTitleBarView titleBar;

  @NonNull
  public final ImageView wechatImage;

  @NonNull
  public final RelativeLayout wechatLayout;

  private MallActivityPaymentBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView aliImage, @NonNull RelativeLayout aliLayout, @NonNull TextView deductText,
      @NonNull TextView paymentText, @NonNull TextView priceText,
      @NonNull CommonTitleBarView titleBar, @NonNull ImageView wechatImage,
      @NonNull RelativeLayout wechatLayout) {
    this.rootLayout = rootLayout;
    this.aliImage = aliImage;
    this.aliLayout = aliLayout;
    this.deductText = deductText;
    this.paymentText = paymentText;
    this.priceText = priceText;
    this.titleBar = titleBar;
    this.wechatImage = wechatImage;
    this.wechatLayout = wechatLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MallActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflating with false and attaching by hand keeps root as the layout's own top view even when
    // a parent is given; with attachToRoot true, parent must not be null.
    View root = inflater.inflate(R.layout.mall_activity_payment, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityPaymentBinding bind(@NonNull View rootView) {
    // Looks up every child view in turn; the first missing one is reported by its id.
    int id;
    // A failed null check jumps past the return to the lines after this block, where id still
    // names the view that was absent.
    missingId: {
      id = R.id.barView;
      CommonTitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.iv_ali;
      ImageView aliImage = ViewBindings.findChildViewById(rootView, id);
      if (aliImage == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView wechatImage = ViewBindings.findChildViewById(rootView, id);
      if (wechatImage == null) {
        break missingId;
      }

      id = R.id.rl_ali;
      RelativeLayout aliLayout = ViewBindings.findChildViewById(rootView, id);
      if (aliLayout == null) {
        break missingId;
      }

      id = R.id.rl_wechat;
      RelativeLayout wechatLayout = ViewBindings.findChildViewById(rootView, id);
      if (wechatLayout == null) {
        break missingId;
      }

      id = R.id.tv_deduct;
      TextView deductText = ViewBindings.findChildViewById(rootView, id);
      if (deductText == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      TextView paymentText = ViewBindings.findChildViewById(rootView, id);
      if (paymentText == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree given to bind does not have a LinearLayout
      // at its top.
      return new MallActivityPaymentBinding((LinearLayout) rootView, aliImage, aliLayout,
          deductText, paymentText, priceText, titleBar, wechatImage, wechatLayout);
    }
    // Turns the numeric id into its resource name so that the exception message identifies the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

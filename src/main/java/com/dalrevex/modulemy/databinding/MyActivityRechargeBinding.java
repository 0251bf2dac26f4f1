/*
 * Binds the my_activity_recharge layout, with a LinearLayout root, to typed fields for its Alipay,
 * PayPal and WeChat buttons, a title bar, a gold RecyclerView, gold and PayPal texts and a
 * selected-coupon text. inflate builds the views from the layout resource and forwards the root to
 * bind, and bind can also wrap a tree built elsewhere. bind checks eight ids in a set order and
 * stops at the first absent one, throwing NullPointerException with that id's resource name, so a
 * result has every field non-null.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.SkinRecyclerView;
import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyActivityRechargeBinding implements ViewBinding {
  /**
   * Private root; getRoot hands it out typed as LinearLayout so a caller can add it to a window or
   * parent.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final Button alipayButton;

  /**
   * The field is named titleBar, but bind finds it under the barView id.
   */
  @NonNull
  public final CommonTitleBarView titleBar;

  @NonNull
  public final SkinRecyclerView goldRecyclerView;

  @NonNull
  public final TextView goldTv;

  @NonNull
  public final Button paypalButton;

  @NonNull
  public final TextView paypalTv;

  @NonNull
  public final TextView selectedCouponTv;

  @NonNull
  public final Button wechatButton;

  private MyActivityRechargeBinding(
      @NonNull LinearLayout rootLayout,
      @NonNull Button alipayButton,
      @NonNull CommonTitleBarView titleBar,
      @NonNull SkinRecyclerView goldRecyclerView,
      @NonNull TextView goldTv,
      @NonNull Button paypalButton,
      @NonNull TextView paypalTv,
      @NonNull TextView selectedCouponTv,
      @NonNull Button wechatButton) {
    this.rootLayout = rootLayout;
    this.alipayButton = alipayButton;
    this.titleBar = titleBar;
    this.goldRecyclerView = goldRecyclerView;
    this.goldTv = goldTv;
    this.paypalButton = paypalButton;
    this.paypalTv = paypalTv;
    this.selectedCouponTv = selectedCouponTv;
    this.wechatButton = wechatButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MyActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and makes it return the layout root itself;
    // attaching happens manually just below.
    View root = inflater.inflate(R.layout.my_activity_recharge, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityRechargeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.alipay_btn;
      Button alipayButton = ViewBindings.findChildViewById(rootView, id);
      if (alipayButton == null) {
        break missingId;
      }

      id = R.id.barView;
      CommonTitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.gold_rv;
      SkinRecyclerView goldRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (goldRecyclerView == null) {
        break missingId;
      }

      id = R.id.gold_tv;
      TextView goldTv = ViewBindings.findChildViewById(rootView, id);
      if (goldTv == null) {
        break missingId;
      }

      id = R.id.paypal_btn;
      Button paypalButton = ViewBindings.findChildViewById(rootView, id);
      if (paypalButton == null) {
        break missingId;
      }

      id = R.id.paypal_tv;
      TextView paypalTv = ViewBindings.findChildViewById(rootView, id);
      if (paypalTv == null) {
        break missingId;
      }

      id = R.id.selected_coupon_tv;
      TextView selectedCouponTv = ViewBindings.findChildViewById(rootView, id);
      if (selectedCouponTv == null) {
        break missingId;
      }

      id = R.id.wechat_btn;
      Button wechatButton = ViewBindings.findChildViewById(rootView, id);
      if (wechatButton == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; argument order must match the constructor, as several
      // parameters share the Button or TextView type and a swap would still compile.
      return new MyActivityRechargeBinding((LinearLayout) rootView, alipayButton, titleBar,
          goldRecyclerView, goldTv, paypalButton, paypalTv, selectedCouponTv, wechatButton);
    }
    // Example: a tree lacking both paypal_tv and wechat_btn reports paypal_tv, since the block
    // breaks at the first failed check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gathers the fifteen child views of the mall_activity_buy_order layout, with a LinearLayout root,
 * into one object. Control always ends in bind: the inflate overloads build the view tree,
 * optionally attach it, and pass its root on. bind fetches each view by id in the order listed
 * below, stops at the first one that is absent, and throws NullPointerException naming it;
 * otherwise it calls the private constructor. All fields are final, so a binding never changes
 * after bind returns and stays tied to the one view tree it was built from.
 */
package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.SkinRecyclerView;
import com.dalrevex.modulemall.R;

import androidx.viewbinding.ViewBinding;

public final class MallActivityBuyOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final CommonTitleBarView titleBarView;

  @NonNull
  public final EditText extraEditText;

  @NonNull
  public final ImageView deductImageView;

  @NonNull
  public final LinearLayout coinLayout;

  /**
   * Uses the SkinRecyclerView class rather than the SmartRecyclerView of the list bindings; the
   * view under order_rv must be of this class.
   */
  @NonNull
  public final SkinRecyclerView orderRecyclerView;

  @NonNull
  public final RelativeLayout deductLayout;

  @NonNull
  public final TextView accountTextView;

  @NonNull
  public final TextView chargeTextView;

  @NonNull
  public final TextView checkTextView;

  @NonNull
  public final TextView deductTextView;

  @NonNull
  public final TextView deductTipTextView;

  @NonNull
  public final TextView orderDescTextView;

  @NonNull
  public final TextView privacyTextView;

  @NonNull
  public final TextView sumTextView;

  /**
   * Private, so instances come only from bind, after every argument has been checked non-null.
   */
  private MallActivityBuyOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressTextView, @NonNull CommonTitleBarView titleBarView,
      @NonNull EditText extraEditText, @NonNull ImageView deductImageView,
      @NonNull LinearLayout coinLayout, @NonNull SkinRecyclerView orderRecyclerView,
      @NonNull RelativeLayout deductLayout, @NonNull TextView accountTextView,
      @NonNull TextView chargeTextView, @NonNull TextView checkTextView,
      @NonNull TextView deductTextView, @NonNull TextView deductTipTextView,
      @NonNull TextView orderDescTextView, @NonNull TextView privacyTextView,
      @NonNull TextView sumTextView) {
    this.rootView = rootView;
    this.addressTextView = addressTextView;
    this.titleBarView = titleBarView;
    this.extraEditText = extraEditText;
    this.deductImageView = deductImageView;
    this.coinLayout = coinLayout;
    this.orderRecyclerView = orderRecyclerView;
    this.deductLayout = deductLayout;
    this.accountTextView = accountTextView;
    this.chargeTextView = chargeTextView;
    this.checkTextView = checkTextView;
    this.deductTextView = deductTextView;
    this.deductTipTextView = deductTipTextView;
    this.orderDescTextView = orderDescTextView;
    this.privacyTextView = privacyTextView;
    this.sumTextView = sumTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityBuyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityBuyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. If it were true, the inflater would return parent, and
    // bind would search the wrong view and cast it to LinearLayout.
    View root = inflater.inflate(R.layout.mall_activity_buy_order, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityBuyOrderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labelled block lets each failed lookup leave with a break while id still names the view
    // that was not found, so one throw statement serves all fifteen checks.
    missingId: {
      id = R.id.address_tv;
      // findChildViewById searches below rootView, not rootView itself, so none of these ids may
      // belong to the root LinearLayout.
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.barView;
      CommonTitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.et_extra;
      EditText extraEditText = ViewBindings.findChildViewById(rootView, id);
      if (extraEditText == null) {
        break missingId;
      }

      id = R.id.iv_deduct;
      ImageView deductImageView = ViewBindings.findChildViewById(rootView, id);
      if (deductImageView == null) {
        break missingId;
      }

      id = R.id.ll_coin;
      LinearLayout coinLayout = ViewBindings.findChildViewById(rootView, id);
      if (coinLayout == null) {
        break missingId;
      }

      id = R.id.order_rv;
      SkinRecyclerView orderRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (orderRecyclerView == null) {
        break missingId;
      }

      id = R.id.rl_deduct;
      RelativeLayout deductLayout = ViewBindings.findChildViewById(rootView, id);
      if (deductLayout == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView accountTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountTextView == null) {
        break missingId;
      }

      id = R.id.tv_charge;
      TextView chargeTextView = ViewBindings.findChildViewById(rootView, id);
      if (chargeTextView == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView checkTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkTextView == null) {
        break missingId;
      }

      id = R.id.tv_deduct;
      TextView deductTextView = ViewBindings.findChildViewById(rootView, id);
      if (deductTextView == null) {
        break missingId;
      }

      id = R.id.tv_deduct_tip;
      TextView deductTipTextView = ViewBindings.findChildViewById(rootView, id);
      if (deductTipTextView == null) {
        break missingId;
      }

      id = R.id.tv_order_desc;
      TextView orderDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderDescTextView == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView privacyTextView = ViewBindings.findChildViewById(rootView, id);
      if (privacyTextView == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView sumTextView = ViewBindings.findChildViewById(rootView, id);
      if (sumTextView == null) {
        break missingId;
      }

      // The cast assumes rootView is the LinearLayout root of this layout. Any other kind of view
      // throws ClassCastException, even after all the lookups have succeeded.
      return new MallActivityBuyOrderBinding((LinearLayout) rootView, addressTextView, titleBarView,
          extraEditText, deductImageView, coinLayout, orderRecyclerView, deductLayout,
          accountTextView, chargeTextView, checkTextView, deductTextView, deductTipTextView,
          orderDescTextView, privacyTextView, sumTextView);
    }
    // Example: if et_extra and tv_sum are both missing, the break at et_extra comes first, so the
    // message names only et_extra. tv_sum is reported only once et_extra is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the mall_activity_refund_status layout, so callers reach
 * each view without repeating id lookups. Control runs from inflate to bind to the private
 * constructor. inflate builds the view tree and bind finds each required child by id. bind then
 * either returns a filled binding or throws an exception naming the first absent id. The
 * constructor only stores what bind found. Every field is final and set once, so a binding stays
 * tied to the one view tree it was built from, and each inflate call yields a new tree and a new
 * binding.
 */
package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulemall.R;
import com.dalrevex.modulemall.ui.widget.RefundGoodsView;
import com.dalrevex.modulemall.ui.widget.RefundView;

import androidx.viewbinding.ViewBinding;

/**
 * 售后详情
 */
public final class MallActivityRefundStatusBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot. It is the same object as
   * rootLayout, because bind casts the root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final LinearLayout llDesc;

  /**
   * rootLayout is not looked up by id. bind sets it to the root view itself, so it can never be
   * reported missing and is always identical to getRoot().
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout llProduct;

  @NonNull
  public final LinearLayout llShip;

  @NonNull
  public final RefundGoodsView refundGoodsView;

  @NonNull
  public final RefundView refundView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlRefundType;

  @NonNull
  public final RelativeLayout rlShip;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvAddressCopy;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvShip;

  /**
   * Private, so the only way to get an instance is through bind, which means every argument has
   * already passed its null check.
   */
  private MallActivityRefundStatusBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView barView, @NonNull LinearLayout llDesc,
      @NonNull LinearLayout rootLayout, @NonNull LinearLayout llProduct,
      @NonNull LinearLayout llShip,
      @NonNull RefundGoodsView refundGoodsView, @NonNull RefundView refundView,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlRefundType,
      @NonNull RelativeLayout rlShip, @NonNull RelativeLayout rlTop, @NonNull TextView tvAddressCopy,
      @NonNull TextView tvAmount, @NonNull TextView tvCancel, @NonNull TextView tvDesc,
      @NonNull TextView tvOrder, @NonNull TextView tvReason, @NonNull TextView tvService,
      @NonNull TextView tvShip) {
    this.rootView = rootView;
    this.barView = barView;
    this.llDesc = llDesc;
    this.rootLayout = rootLayout;
    this.llProduct = llProduct;
    this.llShip = llShip;
    this.refundGoodsView = refundGoodsView;
    this.refundView = refundView;
    this.rlBottom = rlBottom;
    this.rlRefundType = rlRefundType;
    this.rlShip = rlShip;
    this.rlTop = rlTop;
    this.tvAddressCopy = tvAddressCopy;
    this.tvAmount = tvAmount;
    this.tvCancel = tvCancel;
    this.tvDesc = tvDesc;
    this.tvOrder = tvOrder;
    this.tvReason = tvReason;
    this.tvService = tvService;
    this.tvShip = tvShip;
  }

  /**
   * Returns the top of the inflated tree, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The root comes back detached, and because no parent is given,
   * the inflater does not turn the root's layout_ attributes into layout params. The caller must
   * add getRoot() to a container.
   */
  @NonNull
  public static MallActivityRefundStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityRefundStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater with attachToRoot false lets the layout params come from
    // parent while attaching is left to the next step. If attachToParent is true, parent must not
    // be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.mall_activity_refund_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind works the same on a detached or an attached root, since it only searches beneath the
    // given view.
    return bind(root);
  }

  /**
   * Accepts any view whose tree has these ids, not only one inflated here. The root must be a
   * LinearLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static MallActivityRefundStatusBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step stores the id before searching, so after a break the variable still holds the id
    // that failed. A fully successful pass returns from inside the block and never reaches the
    // throw.
    missingId: {
      id = R.id.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.ll_desc;
      LinearLayout llDesc = ViewBindings.findChildViewById(rootView, id);
      if (llDesc == null) {
        break missingId;
      }

      // No lookup and no null check are needed here, since rootView is the parameter itself and is
      // declared non-null.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.ll_product;
      LinearLayout llProduct = ViewBindings.findChildViewById(rootView, id);
      if (llProduct == null) {
        break missingId;
      }

      id = R.id.ll_ship;
      LinearLayout llShip = ViewBindings.findChildViewById(rootView, id);
      if (llShip == null) {
        break missingId;
      }

      id = R.id.refundGoodsView;
      RefundGoodsView refundGoodsView = ViewBindings.findChildViewById(rootView, id);
      if (refundGoodsView == null) {
        break missingId;
      }

      id = R.id.refundView;
      RefundView refundView = ViewBindings.findChildViewById(rootView, id);
      if (refundView == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_refund_type;
      RelativeLayout rlRefundType = ViewBindings.findChildViewById(rootView, id);
      if (rlRefundType == null) {
        break missingId;
      }

      id = R.id.rl_ship;
      RelativeLayout rlShip = ViewBindings.findChildViewById(rootView, id);
      if (rlShip == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_address_copy;
      TextView tvAddressCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressCopy == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_ship;
      TextView tvShip = ViewBindings.findChildViewById(rootView, id);
      if (tvShip == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first gap. For example, if both tv_reason and
      // tv_ship are absent, the search breaks at tv_reason and only that id is reported.
      return new MallActivityRefundStatusBinding((LinearLayout) rootView, barView, llDesc,
          rootLayout, llProduct, llShip, refundGoodsView, refundView, rlBottom, rlRefundType, rlShip,
          rlTop, tvAddressCopy, tvAmount, tvCancel, tvDesc, tvOrder, tvReason, tvService, tvShip);
    }
    // getResourceName returns the full package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/tv_ship".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the non-null promise on bind's result and on
    // every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

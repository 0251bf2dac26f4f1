package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import b.e0_2;
import b.g0_2;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulemall.R;

import o.a_2;

/**
 * Binding for mall_activity_cart_list. Every field is non-null after bind, because any missing
 * view aborts construction with an exception.
 */
public final class MallActivityCartListBinding implements a_2 {
  @e0_2
  private final LinearLayout rootView;

  @e0_2
  public final CommonTitleBarView titleBarView;

  @e0_2
  public final SmartRecyclerView cartRecyclerView;

  @e0_2
  public final TextView checkTextView;

  @e0_2
  public final TextView selectTextView;

  @e0_2
  public final TextView sumTextView;

  private MallActivityCartListBinding(@e0_2 LinearLayout rootView,
      @e0_2 CommonTitleBarView titleBarView, @e0_2 SmartRecyclerView cartRecyclerView,
      @e0_2 TextView checkTextView, @e0_2 TextView selectTextView,
      @e0_2 TextView sumTextView) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.cartRecyclerView = cartRecyclerView;
    this.checkTextView = checkTextView;
    this.selectTextView = selectTextView;
    this.sumTextView = sumTextView;
  }

  @Override
  @e0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @e0_2
  public static MallActivityCartListBinding inflate(@e0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. It is also used without attaching, so the
   * root gets layout params suited to parent.
   */
  @e0_2
  public static MallActivityCartListBinding inflate(@e0_2 LayoutInflater inflater,
      @g0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_activity_cart_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go barView, cart_srv, tv_check, tv_select, tv_sum. Only the first missing one is
   * named, so after adding that view a second run may report the next.
   */
  @e0_2
  public static MallActivityCartListBinding bind(@e0_2 View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.barView;
      CommonTitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.cart_srv;
      SmartRecyclerView cartRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cartRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView checkTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkTextView == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView selectTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectTextView == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView sumTextView = ViewBindings.findChildViewById(rootView, id);
      if (sumTextView == null) {
        break missingId;
      }

      // The LinearLayout cast is checked last. A layout whose root changed type passes every
      // lookup and then throws ClassCastException.
      return new MallActivityCartListBinding((LinearLayout) rootView, titleBarView,
          cartRecyclerView, checkTextView, selectTextView, sumTextView);
    }
    // getResourceName turns the numeric id back into "package:id/name" for the
    // NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

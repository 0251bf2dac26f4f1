package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import b.e0_2;
import b.g0_2;

import com.dalrevex.modulemall.R;

import o.a_2;

/**
 * Typed view references for mall_activity_refund_layout. An instance only exists when every listed
 * view was found.
 */
public final class MallActivityRefundLayoutBinding implements a_2 {
  @e0_2
  private final LinearLayout rootLayout;

  @e0_2
  public final TextView amountText;

  @e0_2
  public final TextView applyText;

  @e0_2
  public final TextView countText;

  @e0_2
  public final EditText descEdit;

  @e0_2
  public final LinearLayout descLayout;

  @e0_2
  public final TextView orderText;

  @e0_2
  public final LinearLayout orderLayout;

  @e0_2
  public final TextView reasonText;

  @e0_2
  public final TextView serviceText;

  /**
   * Parameters run edit text and layouts first, then text views, unlike the field order. The call
   * in bind must follow this order. Six parameters share type TextView, so swapped arguments still
   * compile and bind the wrong views.
   */
  private MallActivityRefundLayoutBinding(@e0_2 LinearLayout rootLayout,
      @e0_2 EditText descEdit, @e0_2 LinearLayout descLayout, @e0_2 LinearLayout
      orderLayout, @e0_2 TextView amountText, @e0_2 TextView applyText,
      @e0_2 TextView countText, @e0_2 TextView orderText, @e0_2 TextView reasonText,
      @e0_2 TextView serviceText) {
    this.rootLayout = rootLayout;
    this.amountText = amountText;
    this.applyText = applyText;
    this.countText = countText;
    this.descEdit = descEdit;
    this.descLayout = descLayout;
    this.orderText = orderText;
    this.orderLayout = orderLayout;
    this.reasonText = reasonText;
    this.serviceText = serviceText;
  }

  @Override
  @e0_2
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @e0_2
  public static MallActivityRefundLayoutBinding inflate(@e0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @e0_2
  public static MallActivityRefundLayoutBinding inflate(@e0_2 LayoutInflater inflater,
      @g0_2 ViewGroup parent, boolean attachToRoot) {
    // Passing parent without attaching gives the root its layout parameters while returning the
    // inflated view itself.
    View root = inflater.inflate(R.layout.mall_activity_refund_layout, parent, false);
    // parent must be non-null when attachToRoot is true, or addView fails.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @e0_2
  public static MallActivityRefundLayoutBinding bind(@e0_2 View rootView) {
    // Looks up every child view in turn; the first missing one is reported by its id.
    int id;
    // A break leaves id on the view whose lookup failed. The code after this block runs only then
    // and reports that id.
    missingId: {
      id = R.id.et_desc;
      EditText descEdit = ViewBindings.findChildViewById(rootView, id);
      if (descEdit == null) {
        break missingId;
      }

      id = R.id.ll_desc;
      LinearLayout descLayout = ViewBindings.findChildViewById(rootView, id);
      if (descLayout == null) {
        break missingId;
      }

      id = R.id.ll_order;
      LinearLayout orderLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderLayout == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView applyText = ViewBindings.findChildViewById(rootView, id);
      if (applyText == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView orderText = ViewBindings.findChildViewById(rootView, id);
      if (orderText == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView reasonText = ViewBindings.findChildViewById(rootView, id);
      if (reasonText == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView serviceText = ViewBindings.findChildViewById(rootView, id);
      if (serviceText == null) {
        break missingId;
      }

      // The cast to LinearLayout comes last, after every lookup, so a root of another type fails
      // with ClassCastException instead of the missing-view message.
      return new MallActivityRefundLayoutBinding((LinearLayout) rootView, descEdit, descLayout,
          orderLayout, amountText, applyText, countText, orderText, reasonText, serviceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

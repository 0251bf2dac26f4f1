/*
 * Binds the nine child views of the mall_fragment_item_order layout to final fields under a
 * LinearLayout root. The path runs from inflate through bind to the private constructor. bind
 * looks each child up by id in a fixed order and throws on the first missing one, so a returned
 * binding always has every view. The three-argument inflate lets a container supply layout params
 * without attaching the row to it.
 */
package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulemall.R;

import androidx.viewbinding.ViewBinding;

/**
 * 一条订单记录
 */
public final class MallFragmentItemOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind throws ClassCastException if the root view is not a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final TextView tvDeduct;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so only a successful bind can create an instance.
   */
  private MallFragmentItemOrderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem,
      @NonNull LinearLayout llOption, @NonNull TextView tvDeduct, @NonNull TextView tvLeft,
      @NonNull TextView tvOrder, @NonNull TextView tvPay, @NonNull TextView tvPayType,
      @NonNull TextView tvRight, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.llOption = llOption;
    this.tvDeduct = tvDeduct;
    this.tvLeft = tvLeft;
    this.tvOrder = tvOrder;
    this.tvPay = tvPay;
    this.tvPayType = tvPayType;
    this.tvRight = tvRight;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallFragmentItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not turned into layout params.
    // Use the three-argument form when the row is sized by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallFragmentItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, and attaching happens below only on request. attachToParent true
    // needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.mall_fragment_item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallFragmentItemOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step writes id before searching, so a break leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.ll_option;
      LinearLayout llOption = ViewBindings.findChildViewById(rootView, id);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.tv_deduct;
      // findChildViewById returns the requested type without checking it. The view with tv_deduct
      // must be a TextView, or this assignment throws ClassCastException.
      TextView tvDeduct = ViewBindings.findChildViewById(rootView, id);
      if (tvDeduct == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. For example, if tv_pay and tv_status were both
      // missing, the break at tv_pay comes first and tv_status is never searched.
      return new MallFragmentItemOrderBinding((LinearLayout) rootView, llItem, llOption, tvDeduct,
          tvLeft, tvOrder, tvPay, tvPayType, tvRight, tvStatus);
    }
    // Yields the package:id/name form, e.g. <package>:id/tv_pay, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the non-null promise on bind and on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

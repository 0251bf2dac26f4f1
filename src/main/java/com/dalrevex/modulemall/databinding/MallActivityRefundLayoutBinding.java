/*
 * Binds the views of R.layout.mall_activity_refund_layout, an EditText, two LinearLayouts and six
 * TextViews, to final fields under a LinearLayout root. inflate loads the layout and passes it to
 * bind, attaching it to parent by hand if asked. bind resolves each view by id and throws a
 * NullPointerException naming the first absent id. When all are found, it passes them to the
 * private constructor.
 */
package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulemall.R;

import androidx.viewbinding.ViewBinding;

public final class MallActivityRefundLayoutBinding implements ViewBinding {
  /**
   * Set from rootView itself by a cast in bind, not by an id lookup.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView applyText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final EditText descEdit;

  @NonNull
  public final LinearLayout descLayout;

  @NonNull
  public final TextView orderText;

  @NonNull
  public final LinearLayout orderLayout;

  @NonNull
  public final TextView reasonText;

  @NonNull
  public final TextView serviceText;

  /**
   * The parameter order differs from the field order: the EditText and the two LinearLayouts come
   * first, then the TextViews. bind must pass them in this order, not in field order.
   */
  private MallActivityRefundLayoutBinding(@NonNull LinearLayout rootLayout,
      @NonNull EditText descEdit, @NonNull LinearLayout descLayout, @NonNull LinearLayout
      orderLayout, @NonNull TextView amountText, @NonNull TextView applyText,
      @NonNull TextView countText, @NonNull TextView orderText, @NonNull TextView reasonText,
      @NonNull TextView serviceText) {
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
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MallActivityRefundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no container layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityRefundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The inflater gets false so that it returns the layout's root and not parent; attaching then
    // happens below, and attachToRoot true requires a non-null parent.
    View root = inflater.inflate(R.layout.mall_activity_refund_layout, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityRefundLayoutBinding bind(@NonNull View rootView) {
    // Looks up every child view in turn; the first missing one is reported by its id.
    int id;
    // Breaking out of this labelled block skips the return and lands on the throw, with id holding
    // the lookup that came back null.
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

      // This argument list mirrors the constructor's grouped order; the cast fails with
      // ClassCastException if the root is not a LinearLayout.
      return new MallActivityRefundLayoutBinding((LinearLayout) rootView, descEdit, descLayout,
          orderLayout, amountText, applyText, countText, orderText, reasonText, serviceText);
    }
    // Converts the failed numeric id into its resource name so the message points to the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

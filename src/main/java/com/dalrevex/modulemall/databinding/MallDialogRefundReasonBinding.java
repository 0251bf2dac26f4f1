/*
 * Binds the five child views of the mall_dialog_refund_reason layout under a ConstraintLayout
 * root. inflate builds the tree and passes it to bind. bind finds each child by id in a fixed
 * order and hands them to the private constructor, or throws naming the first missing id.
 */
package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulemall.R;

import androidx.viewbinding.ViewBinding;

public final class MallDialogRefundReasonBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind's cast requires the root view to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView breakageTv;

  @NonNull
  public final Button ensureBtn;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView noReasonTv;

  @NonNull
  public final TextView outofstockTv;

  /**
   * Private, so every instance comes from a successful bind.
   */
  private MallDialogRefundReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView breakageTv, @NonNull Button ensureBtn, @NonNull ImageView ivClose,
      @NonNull TextView noReasonTv, @NonNull TextView outofstockTv) {
    this.rootView = rootView;
    this.breakageTv = breakageTv;
    this.ensureBtn = ensureBtn;
    this.ivClose = ivClose;
    this.noReasonTv = noReasonTv;
    this.outofstockTv = outofstockTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallDialogRefundReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root without parent layout params, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallDialogRefundReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so layout params come from parent without attaching. With
    // attachToParent true, a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.mall_dialog_refund_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallDialogRefundReasonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is set before each search, so after a break it holds the failing id. For example, if
    // ensure_btn is absent, the search stops there and iv_close is never checked.
    missingId: {
      id = R.id.breakage_tv;
      TextView breakageTv = ViewBindings.findChildViewById(rootView, id);
      if (breakageTv == null) {
        break missingId;
      }

      id = R.id.ensure_btn;
      Button ensureBtn = ViewBindings.findChildViewById(rootView, id);
      if (ensureBtn == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.no_reason_tv;
      TextView noReasonTv = ViewBindings.findChildViewById(rootView, id);
      if (noReasonTv == null) {
        break missingId;
      }

      id = R.id.outofstock_tv;
      TextView outofstockTv = ViewBindings.findChildViewById(rootView, id);
      if (outofstockTv == null) {
        break missingId;
      }

      // Built only after all five lookups succeed.
      return new MallDialogRefundReasonBinding((ConstraintLayout) rootView, breakageTv, ensureBtn,
          ivClose, noReasonTv, outofstockTv);
    }
    // The full resource name, like <package>:id/ensure_btn, is used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

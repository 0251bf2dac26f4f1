/*
 * Inflates or wraps the column_dialog_sub layout and exposes its LinearLayout root and four
 * required TextViews as final fields. Both inflate overloads end in bind, which looks up each
 * child id in a fixed order. bind either builds the binding or throws an exception naming the
 * first absent id, so a returned binding never holds a null view.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.module_column.R;

import androidx.viewbinding.ViewBinding;

/**
 * The constructor is private, so instances come only from bind, and each field is set once.
 */
public final class ColumnDialogSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balanceTv;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView subscribeTv;

  @NonNull
  public final TextView tipTv;

  private ColumnDialogSubBinding(@NonNull LinearLayout rootView, @NonNull TextView balanceTv,
      @NonNull TextView cancelTv, @NonNull TextView subscribeTv, @NonNull TextView tipTv) {
    this.rootView = rootView;
    this.balanceTv = balanceTv;
    this.cancelTv = cancelTv;
    this.subscribeTv = subscribeTv;
    this.tipTv = tipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnDialogSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnDialogSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without adding
    // the view, which is attached separately below. A true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.column_dialog_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnDialogSubBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.tv_balance;
      TextView balanceTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceTv == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      TextView subscribeTv = ViewBindings.findChildViewById(rootView, id);
      if (subscribeTv == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new ColumnDialogSubBinding((LinearLayout) rootView, balanceTv, cancelTv,
          subscribeTv, tipTv);
    }
    // This is reached only through a break, so id still holds the failed lookup. For example, if
    // only tv_tip is absent, the message ends with the resource name of R.id.tv_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

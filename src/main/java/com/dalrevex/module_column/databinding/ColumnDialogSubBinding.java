package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import b.e0_2;
import b.g0_2;

import com.dalrevex.module_column.R;

import o.a_2;

/**
 * Holds typed references to the four text views of the column_dialog_sub layout. The layout's root
 * must be a LinearLayout.
 */
public final class ColumnDialogSubBinding implements a_2 {
  @e0_2
  private final LinearLayout rootView;

  @e0_2
  public final TextView balanceTv;

  @e0_2
  public final TextView cancelTv;

  @e0_2
  public final TextView subscribeTv;

  @e0_2
  public final TextView tipTv;

  private ColumnDialogSubBinding(@e0_2 LinearLayout rootView, @e0_2 TextView balanceTv,
      @e0_2 TextView cancelTv, @e0_2 TextView subscribeTv, @e0_2 TextView tipTv) {
    this.rootView = rootView;
    this.balanceTv = balanceTv;
    this.cancelTv = cancelTv;
    this.subscribeTv = subscribeTv;
    this.tipTv = tipTv;
  }

  @Override
  @e0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @e0_2
  public static ColumnDialogSubBinding inflate(@e0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @e0_2
  public static ColumnDialogSubBinding inflate(@e0_2 LayoutInflater inflater,
      @g0_2 ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching is done
    // in the next step, so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.column_dialog_sub, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @e0_2
  public static ColumnDialogSubBinding bind(@e0_2 View rootView) {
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

      // The cast throws ClassCastException if the root is not a LinearLayout. It runs only after
      // all four lookups succeed.
      return new ColumnDialogSubBinding((LinearLayout) rootView, balanceTv, cancelTv,
          subscribeTv, tipTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

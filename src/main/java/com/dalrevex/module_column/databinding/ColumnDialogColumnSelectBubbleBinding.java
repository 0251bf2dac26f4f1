/*
 * Binds column_dialog_column_select_bubble, a LinearLayout root with two TextViews exposed as hot
 * and newLabel. bind looks up hot_tv, then new_tv, and throws a NullPointerException naming the
 * first missing id. The binding is built only when both views are found.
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

public final class ColumnDialogColumnSelectBubbleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hot;

  /**
   * Holds the view with id new_tv.
   */
  @NonNull
  public final TextView newLabel;

  private ColumnDialogColumnSelectBubbleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView hot, @NonNull TextView newLabel) {
    this.rootView = rootView;
    this.hot = hot;
    this.newLabel = newLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnDialogColumnSelectBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on it.
   */
  @NonNull
  public static ColumnDialogColumnSelectBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.column_dialog_column_select_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnDialogColumnSelectBubbleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in `id`.
    int id;
    missingId: {
      id = R.id.hot_tv;
      TextView hot = ViewBindings.findChildViewById(rootView, id);
      if (hot == null) {
        break missingId;
      }

      // Reached only after hot_tv was found. If new_tv is missing, the block exits with id holding
      // R.id.new_tv.
      id = R.id.new_tv;
      TextView newLabel = ViewBindings.findChildViewById(rootView, id);
      if (newLabel == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both lookups have
      // passed.
      return new ColumnDialogColumnSelectBubbleBinding((LinearLayout) rootView, hot, newLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the column_header_search_layout, whose LinearLayout root holds a LinearLayout and a
 * RelativeLayout, and keeps both children as final public fields. inflate loads the layout,
 * optionally adds it to a parent, and then calls bind. bind checks the children in a fixed order
 * and returns the holder only when both are present.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.module_column.R;

import androidx.viewbinding.ViewBinding;

public final class ColumnHeaderSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout columnLl;

  @NonNull
  public final RelativeLayout moreRl;

  private ColumnHeaderSearchLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout columnLl, @NonNull RelativeLayout moreRl) {
    this.rootView = rootView;
    this.columnLl = columnLl;
    this.moreRl = moreRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnHeaderSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload never attaches and passes no parent, so the root is returned without layout
    // params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnHeaderSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false returns the layout's own root while still giving it
    // layout params from the parent. Attaching is done by hand afterwards, and it requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.column_header_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnHeaderSearchLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // column_ll is checked before more_rl, so when both are missing the exception names column_ll.
    missingId: {
      id = R.id.column_ll;
      LinearLayout columnLl = ViewBindings.findChildViewById(rootView, id);
      if (columnLl == null) {
        break missingId;
      }

      id = R.id.more_rl;
      RelativeLayout moreRl = ViewBindings.findChildViewById(rootView, id);
      if (moreRl == null) {
        break missingId;
      }

      // If bind is called on a root that is not a LinearLayout, this cast fails after both lookups
      // have succeeded.
      return new ColumnHeaderSearchLayoutBinding((LinearLayout) rootView, columnLl, moreRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

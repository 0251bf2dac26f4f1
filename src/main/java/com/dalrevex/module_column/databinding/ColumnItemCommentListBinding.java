/*
 * Wraps the column_item_comment_list layout, whose root is a single ColumnCommentItemView with no
 * bound children, so the holder keeps only that root.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.module_column.R;
import com.dalrevex.module_column.ui.widget.ColumnCommentItemView;

import androidx.viewbinding.ViewBinding;

public final class ColumnItemCommentListBinding implements ViewBinding {
  @NonNull
  private final ColumnCommentItemView root;

  private ColumnItemCommentListBinding(@NonNull ColumnCommentItemView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public ColumnCommentItemView getRoot() {
    return root;
  }

  @NonNull
  public static ColumnItemCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnItemCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here; it happens by hand below when requested.
    View root = inflater.inflate(R.layout.column_item_comment_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnItemCommentListBinding bind(@NonNull View rootView) {
    // Checked explicitly because there is no child lookup that could fail. Casting null succeeds,
    // so without this check a null root would yield a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is any type other than ColumnCommentItemView.
    return new ColumnItemCommentListBinding((ColumnCommentItemView) rootView);
  }
}

/*
 * Binds column_comment_reply_layout, whose LinearLayout root holds a view with id bottom_cl and a
 * SmartRecyclerView with id srv. bind looks up these two ids in order and throws a
 * NullPointerException naming the first one that is absent. Otherwise the three views go into a
 * new instance.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.module_column.R;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ColumnCommentReplyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so callers that need a specific layout class must cast it themselves.
   */
  @NonNull
  public final View bottom;

  @NonNull
  public final SmartRecyclerView recyclerView;

  private ColumnCommentReplyLayoutBinding(@NonNull LinearLayout rootView, @NonNull View bottom,
      @NonNull SmartRecyclerView recyclerView) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnCommentReplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnCommentReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and the optional parent is used for layout params. addView
    // runs only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.column_comment_reply_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnCommentReplyLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in `id`.
    int id;
    missingId: {
      // bottom_cl is checked first, so when both ids are missing the message names bottom_cl.
      id = R.id.bottom_cl;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.srv;
      SmartRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast comes after both lookups; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ColumnCommentReplyLayoutBinding((LinearLayout) rootView, bottom, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

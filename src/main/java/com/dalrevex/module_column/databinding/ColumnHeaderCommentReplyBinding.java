/*
 * Gives typed access to the views of the column_header_comment_reply layout: a count TextView and
 * a ColumnCommentItemView under a LinearLayout root. Both inflate overloads load the layout and
 * pass its root to bind. bind finds each child once and stores it in final fields, so callers use
 * these fields instead of looking views up again.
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
import com.dalrevex.module_column.ui.widget.ColumnCommentItemView;

import androidx.viewbinding.ViewBinding;

public final class ColumnHeaderCommentReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final ColumnCommentItemView headerCiv;

  private ColumnHeaderCommentReplyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countTv, @NonNull ColumnCommentItemView headerCiv) {
    this.rootView = rootView;
    this.countTv = countTv;
    this.headerCiv = headerCiv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnHeaderCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnHeaderCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it; false
    // keeps the returned view as the layout root that bind needs. When attachToParent is true,
    // parent must be non-null because it is used directly.
    View root = inflater.inflate(R.layout.column_header_comment_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnHeaderCommentReplyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // A failed lookup leaves this block with id still holding that child's id. If count_tv and
    // header_civ are both absent, only count_tv is reported.
    missingId: {
      id = R.id.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.header_civ;
      ColumnCommentItemView headerCiv = ViewBindings.findChildViewById(rootView, id);
      if (headerCiv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though both
      // children were found.
      return new ColumnHeaderCommentReplyBinding((LinearLayout) rootView, countTv, headerCiv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

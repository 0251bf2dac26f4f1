/*
 * Wraps forum_item_comment_list, whose root view is itself a ForumCommentItemView, so the binding
 * has no child fields and exposes only getRoot. inflate produces that root, and bind casts it
 * directly without any id lookups.
 */
package com.dalrevex.moduleforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.moduleforum.R;
import com.dalrevex.moduleforum.ui.widget.ForumCommentItemView;

import androidx.viewbinding.ViewBinding;

public final class ForumItemCommentListBinding implements ViewBinding {
  @NonNull
  private final ForumCommentItemView rootView;

  private ForumItemCommentListBinding(@NonNull ForumCommentItemView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ForumCommentItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumItemCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumItemCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.forum_item_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumItemCommentListBinding bind(@NonNull View rootView) {
    // This explicit null check stands in for the per-id checks the other bindings use, since there
    // are no children to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new ForumItemCommentListBinding((ForumCommentItemView) rootView);
  }
}

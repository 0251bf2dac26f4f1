package com.dalrevex.moduleforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b.e0_2;
import b.g0_2;

import com.dalrevex.moduleforum.R;
import com.dalrevex.moduleforum.ui.widget.ForumCommentItemView;

import o.a_2;

/**
 * The layout's root is the ForumCommentItemView itself, so there are no child lookups and no
 * missing-id path.
 */
public final class ForumItemCommentListBinding implements a_2 {
  @e0_2
  private final ForumCommentItemView rootView;

  private ForumItemCommentListBinding(@e0_2 ForumCommentItemView rootView) {
    this.rootView = rootView;
  }

  @Override
  @e0_2
  public ForumCommentItemView getRoot() {
    return rootView;
  }

  @e0_2
  public static ForumItemCommentListBinding inflate(@e0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @e0_2
  public static ForumItemCommentListBinding inflate(@e0_2 LayoutInflater inflater,
      @g0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.forum_item_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @e0_2
  public static ForumItemCommentListBinding bind(@e0_2 View rootView) {
    // Only a null root is rejected here. A non-null root of another type fails the cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ForumItemCommentListBinding((ForumCommentItemView) rootView);
  }
}

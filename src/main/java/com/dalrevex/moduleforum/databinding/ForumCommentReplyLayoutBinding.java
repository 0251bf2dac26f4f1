package com.dalrevex.moduleforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import b.e0_2;
import b.g0_2;

import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.moduleforum.R;

import o.a_2;

/**
 * Binding for forum_comment_reply_layout: a LinearLayout root holding bottomCl and srv.
 */
public final class ForumCommentReplyLayoutBinding implements a_2 {
  @e0_2
  private final LinearLayout rootView;

  /**
   * Kept as a plain View with no nested binding, so nothing inside bottom_cl is checked here.
   */
  @e0_2
  public final View bottomCl;

  @e0_2
  public final SmartRecyclerView srv;

  private ForumCommentReplyLayoutBinding(@e0_2 LinearLayout rootView, @e0_2 View bottomCl,
      @e0_2 SmartRecyclerView srv) {
    this.rootView = rootView;
    this.bottomCl = bottomCl;
    this.srv = srv;
  }

  @Override
  @e0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @e0_2
  public static ForumCommentReplyLayoutBinding inflate(@e0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @e0_2
  public static ForumCommentReplyLayoutBinding inflate(@e0_2 LayoutInflater inflater,
      @g0_2 ViewGroup parent, boolean attachToParent) {
    // Attach stays false. With attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.forum_comment_reply_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @e0_2
  public static ForumCommentReplyLayoutBinding bind(@e0_2 View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_cl;
      View bottomCl = ViewBindings.findChildViewById(rootView, id);
      if (bottomCl == null) {
        break missingId;
      }

      id = R.id.srv;
      SmartRecyclerView srv = ViewBindings.findChildViewById(rootView, id);
      if (srv == null) {
        break missingId;
      }

      // The root cast runs last, only after both children are found.
      return new ForumCommentReplyLayoutBinding((LinearLayout) rootView, bottomCl, srv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the comment reply layout, a LinearLayout root, to two fields: a SmartRecyclerView and the
 * bottom_cl view. inflate loads forum_comment_reply_layout and passes the tree to bind, which
 * throws a NullPointerException naming the first absent id.
 */
package com.dalrevex.moduleforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.moduleforum.R;

import androidx.viewbinding.ViewBinding;

public final class ForumCommentReplyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept as a plain View: unlike in the thread-detail binding, bottom_cl here is not wrapped in
   * ForumCommentBottomLayoutBinding, so its children are not checked.
   */
  @NonNull
  public final View bottomCl;

  @NonNull
  public final SmartRecyclerView srv;

  private ForumCommentReplyLayoutBinding(@NonNull LinearLayout rootView, @NonNull View bottomCl,
      @NonNull SmartRecyclerView srv) {
    this.rootView = rootView;
    this.bottomCl = bottomCl;
    this.srv = srv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumCommentReplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumCommentReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives only layout params during inflation; calling with attachToParent set and a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.forum_comment_reply_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumCommentReplyLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // bottom_cl is checked before srv, so when both are absent the error names bottom_cl.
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

      // The cast needs a LinearLayout root; any other type throws ClassCastException.
      return new ForumCommentReplyLayoutBinding((LinearLayout) rootView, bottomCl, srv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

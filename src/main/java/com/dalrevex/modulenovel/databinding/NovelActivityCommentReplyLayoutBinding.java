/*
 * Gives typed access to the comment-reply layout: a title bar and a FrameLayout under a
 * LinearLayout root. The inflate methods build the layout and hand its root to bind. bind requires
 * both views and throws, naming the first missing id, if either cannot be found.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelActivityCommentReplyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView titleBar;

  /**
   * Looked up by the fragment_fl id; bind fails if the layout lacks it.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  private NovelActivityCommentReplyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView titleBar, @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelActivityCommentReplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates without a parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelActivityCommentReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, which keeps the returned view as this layout's root. When
    // attachToParent is true, parent must be non-null for the manual addView below.
    View root = inflater.inflate(R.layout.novel_activity_comment_reply_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelActivityCommentReplyLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Checked before fragment_fl, so barView is the one reported when both are missing.
      id = R.id.barView;
      CommonTitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.fragment_fl;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new NovelActivityCommentReplyLayoutBinding((LinearLayout) rootView, titleBar,
          fragmentContainer);
    }
    // Converts the id to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

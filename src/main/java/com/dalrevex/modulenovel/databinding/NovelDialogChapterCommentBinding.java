/*
 * Binds the novel_dialog_chapter_comment layout, whose root is a LinearLayout, to four typed
 * fields: a title bar, a bottom view, a comment count TextView and a SmartRecyclerView. inflate
 * builds the tree and delegates to bind. bind looks up each id and throws a NullPointerException
 * naming the first missing one, so every field is non-null once an instance exists.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulenovel.R;

public final class NovelDialogChapterCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView baseToolBar;

  /**
   * Declared as plain View, so any view type under bottom_cl satisfies the lookup; callers needing
   * a subtype must cast it themselves.
   */
  @NonNull
  public final View bottomCl;

  @NonNull
  public final TextView commentCountTv;

  /**
   * Filled from R.id.srv, not from an id that matches the field name.
   */
  @NonNull
  public final SmartRecyclerView smartRecyclerView;

  private NovelDialogChapterCommentBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView baseToolBar, @NonNull View bottomCl,
      @NonNull TextView commentCountTv, @NonNull SmartRecyclerView smartRecyclerView) {
    this.rootView = rootView;
    this.baseToolBar = baseToolBar;
    this.bottomCl = bottomCl;
    this.commentCountTv = commentCountTv;
    this.smartRecyclerView = smartRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelDialogChapterCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelDialogChapterCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root itself. Attachment,
    // when requested, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.novel_dialog_chapter_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelDialogChapterCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    // Lookups run in field order. The first null breaks out with id still set to that view's id,
    // which the lines after the block turn into a resource name for the exception message.
    missingId: {
      id = R.id.baseToolBar;
      CommonTitleBarView baseToolBar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolBar == null) {
        break missingId;
      }

      id = R.id.bottom_cl;
      View bottomCl = ViewBindings.findChildViewById(rootView, id);
      if (bottomCl == null) {
        break missingId;
      }

      id = R.id.comment_count_tv;
      TextView commentCountTv = ViewBindings.findChildViewById(rootView, id);
      if (commentCountTv == null) {
        break missingId;
      }

      id = R.id.srv;
      SmartRecyclerView smartRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (smartRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new NovelDialogChapterCommentBinding((LinearLayout) rootView, baseToolBar, bottomCl,
          commentCountTv, smartRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

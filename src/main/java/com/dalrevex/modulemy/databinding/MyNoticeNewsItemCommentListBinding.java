/*
 * Binds my_notice_news_item_comment_list, whose root is a NoticeNewsCommentItemView, and has no
 * child fields. The binding only gives typed access to that root.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulemy.R;
import com.dalrevex.modulemy.ui.widget.NoticeNewsCommentItemView;

import androidx.viewbinding.ViewBinding;

public final class MyNoticeNewsItemCommentListBinding implements ViewBinding {
  @NonNull
  private final NoticeNewsCommentItemView rootView;

  /**
   * The only state is the root view, set once.
   */
  private MyNoticeNewsItemCommentListBinding(@NonNull NoticeNewsCommentItemView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NoticeNewsCommentItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyNoticeNewsItemCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyNoticeNewsItemCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_notice_news_item_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyNoticeNewsItemCommentListBinding bind(@NonNull View rootView) {
    // With no child lookups, bind checks for a null root itself.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a NoticeNewsCommentItemView.
    return new MyNoticeNewsItemCommentListBinding((NoticeNewsCommentItemView) rootView);
  }
}

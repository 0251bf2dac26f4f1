/*
 * Wraps a view tree whose only reference is its root, a CommentItemView. Because no children are
 * looked up, bind just checks the view it is given and casts it. Both inflate overloads inflate
 * R.layout.novel_item_chapter_comment_list and pass the result to bind.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrevex.modulenovel.R;
import com.dalrevex.modulenovel.ui.widget.CommentItemView;

public final class NovelItemChapterCommentListBinding implements ViewBinding {
  @NonNull
  private final CommentItemView root;

  private NovelItemChapterCommentListBinding(@NonNull CommentItemView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public CommentItemView getRoot() {
    return root;
  }

  @NonNull
  public static NovelItemChapterCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemChapterCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params, while attachToRoot false keeps the returned view the
    // inflated root; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.novel_item_chapter_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemChapterCommentListBinding bind(@NonNull View rootView) {
    // A null view fails here with the message "rootView" rather than later, at first use of the
    // binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view's root is not a CommentItemView.
    return new NovelItemChapterCommentListBinding((CommentItemView) rootView);
  }
}

/*
 * Binds the my_header_comment_reply layout, whose root is a LinearLayout. inflate creates the tree
 * and bind resolves two required children, the count text and a NoticeNewsCommentItemView. bind
 * keeps both in one instance whose fields cannot be reassigned. bind throws, naming the first
 * absent id, so callers never get a binding with a null field.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulemy.R;
import com.dalrevex.modulemy.ui.widget.NoticeNewsCommentItemView;

public final class MyHeaderCommentReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final NoticeNewsCommentItemView headerAvatar;

  private MyHeaderCommentReplyBinding(@NonNull LinearLayout rootView, @NonNull TextView countTv,
      @NonNull NoticeNewsCommentItemView headerAvatar) {
    this.rootView = rootView;
    this.countTv = countTv;
    this.headerAvatar = headerAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyHeaderCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyHeaderCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params; attaching happens below only on request and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.my_header_comment_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyHeaderCommentReplyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // With two lookups, a layout missing both views reports count_tv, the one checked first.
    missingId: {
      id = R.id.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      // The field headerAvatar is filled from the id header_civ and typed as
      // NoticeNewsCommentItemView; a child of another class throws ClassCastException.
      id = R.id.header_civ;
      NoticeNewsCommentItemView headerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (headerAvatar == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new MyHeaderCommentReplyBinding((LinearLayout) rootView, countTv, headerAvatar);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

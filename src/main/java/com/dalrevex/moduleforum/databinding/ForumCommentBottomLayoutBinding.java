/*
 * Binds the comment action bar layout, a LinearLayout root holding four TextViews, to typed
 * fields. inflate loads the forum_comment_bottom_layout resource and calls bind, which requires
 * all four views and throws, naming the first missing id. The thread-detail binding also calls
 * bind directly on its bottom_cl child.
 */
package com.dalrevex.moduleforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.moduleforum.R;

import androidx.viewbinding.ViewBinding;

public final class ForumCommentBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView collectionTv;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final TextView likeTv;

  @NonNull
  public final TextView tvComment;

  private ForumCommentBottomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView collectionTv, @NonNull TextView commentTv, @NonNull TextView likeTv,
      @NonNull TextView tvComment) {
    this.rootView = rootView;
    this.collectionTv = collectionTv;
    this.commentTv = commentTv;
    this.likeTv = likeTv;
    this.tvComment = tvComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumCommentBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumCommentBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attachToParent then adds the root
    // explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.forum_comment_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumCommentBottomLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order, so if both collection_tv and like_tv are missing, the
      // message names collection_tv and the later lookups never run.
      id = R.id.collection_tv;
      TextView collectionTv = ViewBindings.findChildViewById(rootView, id);
      if (collectionTv == null) {
        break missingId;
      }

      id = R.id.comment_tv;
      TextView commentTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTv == null) {
        break missingId;
      }

      id = R.id.like_tv;
      TextView likeTv = ViewBindings.findChildViewById(rootView, id);
      if (likeTv == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type fails with
      // ClassCastException, and only after all four children were found.
      return new ForumCommentBottomLayoutBinding((LinearLayout) rootView, collectionTv, commentTv,
          likeTv, tvComment);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.dalrevex.moduleforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import b.e0_2;
import b.g0_2;

import com.dalrevex.moduleforum.R;

import o.a_2;

/**
 * Binding for forum_comment_bottom_layout. Its root must be a LinearLayout that holds four
 * TextViews.
 */
public final class ForumCommentBottomLayoutBinding implements a_2 {
  @e0_2
  private final LinearLayout rootView;

  @e0_2
  public final TextView collectionTv;

  @e0_2
  public final TextView commentTv;

  @e0_2
  public final TextView likeTv;

  @e0_2
  public final TextView tvComment;

  private ForumCommentBottomLayoutBinding(@e0_2 LinearLayout rootView,
      @e0_2 TextView collectionTv, @e0_2 TextView commentTv, @e0_2 TextView likeTv,
      @e0_2 TextView tvComment) {
    this.rootView = rootView;
    this.collectionTv = collectionTv;
    this.commentTv = commentTv;
    this.likeTv = likeTv;
    this.tvComment = tvComment;
  }

  @Override
  @e0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @e0_2
  public static ForumCommentBottomLayoutBinding inflate(@e0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @e0_2
  public static ForumCommentBottomLayoutBinding inflate(@e0_2 LayoutInflater inflater,
      @g0_2 ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so inflation only borrows the parent's layout params. addView then
    // attaches the root when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.forum_comment_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @e0_2
  public static ForumCommentBottomLayoutBinding bind(@e0_2 View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order. When several views are absent, the error names the first one,
      // collection_tv.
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

      // The cast comes only after all four views are found. A wrong root type therefore shows up
      // as ClassCastException only when no view is missing.
      return new ForumCommentBottomLayoutBinding((LinearLayout) rootView, collectionTv, commentTv,
          likeTv, tvComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

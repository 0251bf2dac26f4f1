/*
 * Binds the four TextViews of column_comment_bottom_layout to public fields; the layout's root
 * must be a LinearLayout. inflate produces the root and passes it to bind. bind checks
 * collection_tv, comment_tv, like_tv and tv_comment in that order and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.module_column.R;

import androidx.viewbinding.ViewBinding;

public final class ColumnCommentBottomLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its LinearLayout type comes from the cast in bind, which runs only after
   * all four lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView collection;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView like;

  @NonNull
  public final TextView tvComment;

  private ColumnCommentBottomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView collection, @NonNull TextView comment, @NonNull TextView like,
      @NonNull TextView tvComment) {
    this.rootView = rootView;
    this.collection = collection;
    this.comment = comment;
    this.like = like;
    this.tvComment = tvComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnCommentBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it only supplies layout params unless attachToParent is true. In that
   * case parent must be non-null for addView.
   */
  @NonNull
  public static ColumnCommentBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.column_comment_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnCommentBottomLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in `id`.
    int id;
    missingId: {
      id = R.id.collection_tv;
      // If collection_tv is absent, the block ends at once, the later ids are never looked up, and
      // id still holds R.id.collection_tv.
      TextView collection = ViewBindings.findChildViewById(rootView, id);
      if (collection == null) {
        break missingId;
      }

      id = R.id.comment_tv;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.like_tv;
      TextView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      // The cast comes last here, so a layout with a missing view fails with the missing-id
      // NullPointerException before any ClassCastException could occur.
      return new ColumnCommentBottomLayoutBinding((LinearLayout) rootView, collection, comment,
          like, tvComment);
    }
    // Maps the saved id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

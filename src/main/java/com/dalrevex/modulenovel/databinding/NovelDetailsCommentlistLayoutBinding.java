/*
 * Binds novel_details_commentlist_layout, which is inflated straight into a parent the caller
 * passes in; that parent becomes the root. bind searches the root for the comment title, the
 * more-comments label, a RecyclerView and a write-comment ImageButton. Only bind constructs
 * instances, and only after every lookup succeeds, so all four fields are non-null.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;

import com.dalrevex.modulenovel.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class NovelDetailsCommentlistLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Filled from the id novel_commend_rv. The field name and the id differ, so the layout must keep
   * that id exactly as written.
   */
  @NonNull
  public final RecyclerView commentRecyclerView;

  @NonNull
  public final TextView moreCommentTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageButton writeCommentIbtn;

  private NovelDetailsCommentlistLayoutBinding(@NonNull View rootView,
      @NonNull TextView titleTv, @NonNull TextView moreCommentTv,
      @NonNull RecyclerView commentRecyclerView, @NonNull ImageButton writeCommentIbtn) {
    this.rootView = rootView;
    this.commentRecyclerView = commentRecyclerView;
    this.moreCommentTv = moreCommentTv;
    this.titleTv = titleTv;
    this.writeCommentIbtn = writeCommentIbtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelDetailsCommentlistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with the message "parent". Otherwise the two-argument inflate
    // attaches the layout's views to the parent, and bind then searches that same parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.novel_details_commentlist_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static NovelDetailsCommentlistLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Lookups follow the constructor's parameter order: comment_title_tv, more_comment_tv,
    // novel_commend_rv, write_comment_ibtn. For example, if only the button is missing, id is left
    // at R.id.write_comment_ibtn for the message.
    missingId: {
      id = R.id.comment_title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.more_comment_tv;
      TextView moreCommentTv = ViewBindings.findChildViewById(rootView, id);
      if (moreCommentTv == null) {
        break missingId;
      }

      id = R.id.novel_commend_rv;
      RecyclerView commentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (commentRecyclerView == null) {
        break missingId;
      }

      id = R.id.write_comment_ibtn;
      ImageButton writeCommentIbtn = ViewBindings.findChildViewById(rootView, id);
      if (writeCommentIbtn == null) {
        break missingId;
      }

      // rootView is stored as given, with no cast, so any View that contains these four children
      // can be bound.
      return new NovelDetailsCommentlistLayoutBinding(rootView, titleTv, moreCommentTv,
          commentRecyclerView, writeCommentIbtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

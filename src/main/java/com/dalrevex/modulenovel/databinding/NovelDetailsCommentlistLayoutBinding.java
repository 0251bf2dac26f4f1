package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import b.e0_2;

import com.dalrevex.modulenovel.R;

import java.util.Objects;

import o.a_2;

/**
 * Binding for novel_details_commentlist_layout, inflated into a caller-supplied parent that is
 * then returned as the root.
 */
public final class NovelDetailsCommentlistLayoutBinding implements a_2 {
  @e0_2
  private final View rootView;

  @e0_2
  public final RecyclerView commentRecyclerView;

  @e0_2
  public final TextView moreCommentTv;

  @e0_2
  public final TextView titleTv;

  @e0_2
  public final ImageButton writeCommentIbtn;

  /**
   * Arguments follow lookup order (titleTv, moreCommentTv, ...), not field order. titleTv and
   * moreCommentTv share a type, so a swap compiles silently.
   */
  private NovelDetailsCommentlistLayoutBinding(@e0_2 View rootView,
      @e0_2 TextView titleTv, @e0_2 TextView moreCommentTv,
      @e0_2 RecyclerView commentRecyclerView, @e0_2 ImageButton writeCommentIbtn) {
    this.rootView = rootView;
    this.commentRecyclerView = commentRecyclerView;
    this.moreCommentTv = moreCommentTv;
    this.titleTv = titleTv;
    this.writeCommentIbtn = writeCommentIbtn;
  }

  @Override
  @e0_2
  public View getRoot() {
    return rootView;
  }

  @e0_2
  public static NovelDetailsCommentlistLayoutBinding inflate(@e0_2 LayoutInflater inflater,
      @e0_2 ViewGroup parent) {
    // parent is required here because the inflated views are attached to it and bind searches it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.novel_details_commentlist_layout, parent);
    return bind(parent);
  }

  @e0_2
  public static NovelDetailsCommentlistLayoutBinding bind(@e0_2 View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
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

      // commentRecyclerView comes from the id novel_commend_rv. Renaming either the field's id or
      // the layout id breaks the lookup.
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

      // rootView is not cast, so any View passed to bind is accepted as root.
      return new NovelDetailsCommentlistLayoutBinding(rootView, titleTv, moreCommentTv,
          commentRecyclerView, writeCommentIbtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

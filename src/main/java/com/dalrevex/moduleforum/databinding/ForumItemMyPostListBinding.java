/*
 * Binds the my-post list item layout to typed references. inflate loads forum_item_my_post_list
 * and delegates to bind, which finds nine child views by id and keeps them with the
 * ConstraintLayout root. Besides text and image views, the layout has two FormatContentView
 * fields, contentFcv and replyFcv, and one ImageButton, moreIbtn. A binding is built only when
 * every lookup succeeds; otherwise bind throws and no object is created.
 */
package com.dalrevex.moduleforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.FormatContentView;
import com.dalrevex.modulecommon.ui.widget.GrideImageView;
import com.dalrevex.moduleforum.R;

import androidx.viewbinding.ViewBinding;

public final class ForumItemMyPostListBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout to match the cast in bind, and reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FormatContentView contentFcv;

  @NonNull
  public final View dividerView;

  @NonNull
  public final GrideImageView imageGiv;

  @NonNull
  public final TextView likeNumberTv;

  @NonNull
  public final ImageButton moreIbtn;

  @NonNull
  public final FormatContentView replyFcv;

  @NonNull
  public final TextView replyNumberTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private so that every instance passes through the null checks in bind.
   */
  private ForumItemMyPostListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FormatContentView contentFcv, @NonNull View dividerView,
      @NonNull GrideImageView imageGiv, @NonNull TextView likeNumberTv,
      @NonNull ImageButton moreIbtn, @NonNull FormatContentView replyFcv,
      @NonNull TextView replyNumberTv, @NonNull TextView timeTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.contentFcv = contentFcv;
    this.dividerView = dividerView;
    this.imageGiv = imageGiv;
    this.likeNumberTv = likeNumberTv;
    this.moreIbtn = moreIbtn;
    this.replyFcv = replyFcv;
    this.replyNumberTv = replyNumberTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumItemMyPostListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumItemMyPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attachToParent is true, the view is added by addView
    // instead, so parent must then be non-null.
    View root = inflater.inflate(R.layout.forum_item_my_post_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumItemMyPostListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // A break leaves the failing view's id in place. If content_fcv and reply_fcv are both
      // missing, only content_fcv is reported, because it is checked first.
      id = R.id.content_fcv;
      FormatContentView contentFcv = ViewBindings.findChildViewById(rootView, id);
      if (contentFcv == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.image_giv;
      GrideImageView imageGiv = ViewBindings.findChildViewById(rootView, id);
      if (imageGiv == null) {
        break missingId;
      }

      id = R.id.like_number_tv;
      TextView likeNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (likeNumberTv == null) {
        break missingId;
      }

      id = R.id.more_ibtn;
      // The result is cast to ImageButton at this assignment, so a view of another class at
      // more_ibtn throws ClassCastException rather than reaching the null check.
      ImageButton moreIbtn = ViewBindings.findChildViewById(rootView, id);
      if (moreIbtn == null) {
        break missingId;
      }

      id = R.id.reply_fcv;
      FormatContentView replyFcv = ViewBindings.findChildViewById(rootView, id);
      if (replyFcv == null) {
        break missingId;
      }

      id = R.id.reply_number_tv;
      TextView replyNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (replyNumberTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ForumItemMyPostListBinding((ConstraintLayout) rootView, contentFcv, dividerView,
          imageGiv, likeNumberTv, moreIbtn, replyFcv, replyNumberTv, timeTv, titleTv);
    }
    // Builds the message from the resource name of the first missing id, for example more_ibtn's
    // name when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

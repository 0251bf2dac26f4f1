/*
 * Binds the my_item_comment_layout layout, a ConstraintLayout whose eight required children
 * include a CustomAvatarView, a FormatContentView and a NoticeNewsLikeView. inflate builds the
 * tree and hands the root to bind. bind resolves every child in a fixed order and returns one
 * instance whose fields cannot be reassigned. Callers fill a comment row through those fields and
 * attach getRoot where needed. The first child that cannot be found stops bind with a
 * NullPointerException naming its resource, so a returned binding never holds a null view.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.CustomAvatarView;
import com.dalrevex.modulecommon.ui.widget.FormatContentView;
import com.dalrevex.modulemy.R;
import com.dalrevex.modulemy.ui.widget.NoticeNewsLikeView;

public final class MyItemCommentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomAvatarView avatarCiv;

  @NonNull
  public final FormatContentView contentTv;

  @NonNull
  public final View dividerView;

  @NonNull
  public final NoticeNewsLikeView likeNumberTv;

  @NonNull
  public final ImageButton moreIbtn;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final TextView replyNumberTv;

  @NonNull
  public final TextView timeTv;

  private MyItemCommentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomAvatarView avatarCiv, @NonNull FormatContentView contentTv,
      @NonNull View dividerView, @NonNull NoticeNewsLikeView likeNumberTv,
      @NonNull ImageButton moreIbtn, @NonNull TextView nicknameTv,
      @NonNull TextView replyNumberTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.avatarCiv = avatarCiv;
    this.contentTv = contentTv;
    this.dividerView = dividerView;
    this.likeNumberTv = likeNumberTv;
    this.moreIbtn = moreIbtn;
    this.nicknameTv = nicknameTv;
    this.replyNumberTv = replyNumberTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater size the root for that
    // container while this method keeps control of attaching. That is done by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.my_item_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemCommentLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups follow this order, so if both avatar_civ and time_tv were absent the error would
    // name avatar_civ; id tracks the most recent lookup for that message.
    missingId: {
      id = R.id.avatar_civ;
      // Each custom widget type is enforced by a cast on assignment, so a child with the right id
      // but a different class throws ClassCastException instead of breaking out.
      CustomAvatarView avatarCiv = ViewBindings.findChildViewById(rootView, id);
      if (avatarCiv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      FormatContentView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.like_number_tv;
      // The like view field is named likeNumberTv but typed NoticeNewsLikeView; the cast requires
      // that class or a subclass.
      NoticeNewsLikeView likeNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (likeNumberTv == null) {
        break missingId;
      }

      id = R.id.more_ibtn;
      ImageButton moreIbtn = ViewBindings.findChildViewById(rootView, id);
      if (moreIbtn == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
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

      // The ConstraintLayout cast on the root throws ClassCastException if the layout's top
      // element is another type.
      return new MyItemCommentLayoutBinding((ConstraintLayout) rootView, avatarCiv, contentTv,
          dividerView, likeNumberTv, moreIbtn, nicknameTv, replyNumberTv, timeTv);
    }
    // getResourceName yields package:type/name for the id that failed, which becomes the suffix of
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

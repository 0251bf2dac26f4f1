/*
 * Binds the forum_item_comment_layout view tree to typed public fields. The tree is a
 * ConstraintLayout holding avatar, nickname, time, formatted content, image grid, like and reply
 * controls, a reply list, badge images and a divider. Both inflate overloads inflate the layout
 * and pass the root to bind, which looks up all thirteen children in a fixed order. The holder is
 * constructed only when none is missing. Its fields are final and assigned once, so each holder
 * stays tied to the root passed to bind.
 */
package com.dalrevex.moduleforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CustomAvatarView;
import com.dalrevex.modulecommon.ui.widget.FormatContentView;
import com.dalrevex.modulecommon.ui.widget.GrideImageView;
import com.dalrevex.modulecommon.ui.widget.ReplyListView;
import com.dalrevex.moduleforum.R;
import com.dalrevex.moduleforum.ui.widget.ForumLikeView;

import androidx.viewbinding.ViewBinding;

public final class ForumItemCommentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomAvatarView avatarCiv;

  @NonNull
  public final FormatContentView contentTv;

  /**
   * Typed as a plain View, so only generic View operations are available on it without a cast.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView essenceIv;

  @NonNull
  public final GrideImageView imageGiv;

  @NonNull
  public final ImageView levelIv;

  /**
   * Despite the Tv suffix this field is a ForumLikeView rather than a TextView, so
   * TextView-specific methods cannot be called on it without a cast.
   */
  @NonNull
  public final ForumLikeView likeNumberTv;

  @NonNull
  public final ImageButton moreIbtn;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final ReplyListView replyListView;

  @NonNull
  public final TextView replyNumberTv;

  @NonNull
  public final ImageView stickyIv;

  @NonNull
  public final TextView timeTv;

  /**
   * Parameter order matches the lookup order in bind. Adding a view means updating the field, this
   * signature and the call in bind together.
   */
  private ForumItemCommentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomAvatarView avatarCiv, @NonNull FormatContentView contentTv,
      @NonNull View dividerView, @NonNull ImageView essenceIv, @NonNull GrideImageView imageGiv,
      @NonNull ImageView levelIv, @NonNull ForumLikeView likeNumberTv, @NonNull ImageButton moreIbtn,
      @NonNull TextView nicknameTv, @NonNull ReplyListView replyListView,
      @NonNull TextView replyNumberTv, @NonNull ImageView stickyIv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.avatarCiv = avatarCiv;
    this.contentTv = contentTv;
    this.dividerView = dividerView;
    this.essenceIv = essenceIv;
    this.imageGiv = imageGiv;
    this.levelIv = levelIv;
    this.likeNumberTv = likeNumberTv;
    this.moreIbtn = moreIbtn;
    this.nicknameTv = nicknameTv;
    this.replyListView = replyListView;
    this.replyNumberTv = replyNumberTv;
    this.stickyIv = stickyIv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumItemCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumItemCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps parent's layout params on the root. If
    // attachToParent is true, addView is then called on parent, which must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.forum_item_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumItemCommentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out and is reported by name.
    int id;
    missingId: {
      id = R.id.avatar_civ;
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

      id = R.id.essence_iv;
      ImageView essenceIv = ViewBindings.findChildViewById(rootView, id);
      if (essenceIv == null) {
        break missingId;
      }

      id = R.id.image_giv;
      GrideImageView imageGiv = ViewBindings.findChildViewById(rootView, id);
      if (imageGiv == null) {
        break missingId;
      }

      id = R.id.level_iv;
      ImageView levelIv = ViewBindings.findChildViewById(rootView, id);
      if (levelIv == null) {
        break missingId;
      }

      id = R.id.like_number_tv;
      ForumLikeView likeNumberTv = ViewBindings.findChildViewById(rootView, id);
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

      // Unlike the other ids this one is camel case. In the lookup sequence it comes between
      // nickname_tv and reply_number_tv, so a missing reply list is reported only if the avatar
      // through nickname views were all found.
      id = R.id.replyListView;
      ReplyListView replyListView = ViewBindings.findChildViewById(rootView, id);
      if (replyListView == null) {
        break missingId;
      }

      id = R.id.reply_number_tv;
      TextView replyNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (replyNumberTv == null) {
        break missingId;
      }

      id = R.id.sticky_iv;
      ImageView stickyIv = ViewBindings.findChildViewById(rootView, id);
      if (stickyIv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null. The cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ForumItemCommentLayoutBinding((ConstraintLayout) rootView, avatarCiv, contentTv,
          dividerView, essenceIv, imageGiv, levelIv, likeNumberTv, moreIbtn, nicknameTv,
          replyListView, replyNumberTv, stickyIv, timeTv);
    }
    // Example: if essence_iv is absent, id still holds R.id.essence_iv and the message ends with
    // its full resource name. Later views such as time_tv are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

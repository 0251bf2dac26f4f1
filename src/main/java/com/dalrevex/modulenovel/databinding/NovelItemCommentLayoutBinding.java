/*
 * Binds R.layout.novel_item_comment_layout: a ConstraintLayout root and sixteen descendant views,
 * several of them project widget types. Control flows one way: inflate builds the tree, optionally
 * adds it to a parent, and passes it to bind. bind checks all sixteen IDs in sequence and builds
 * the binding only when every one resolves. The first missing ID stops the chain and is reported
 * by resource name in a NullPointerException. Several field names differ from their IDs, so match
 * fields to the layout by the ID used in bind, not by the field name.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.CustomAvatarView;
import com.dalrevex.modulecommon.ui.widget.CustomLevelView;
import com.dalrevex.modulecommon.ui.widget.FormatContentView;
import com.dalrevex.modulecommon.ui.widget.GrideImageView;
import com.dalrevex.modulecommon.ui.widget.ReplyListView;
import com.dalrevex.modulenovel.R;
import com.dalrevex.modulenovel.ui.widget.AudioPlayItemView;
import com.dalrevex.modulenovel.ui.widget.LikeView;

public final class NovelItemCommentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Resolved from R.id.audio_apiv.
   */
  @NonNull
  public final AudioPlayItemView audioPlayView;

  @NonNull
  public final ImageView authorIv;

  /**
   * Resolved from R.id.avatar_civ.
   */
  @NonNull
  public final CustomAvatarView avatarView;

  @NonNull
  public final FormatContentView contentTv;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView essenceIv;

  @NonNull
  public final GrideImageView imageGiv;

  /**
   * Resolved from R.id.level_nlv.
   */
  @NonNull
  public final CustomLevelView levelView;

  /**
   * Resolved from R.id.like_number_tv. In the comment-list binding that same ID is typed TextView,
   * but here the view must be a LikeView.
   */
  @NonNull
  public final LikeView likeView;

  @NonNull
  public final ImageButton moreIbtn;

  @NonNull
  public final TextView nicknameTv;

  /**
   * Resolved from R.id.online_tv, but typed as ImageView, so the view under that ID must be an
   * ImageView.
   */
  @NonNull
  public final ImageView onlineIv;

  /**
   * Resolved from R.id.replyListView, the only ID here written in camel case.
   */
  @NonNull
  public final ReplyListView replyListView;

  @NonNull
  public final TextView replyNumberTv;

  @NonNull
  public final ImageView stickyIv;

  @NonNull
  public final TextView timeTv;

  /**
   * Stores views already resolved by bind, checking none of them; the argument order must match
   * the parameter list, since several parameters share a type (ImageView, TextView).
   */
  private NovelItemCommentLayoutBinding(@NonNull ConstraintLayout root,
      @NonNull AudioPlayItemView audioPlayView, @NonNull ImageView authorIv,
      @NonNull CustomAvatarView avatarView, @NonNull FormatContentView contentTv,
      @NonNull View dividerView, @NonNull ImageView essenceIv, @NonNull GrideImageView imageGiv,
      @NonNull CustomLevelView levelView, @NonNull LikeView likeView,
      @NonNull ImageButton moreIbtn, @NonNull TextView nicknameTv, @NonNull ImageView onlineIv,
      @NonNull ReplyListView replyListView, @NonNull TextView replyNumberTv,
      @NonNull ImageView stickyIv, @NonNull TextView timeTv) {
    this.root = root;
    this.audioPlayView = audioPlayView;
    this.authorIv = authorIv;
    this.avatarView = avatarView;
    this.contentTv = contentTv;
    this.dividerView = dividerView;
    this.essenceIv = essenceIv;
    this.imageGiv = imageGiv;
    this.levelView = levelView;
    this.likeView = likeView;
    this.moreIbtn = moreIbtn;
    this.nicknameTv = nicknameTv;
    this.onlineIv = onlineIv;
    this.replyListView = replyListView;
    this.replyNumberTv = replyNumberTv;
    this.stickyIv = stickyIv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static NovelItemCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params for that parent and
    // returns the inflated root itself.
    View root = inflater.inflate(R.layout.novel_item_comment_layout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException on addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemCommentLayoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the ID that returned null.
    int id;
    // IDs are checked in ascending order of their resource names; since 'L' sorts before '_',
    // replyListView is checked before reply_number_tv. Only the first missing ID in this order is
    // reported.
    missingId: {
      id = R.id.audio_apiv;
      AudioPlayItemView audioPlayView = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayView == null) {
        break missingId;
      }

      id = R.id.author_iv;
      ImageView authorIv = ViewBindings.findChildViewById(rootView, id);
      if (authorIv == null) {
        break missingId;
      }

      id = R.id.avatar_civ;
      CustomAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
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

      id = R.id.level_nlv;
      CustomLevelView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.like_number_tv;
      // The generic lookup returns whatever view has this ID; assigning it to a LikeView local
      // throws ClassCastException if it is another type. The same holds for every typed lookup in
      // this method.
      LikeView likeView = ViewBindings.findChildViewById(rootView, id);
      if (likeView == null) {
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

      id = R.id.online_tv;
      ImageView onlineIv = ViewBindings.findChildViewById(rootView, id);
      if (onlineIv == null) {
        break missingId;
      }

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

      // Throws ClassCastException if the root of the passed view is not a ConstraintLayout, even
      // after all sixteen lookups succeed.
      return new NovelItemCommentLayoutBinding((ConstraintLayout) rootView, audioPlayView, authorIv,
          avatarView, contentTv, dividerView, essenceIv, imageGiv, levelView, likeView, moreIbtn,
          nicknameTv, onlineIv, replyListView, replyNumberTv, stickyIv, timeTv);
    }
    // Converts the numeric ID left in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds R.layout.novel_item_comment_list_layout: a ConstraintLayout root and thirteen descendant
 * views looked up by ID. Both inflate overloads inflate the layout, optionally add it to a parent,
 * and delegate to bind. bind resolves each ID in a fixed order and returns the binding only if all
 * thirteen are found; otherwise it throws, naming the first absent ID. Much of it matches the
 * comment layout binding, but the two differ in a few views and in the type bound to
 * like_number_tv, so the two layouts cannot share one binding.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.dalrevex.modulenovel.R;

public final class NovelItemCommentListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView authorIv;

  /**
   * Resolved from R.id.avatar_civ.
   */
  @NonNull
  public final CustomAvatarView avatarView;

  @NonNull
  public final ImageView bestIv;

  @NonNull
  public final FormatContentView contentTv;

  @NonNull
  public final View dividerView;

  @NonNull
  public final GrideImageView imageGiv;

  /**
   * Resolved from R.id.level_nlv.
   */
  @NonNull
  public final CustomLevelView levelView;

  /**
   * Resolved from R.id.like_number_tv as a plain TextView, where the comment layout binding
   * expects a LikeView for that ID.
   */
  @NonNull
  public final TextView likeNumberTv;

  @NonNull
  public final TextView nicknameTv;

  /**
   * Resolved from R.id.online_tv, but typed as ImageView.
   */
  @NonNull
  public final ImageView onlineIv;

  @NonNull
  public final TextView replyNumberTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final ImageView topIv;

  /**
   * Receives views already found by bind and assigns them unchanged; it performs no checks, and
   * bind is its only caller.
   */
  private NovelItemCommentListLayoutBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView authorIv, @NonNull CustomAvatarView avatarView,
      @NonNull ImageView bestIv, @NonNull FormatContentView contentTv,
      @NonNull View dividerView, @NonNull GrideImageView imageGiv,
      @NonNull CustomLevelView levelView, @NonNull TextView likeNumberTv,
      @NonNull TextView nicknameTv, @NonNull ImageView onlineIv,
      @NonNull TextView replyNumberTv, @NonNull TextView timeTv, @NonNull ImageView topIv) {
    this.root = root;
    this.authorIv = authorIv;
    this.avatarView = avatarView;
    this.bestIv = bestIv;
    this.contentTv = contentTv;
    this.dividerView = dividerView;
    this.imageGiv = imageGiv;
    this.levelView = levelView;
    this.likeNumberTv = likeNumberTv;
    this.nicknameTv = nicknameTv;
    this.onlineIv = onlineIv;
    this.replyNumberTv = replyNumberTv;
    this.timeTv = timeTv;
    this.topIv = topIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static NovelItemCommentListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemCommentListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params for that parent, and the
    // inflated root is what is returned.
    View root = inflater.inflate(R.layout.novel_item_comment_list_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemCommentListLayoutBinding bind(@NonNull View rootView) {
    // Set to each ID just before its lookup, so a break leaves it holding the one that failed.
    int id;
    // A null lookup breaks out and skips the rest. IDs run in ascending order of their names, so
    // with both best_iv and top_iv absent, the message names best_iv and top_iv is never checked.
    missingId: {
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

      id = R.id.best_iv;
      ImageView bestIv = ViewBindings.findChildViewById(rootView, id);
      if (bestIv == null) {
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
      TextView likeNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (likeNumberTv == null) {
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

      id = R.id.top_iv;
      ImageView topIv = ViewBindings.findChildViewById(rootView, id);
      if (topIv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child lookup succeeded.
      return new NovelItemCommentListLayoutBinding((ConstraintLayout) rootView, authorIv,
          avatarView, bestIv, contentTv, dividerView, imageGiv, levelView, likeNumberTv,
          nicknameTv, onlineIv, replyNumberTv, timeTv, topIv);
    }
    // Runs only after a break; getResourceName gives the readable name of the ID that failed, used
    // in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

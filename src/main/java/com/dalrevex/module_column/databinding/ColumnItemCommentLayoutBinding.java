/*
 * Binds the column_item_comment_layout view tree: a ConstraintLayout root plus thirteen children.
 * The children mix platform views with custom widgets for the avatar, formatted content, image
 * grid, like count and reply list. inflate creates the tree from the layout resource and, when
 * asked, adds it to a parent. bind then resolves every child by id in a fixed order and constructs
 * the holder only when all thirteen are present. The first absent id stops the walk and is
 * reported by name, so a layout edit that drops or renames one of these ids fails at bind time
 * rather than when a field is first used.
 */
package com.dalrevex.module_column.databinding;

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

import com.dalrevex.module_column.R;
import com.dalrevex.module_column.ui.widget.ColumnLikeView;
import com.dalrevex.modulecommon.ui.widget.CustomAvatarView;
import com.dalrevex.modulecommon.ui.widget.FormatContentView;
import com.dalrevex.modulecommon.ui.widget.GrideImageView;
import com.dalrevex.modulecommon.ui.widget.ReplyListView;

import androidx.viewbinding.ViewBinding;

public final class ColumnItemCommentLayoutBinding implements ViewBinding {
  /**
   * The same object bind received, returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * Non-null for the life of the binding, since the constructor runs only after bind has found
   * every child.
   */
  @NonNull
  public final CustomAvatarView avatar;

  @NonNull
  public final FormatContentView content;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView essenceIv;

  @NonNull
  public final GrideImageView imageGiv;

  @NonNull
  public final ImageView levelIv;

  @NonNull
  public final ColumnLikeView likeNumberTv;

  @NonNull
  public final ImageButton moreIbtn;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final ReplyListView replyList;

  @NonNull
  public final TextView replyNumberTv;

  @NonNull
  public final ImageView stickyIv;

  @NonNull
  public final TextView timeTv;

  /**
   * Private; bind is the only caller, so a binding with a missing child cannot be built.
   */
  private ColumnItemCommentLayoutBinding(@NonNull ConstraintLayout root,
      @NonNull CustomAvatarView avatar, @NonNull FormatContentView content, @NonNull View divider,
      @NonNull ImageView essenceIv, @NonNull GrideImageView imageGiv, @NonNull ImageView levelIv,
      @NonNull ColumnLikeView likeNumberTv, @NonNull ImageButton moreIbtn,
      @NonNull TextView nicknameTv, @NonNull ReplyListView replyList,
      @NonNull TextView replyNumberTv, @NonNull ImageView stickyIv, @NonNull TextView timeTv) {
    this.root = root;
    this.avatar = avatar;
    this.content = content;
    this.divider = divider;
    this.essenceIv = essenceIv;
    this.imageGiv = imageGiv;
    this.levelIv = levelIv;
    this.likeNumberTv = likeNumberTv;
    this.moreIbtn = moreIbtn;
    this.nicknameTv = nicknameTv;
    this.replyList = replyList;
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
  public static ColumnItemCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflated root carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnItemCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching is left to the next step so that bind
    // runs on the inflated root itself.
    View root = inflater.inflate(R.layout.column_item_comment_layout, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnItemCommentLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the failure path after the block can name it.
    int id;
    missingId: {
      // Thirteen lookups in this order. For example, if avatar_civ resolves but content_tv does
      // not, the break leaves id as R.id.content_tv and only that id is reported.
      id = R.id.avatar_civ;
      CustomAvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content_tv;
      FormatContentView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The field is divider but the id searched is divider_view; a layout change must keep this
      // id, not the field name.
      id = R.id.divider_view;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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
      // The lookup returns whatever type the variable declares. If the view at like_number_tv is
      // not a ColumnLikeView, a ClassCastException is thrown here, not a NullPointerException.
      ColumnLikeView likeNumberTv = ViewBindings.findChildViewById(rootView, id);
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

      // The only camelCase id in this lookup chain; a rename in the layout must match
      // replyListView exactly.
      id = R.id.replyListView;
      ReplyListView replyList = ViewBindings.findChildViewById(rootView, id);
      if (replyList == null) {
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

      // All thirteen children were found. The root cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new ColumnItemCommentLayoutBinding((ConstraintLayout) rootView, avatar, content,
          divider, essenceIv, imageGiv, levelIv, likeNumberTv, moreIbtn, nicknameTv, replyList,
          replyNumberTv, stickyIv, timeTv);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

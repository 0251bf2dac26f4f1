/*
 * Binds the novel_item_my_message_list layout to typed references for thirteen required child
 * views under a ConstraintLayout root. Several of these are custom widgets from the common module,
 * such as the avatar, level, formatted-content and image-grid views. Both inflate overloads end in
 * bind. bind walks the ids in a fixed order and builds the binding through the private constructor
 * only when every view is found. Otherwise it throws naming the first missing id.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

/**
 * Each public field is final and set only by bind. The references always belong to the view tree
 * passed to bind.
 */
public final class NovelItemMyMessageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomAvatarView avatarIfv;

  @NonNull
  public final TextView chapterTv;

  @NonNull
  public final FormatContentView contentFcv;

  /**
   * Declared as a plain View, so any view class carrying divider_view satisfies the lookup.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final GrideImageView imageGiv;

  @NonNull
  public final CustomLevelView levelNlv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final FormatContentView replyFcv;

  @NonNull
  public final LinearLayout replyLl;

  @NonNull
  public final TextView replyNumberTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView typeTv;

  @NonNull
  public final TextView workNameTv;

  private NovelItemMyMessageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomAvatarView avatarIfv, @NonNull TextView chapterTv,
      @NonNull FormatContentView contentFcv, @NonNull View dividerView,
      @NonNull GrideImageView imageGiv, @NonNull CustomLevelView levelNlv,
      @NonNull TextView nameTv, @NonNull FormatContentView replyFcv, @NonNull LinearLayout replyLl,
      @NonNull TextView replyNumberTv, @NonNull TextView timeTv, @NonNull TextView typeTv,
      @NonNull TextView workNameTv) {
    this.rootView = rootView;
    this.avatarIfv = avatarIfv;
    this.chapterTv = chapterTv;
    this.contentFcv = contentFcv;
    this.dividerView = dividerView;
    this.imageGiv = imageGiv;
    this.levelNlv = levelNlv;
    this.nameTv = nameTv;
    this.replyFcv = replyFcv;
    this.replyLl = replyLl;
    this.replyNumberTv = replyNumberTv;
    this.timeTv = timeTv;
    this.typeTv = typeTv;
    this.workNameTv = workNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemMyMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false. The result has no parent and takes no layout params
    // from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemMyMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root and not the parent.
    // That root is what bind needs.
    View root = inflater.inflate(R.layout.novel_item_my_message_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemMyMessageListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id; a missing view breaks out to the error below.
    int id;
    // Any failed lookup below breaks out of this block with id still set to the id that failed.
    missingId: {
      id = R.id.avatar_ifv;
      // The generic lookup is cast to CustomAvatarView by this assignment. A view of another class
      // with this id fails with ClassCastException.
      CustomAvatarView avatarIfv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIfv == null) {
        break missingId;
      }

      id = R.id.chapter_tv;
      TextView chapterTv = ViewBindings.findChildViewById(rootView, id);
      if (chapterTv == null) {
        break missingId;
      }

      id = R.id.content_fcv;
      // content_fcv and reply_fcv are looked up separately as FormatContentView, and each is
      // required.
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

      id = R.id.level_nlv;
      CustomLevelView levelNlv = ViewBindings.findChildViewById(rootView, id);
      if (levelNlv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.reply_fcv;
      FormatContentView replyFcv = ViewBindings.findChildViewById(rootView, id);
      if (replyFcv == null) {
        break missingId;
      }

      // Typed as LinearLayout. The layout must use that class, or a subclass, for reply_ll.
      id = R.id.reply_ll;
      LinearLayout replyLl = ViewBindings.findChildViewById(rootView, id);
      if (replyLl == null) {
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

      id = R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      // work_name_tv is the thirteenth and last lookup. Passing it means every constructor
      // argument below is non-null.
      id = R.id.work_name_tv;
      TextView workNameTv = ViewBindings.findChildViewById(rootView, id);
      if (workNameTv == null) {
        break missingId;
      }

      // The root cast happens only here. A root that is not a ConstraintLayout is detected after
      // all children are found.
      return new NovelItemMyMessageListBinding((ConstraintLayout) rootView, avatarIfv, chapterTv,
          contentFcv, dividerView, imageGiv, levelNlv, nameTv, replyFcv, replyLl, replyNumberTv,
          timeTv, typeTv, workNameTv);
    }
    // With both image_giv and time_tv missing, the walk stops at image_giv first, so the message
    // names image_giv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the thirteen child views of the common_item_my_message_list layout,
 * whose root is a ConstraintLayout. Callers either inflate the layout through one of the inflate
 * overloads or hand an already inflated view to bind. Both paths end in bind, which looks up each
 * required id beneath the root and throws if any is absent. The fields are final and set once in
 * the private constructor, so an instance keeps the views found at bind time.
 */
package com.dalrevex.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.R;
import com.dalrevex.modulecommon.ui.widget.CustomAvatarView;
import com.dalrevex.modulecommon.ui.widget.CustomLevelView;
import com.dalrevex.modulecommon.ui.widget.FormatContentView;
import com.dalrevex.modulecommon.ui.widget.GrideImageView;

import androidx.viewbinding.ViewBinding;

public final class CommonItemMyMessageListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and typed as ConstraintLayout because bind casts the given root
   * to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from R.id.avatar_ifv, an id that does not match the field name, so renaming the field
   * does not touch the layout.
   */
  @NonNull
  public final CustomAvatarView avatar;

  @NonNull
  public final TextView chapterTv;

  @NonNull
  public final FormatContentView contentFcv;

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

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private CommonItemMyMessageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomAvatarView avatar, @NonNull TextView chapterTv,
      @NonNull FormatContentView contentFcv, @NonNull View dividerView,
      @NonNull GrideImageView imageGiv, @NonNull CustomLevelView levelNlv,
      @NonNull TextView nameTv, @NonNull FormatContentView replyFcv,
      @NonNull LinearLayout replyLl, @NonNull TextView replyNumberTv, @NonNull TextView timeTv,
      @NonNull TextView typeTv, @NonNull TextView workNameTv) {
    this.rootView = rootView;
    this.avatar = avatar;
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
  public static CommonItemMyMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemMyMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it. attachToRoot
    // is false so the returned view is the item root, not the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.common_item_my_message_list, parent, false);
    // Attaching is done by hand after inflation; when attachToParent is true the parent must be
    // non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemMyMessageListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup stores its id before searching, so after a break id names the view that was not
    // found and later lookups are skipped. For example, if chapter_tv is absent, the avatar lookup
    // has already succeeded and id holds R.id.chapter_tv.
    missingId: {
      id = R.id.avatar_ifv;
      // findChildViewById searches the descendants of rootView and returns null when no view with
      // this id exists there.
      CustomAvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.chapter_tv;
      TextView chapterTv = ViewBindings.findChildViewById(rootView, id);
      if (chapterTv == null) {
        break missingId;
      }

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

      id = R.id.work_name_tv;
      TextView workNameTv = ViewBindings.findChildViewById(rootView, id);
      if (workNameTv == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the given root is not a ConstraintLayout.
      return new CommonItemMyMessageListBinding((ConstraintLayout) rootView, avatar, chapterTv,
          contentFcv, dividerView, imageGiv, levelNlv, nameTv, replyFcv, replyLl, replyNumberTv,
          timeTv, typeTv, workNameTv);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message
    // shows the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the forum list item layout to typed view references. inflate loads
 * forum_item_forumlist_layout and hands its root to bind, which looks up fourteen child views by
 * id and keeps them with the root in a holder whose fields cannot change. bind can also be called
 * directly on a view that was inflated elsewhere. Callers fill the row through the public final
 * fields and place it with getRoot. Each field is set once by the private constructor, and no
 * state is shared between instances.
 */
package com.dalrevex.moduleforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CustomAvatarView;
import com.dalrevex.modulecommon.ui.widget.FormatContentView;
import com.dalrevex.modulecommon.ui.widget.GrideImageView;
import com.dalrevex.moduleforum.R;

import androidx.viewbinding.ViewBinding;

public final class ForumItemForumlistLayoutBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is typed as ConstraintLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomAvatarView avatarCav;

  @NonNull
  public final LinearLayout categoryLl;

  @NonNull
  public final TextView categoryTv;

  @NonNull
  public final FormatContentView contentTv;

  @NonNull
  public final View dividerView;

  @NonNull
  public final GrideImageView imageGiv;

  @NonNull
  public final ImageView jingIv;

  @NonNull
  public final ImageView levelIv;

  @NonNull
  public final TextView likeNumberTv;

  /**
   * Declared as an ImageView despite its name, which matches the type that bind looks up for
   * online_tv.
   */
  @NonNull
  public final ImageView onlineTv;

  @NonNull
  public final TextView replyNumberTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView usernameTv;

  /**
   * Private so that instances come only from bind, which has already checked every view for null.
   */
  private ForumItemForumlistLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomAvatarView avatarCav, @NonNull LinearLayout categoryLl,
      @NonNull TextView categoryTv, @NonNull FormatContentView contentTv,
      @NonNull View dividerView, @NonNull GrideImageView imageGiv, @NonNull ImageView jingIv,
      @NonNull ImageView levelIv, @NonNull TextView likeNumberTv, @NonNull ImageView onlineTv,
      @NonNull TextView replyNumberTv, @NonNull TextView timeTv, @NonNull TextView titleTv,
      @NonNull TextView usernameTv) {
    this.rootView = rootView;
    this.avatarCav = avatarCav;
    this.categoryLl = categoryLl;
    this.categoryTv = categoryTv;
    this.contentTv = contentTv;
    this.dividerView = dividerView;
    this.imageGiv = imageGiv;
    this.jingIv = jingIv;
    this.levelIv = levelIv;
    this.likeNumberTv = likeNumberTv;
    this.onlineTv = onlineTv;
    this.replyNumberTv = replyNumberTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.usernameTv = usernameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumItemForumlistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumItemForumlistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while leaving the view detached. Attaching then happens only on request, below. With
    // attachToParent true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.forum_item_forumlist_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a root that contains every id checked below. A view of an incompatible class at any id
   * fails with ClassCastException at its assignment, because findChildViewById returns a type
   * inferred from the assignment.
   */
  @NonNull
  public static ForumItemForumlistLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Views are checked in this fixed order, so only the first missing one is reported. For
      // example, if content_tv and time_tv are both absent, the exception names content_tv.
      id = R.id.avatar_cav;
      CustomAvatarView avatarCav = ViewBindings.findChildViewById(rootView, id);
      if (avatarCav == null) {
        break missingId;
      }

      id = R.id.category_ll;
      LinearLayout categoryLl = ViewBindings.findChildViewById(rootView, id);
      if (categoryLl == null) {
        break missingId;
      }

      id = R.id.category_tv;
      TextView categoryTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryTv == null) {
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

      id = R.id.jing_iv;
      ImageView jingIv = ViewBindings.findChildViewById(rootView, id);
      if (jingIv == null) {
        break missingId;
      }

      id = R.id.level_iv;
      ImageView levelIv = ViewBindings.findChildViewById(rootView, id);
      if (levelIv == null) {
        break missingId;
      }

      id = R.id.like_number_tv;
      TextView likeNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (likeNumberTv == null) {
        break missingId;
      }

      id = R.id.online_tv;
      ImageView onlineTv = ViewBindings.findChildViewById(rootView, id);
      if (onlineTv == null) {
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

      id = R.id.username_tv;
      TextView usernameTv = ViewBindings.findChildViewById(rootView, id);
      if (usernameTv == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ForumItemForumlistLayoutBinding((ConstraintLayout) rootView, avatarCav,
          categoryLl, categoryTv, contentTv, dividerView, imageGiv, jingIv, levelIv, likeNumberTv,
          onlineTv, replyNumberTv, timeTv, titleTv, usernameTv);
    }
    // For example, a missing username_tv leaves id at R.id.username_tv, so the message ends with
    // that id's full resource name in package:id/username_tv form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

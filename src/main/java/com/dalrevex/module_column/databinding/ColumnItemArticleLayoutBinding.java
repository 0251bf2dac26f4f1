/*
 * Binds column_item_article_layout, a ConstraintLayout holding ten required children. These are
 * six TextViews, a CustomAvatarView, an ImageFilterView and a plain View. The inflate overloads
 * load the layout and call bind, which finds each child once and passes all of them to the private
 * constructor. Each field is fixed for the life of the binding, so code that keeps the binding
 * avoids repeating ten view searches.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.module_column.R;
import com.dalrevex.modulecommon.ui.widget.CustomAvatarView;

import androidx.viewbinding.ViewBinding;

public final class ColumnItemArticleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The text fields are plain TextViews, so any formatting of counts, times or tags is applied by
   * whoever sets their text.
   */
  @NonNull
  public final TextView articleContentTv;

  @NonNull
  public final TextView articleTitleTv;

  @NonNull
  public final CustomAvatarView avatarCav;

  /**
   * Typed only as View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final TextView commentTv;

  /**
   * The cover is an ImageFilterView from the ConstraintLayout utilities, not a plain ImageView, so
   * its own attributes are available without casting.
   */
  @NonNull
  public final ImageFilterView coverIfv;

  @NonNull
  public final TextView likeTv;

  @NonNull
  public final TextView tagTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView usernameTv;

  private ColumnItemArticleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView articleContentTv, @NonNull TextView articleTitleTv,
      @NonNull CustomAvatarView avatarCav, @NonNull View bottomView, @NonNull TextView commentTv,
      @NonNull ImageFilterView coverIfv, @NonNull TextView likeTv, @NonNull TextView tagTv,
      @NonNull TextView timeTv, @NonNull TextView usernameTv) {
    this.rootView = rootView;
    this.articleContentTv = articleContentTv;
    this.articleTitleTv = articleTitleTv;
    this.avatarCav = avatarCav;
    this.bottomView = bottomView;
    this.commentTv = commentTv;
    this.coverIfv = coverIfv;
    this.likeTv = likeTv;
    this.tagTv = tagTv;
    this.timeTv = timeTv;
    this.usernameTv = usernameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnItemArticleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without layout params from a container; the
    // two-argument overload with a parent avoids this.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnItemArticleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params, and false keeps the
    // returned view as the ConstraintLayout root. A true attachToParent with a null parent fails
    // when addView is called.
    View root = inflater.inflate(R.layout.column_item_article_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnItemArticleLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // The checks follow id order from article_content_tv to username_tv. For example, if like_tv
    // and time_tv are both missing, the exception names only like_tv, because the block is left at
    // the first failure.
    missingId: {
      id = R.id.article_content_tv;
      TextView articleContentTv = ViewBindings.findChildViewById(rootView, id);
      if (articleContentTv == null) {
        break missingId;
      }

      id = R.id.article_title_tv;
      TextView articleTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (articleTitleTv == null) {
        break missingId;
      }

      id = R.id.avatar_cav;
      CustomAvatarView avatarCav = ViewBindings.findChildViewById(rootView, id);
      if (avatarCav == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      // bottom_view is looked up as a plain View, so any view type with that id satisfies this
      // check.
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.comment_tv;
      TextView commentTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTv == null) {
        break missingId;
      }

      id = R.id.cover_ifv;
      ImageFilterView coverIfv = ViewBindings.findChildViewById(rootView, id);
      if (coverIfv == null) {
        break missingId;
      }

      id = R.id.like_tv;
      TextView likeTv = ViewBindings.findChildViewById(rootView, id);
      if (likeTv == null) {
        break missingId;
      }

      id = R.id.tag_tv;
      TextView tagTv = ViewBindings.findChildViewById(rootView, id);
      if (tagTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.username_tv;
      TextView usernameTv = ViewBindings.findChildViewById(rootView, id);
      if (usernameTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after all ten children have been
      // found.
      return new ColumnItemArticleLayoutBinding((ConstraintLayout) rootView, articleContentTv,
          articleTitleTv, avatarCav, bottomView, commentTv, coverIfv, likeTv, tagTv, timeTv,
          usernameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

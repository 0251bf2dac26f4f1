/*
 * Binds the thread detail header layout. inflate loads forum_thread_detail_header_layout and
 * passes the root to bind, which resolves eleven child views by id in a fixed order. One of them,
 * comment_select_cl, is not stored as a view: it is handed to
 * ForumCommentHeaderLayoutBinding.bind, and the resulting nested binding becomes the
 * commentSelectCl field. The header also holds a CustomWebView, a CustomAvatarView, and the
 * author, time, category and title views. Every reference is final and set once, so a binding is
 * either complete or never created.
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
import com.dalrevex.modulecommon.ui.widget.CustomWebView;
import com.dalrevex.moduleforum.R;

import androidx.viewbinding.ViewBinding;

public final class ForumThreadDetailHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView attentionTv;

  @NonNull
  public final TextView authorTv;

  @NonNull
  public final LinearLayout categoryLl;

  @NonNull
  public final TextView categoryTv;

  /**
   * Holds a binding object rather than a View; the views inside the included comment header are
   * reached through it.
   */
  @NonNull
  public final ForumCommentHeaderLayoutBinding commentSelectCl;

  @NonNull
  public final CustomWebView contentCwv;

  @NonNull
  public final CustomAvatarView headerCav;

  @NonNull
  public final ImageView levelIv;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, after every lookup, including the nested bind, has returned.
   */
  private ForumThreadDetailHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView attentionTv, @NonNull TextView authorTv, @NonNull LinearLayout categoryLl,
      @NonNull TextView categoryTv, @NonNull ForumCommentHeaderLayoutBinding commentSelectCl,
      @NonNull CustomWebView contentCwv, @NonNull CustomAvatarView headerCav,
      @NonNull ImageView levelIv, @NonNull View lineView, @NonNull TextView timeTv,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.attentionTv = attentionTv;
    this.authorTv = authorTv;
    this.categoryLl = categoryLl;
    this.categoryTv = categoryTv;
    this.commentSelectCl = commentSelectCl;
    this.contentCwv = contentCwv;
    this.headerCav = headerCav;
    this.levelIv = levelIv;
    this.lineView = lineView;
    this.timeTv = timeTv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumThreadDetailHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumThreadDetailHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. When attachToParent is true, addView attaches the
    // root, so parent must then be non-null.
    View root = inflater.inflate(R.layout.forum_thread_detail_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumThreadDetailHeaderLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Each lookup is preceded by assigning id, so a break reports the right view. If
      // attention_tv and tv_title are both absent, attention_tv is named because it is checked
      // first.
      id = R.id.attention_tv;
      TextView attentionTv = ViewBindings.findChildViewById(rootView, id);
      if (attentionTv == null) {
        break missingId;
      }

      id = R.id.author_tv;
      TextView authorTv = ViewBindings.findChildViewById(rootView, id);
      if (authorTv == null) {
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

      id = R.id.comment_select_cl;
      // Found as a plain View because only its presence is checked here; its own children are
      // resolved by the nested bind call.
      View commentSelectCl = ViewBindings.findChildViewById(rootView, id);
      if (commentSelectCl == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so if it throws, content_cwv and the
      // later views are never checked. No try block here catches the exception, so it propagates
      // out of this method unchanged.
      ForumCommentHeaderLayoutBinding binding_commentSelectCl = ForumCommentHeaderLayoutBinding.bind(commentSelectCl);

      id = R.id.content_cwv;
      CustomWebView contentCwv = ViewBindings.findChildViewById(rootView, id);
      if (contentCwv == null) {
        break missingId;
      }

      id = R.id.header_cav;
      CustomAvatarView headerCav = ViewBindings.findChildViewById(rootView, id);
      if (headerCav == null) {
        break missingId;
      }

      id = R.id.level_iv;
      ImageView levelIv = ViewBindings.findChildViewById(rootView, id);
      if (levelIv == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ForumThreadDetailHeaderLayoutBinding((ConstraintLayout) rootView, attentionTv,
          authorTv, categoryLl, categoryTv, binding_commentSelectCl, contentCwv, headerCav, levelIv,
          lineView, timeTv, tvTitle);
    }
    // For example, a missing content_cwv leaves id at R.id.content_cwv, and that id's resource
    // name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

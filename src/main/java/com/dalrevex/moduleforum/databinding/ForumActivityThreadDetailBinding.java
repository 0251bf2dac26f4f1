/*
 * Binds the thread-detail screen's layout, whose root is a ConstraintLayout, to typed fields.
 * inflate turns the forum_activity_thread_detail resource into a view tree and hands it to bind,
 * which looks up each required child by id and fails fast if any is absent. Two children are
 * themselves bound through ForumCommentBottomLayoutBinding and ForumCommentHeaderLayoutBinding, so
 * their own required views are checked in the same pass. Callers keep the returned object and
 * reach views through its fields, while getRoot gives the view to attach or set as content.
 */
package com.dalrevex.moduleforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.moduleforum.R;

import androidx.viewbinding.ViewBinding;

public final class ForumActivityThreadDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRecyclerView articleSrv;

  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final ForumCommentBottomLayoutBinding bottomCl;

  @NonNull
  public final ForumCommentHeaderLayoutBinding commentSelectCl;

  /**
   * Not a child: bind passes the one cast root view for both this field and rootView, so the two
   * always refer to the same object.
   */
  @NonNull
  public final ConstraintLayout container;

  private ForumActivityThreadDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRecyclerView articleSrv, @NonNull CommonTitleBarView barView,
      @NonNull ForumCommentBottomLayoutBinding bottomCl,
      @NonNull ForumCommentHeaderLayoutBinding commentSelectCl, @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.articleSrv = articleSrv;
    this.barView = barView;
    this.bottomCl = bottomCl;
    this.commentSelectCl = commentSelectCl;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumActivityThreadDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumActivityThreadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it, and the inflater never
    // attaches it; attachToParent then adds it explicitly, so parent must be non-null whenever
    // attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.forum_activity_thread_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumActivityThreadDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.article_srv;
      SmartRecyclerView articleSrv = ViewBindings.findChildViewById(rootView, id);
      if (articleSrv == null) {
        break missingId;
      }

      id = R.id.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.bottom_cl;
      View bottomCl = ViewBindings.findChildViewById(rootView, id);
      if (bottomCl == null) {
        break missingId;
      }
      // The nested bind checks its own children, so if like_tv is missing inside bottom_cl, the
      // exception names like_tv rather than bottom_cl.
      ForumCommentBottomLayoutBinding bottomClBinding = ForumCommentBottomLayoutBinding.bind(bottomCl);

      id = R.id.comment_select_cl;
      View commentSelectCl = ViewBindings.findChildViewById(rootView, id);
      if (commentSelectCl == null) {
        break missingId;
      }
      ForumCommentHeaderLayoutBinding commentSelectClBinding =
          ForumCommentHeaderLayoutBinding.bind(commentSelectCl);

      ConstraintLayout container = (ConstraintLayout) rootView;

      return new ForumActivityThreadDetailBinding(container, articleSrv, barView,
          bottomClBinding, commentSelectClBinding, container);
    }
    // id still holds the last id assigned before the break, so resolving its name reports exactly
    // the first view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

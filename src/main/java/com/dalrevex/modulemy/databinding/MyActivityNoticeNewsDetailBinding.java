/*
 * Binds the my_activity_notice_news_detail layout: a ConstraintLayout root with a
 * SmartRecyclerView, a title bar, and an included bottom section that gets its own nested
 * MyCommentBottomLayoutBinding. bind resolves the two direct views, then the included section's
 * root, and hands that view to the nested binding's bind before building the outer binding. Failed
 * outer lookups throw, naming the first absent id; failures inside the nested bind come from that
 * class.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyActivityNoticeNewsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRecyclerView articleSrv;

  @NonNull
  public final CommonTitleBarView barView;

  /**
   * A nested binding rather than a view. Its own fields reach into the included layout, and
   * building it can fail separately inside MyCommentBottomLayoutBinding.bind.
   */
  @NonNull
  public final MyCommentBottomLayoutBinding bottomCl;

  /**
   * The same object as rootView; bind passes one cast reference for both.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private MyActivityNoticeNewsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRecyclerView articleSrv, @NonNull CommonTitleBarView barView,
      @NonNull MyCommentBottomLayoutBinding bottomCl, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.articleSrv = articleSrv;
    this.barView = barView;
    this.bottomCl = bottomCl;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityNoticeNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityNoticeNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_activity_notice_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityNoticeNewsDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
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
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View bottomCl = ViewBindings.findChildViewById(rootView, id);
      if (bottomCl == null) {
        break missingId;
      }
      // Called only after bottom_cl is found, so it receives a non-null view. Any exception it
      // throws is not caught here and leaves this bind as is.
      MyCommentBottomLayoutBinding bottomClBinding = MyCommentBottomLayoutBinding.bind(bottomCl);

      // The cast happens after all lookups, so a root that is not a ConstraintLayout fails with
      // ClassCastException only once every child has been found.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new MyActivityNoticeNewsDetailBinding(rootLayout, articleSrv, barView, bottomClBinding, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the article detail screen's layout to typed fields. inflate loads
 * column_activity_article_detail and passes its root to bind, which looks up each required child
 * by id and either returns a filled binding or throws. The bottom_cl and comment_select_cl
 * children are wrapped in their own nested bindings rather than kept as plain views. All fields
 * are final and set once in the private constructor, so an instance can only be obtained through
 * inflate or bind.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.module_column.R;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ColumnActivityArticleDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRecyclerView articleSrv;

  @NonNull
  public final CommonTitleBarView barView;

  /**
   * Nested binding over the bottom_cl view, built by ColumnCommentBottomLayoutBinding.bind during
   * bind, so its children are reached through this object.
   */
  @NonNull
  public final ColumnCommentBottomLayoutBinding bottomCl;

  @NonNull
  public final ColumnCommentHeaderLayoutBinding commentSelectCl;

  /**
   * Same object as rootView, exposed publicly under this name; bind casts the root once and passes
   * it to the constructor twice.
   */
  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final LinearLayout rlCharge;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPay;

  private ColumnActivityArticleDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRecyclerView articleSrv, @NonNull CommonTitleBarView barView,
      @NonNull ColumnCommentBottomLayoutBinding bottomCl,
      @NonNull ColumnCommentHeaderLayoutBinding commentSelectCl, @NonNull LinearLayout rlCharge,
      @NonNull ConstraintLayout containerView,
      @NonNull TextView tvInfo, @NonNull TextView tvPay) {
    this.rootView = rootView;
    this.articleSrv = articleSrv;
    this.barView = barView;
    this.bottomCl = bottomCl;
    this.commentSelectCl = commentSelectCl;
    this.containerView = containerView;
    this.rlCharge = rlCharge;
    this.tvInfo = tvInfo;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params while inflate
    // still returns the layout's own root, which bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.column_activity_article_detail, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnActivityArticleDetailBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that after a break it still holds the id that failed; if
    // rl_charge is absent, the lookups for article_srv through comment_select_cl succeeded and the
    // exception names rl_charge.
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
      // The nested bind runs its own lookups and can throw for a view missing inside bottom_cl
      // before this method checks the rest.
      ColumnCommentBottomLayoutBinding bindingBottomCl = ColumnCommentBottomLayoutBinding.bind(bottomCl);

      id = R.id.comment_select_cl;
      View commentSelectCl = ViewBindings.findChildViewById(rootView, id);
      if (commentSelectCl == null) {
        break missingId;
      }
      ColumnCommentHeaderLayoutBinding bindingCommentSelectCl = ColumnCommentHeaderLayoutBinding.bind(commentSelectCl);

      id = R.id.rl_charge;
      LinearLayout rlCharge = ViewBindings.findChildViewById(rootView, id);
      if (rlCharge == null) {
        break missingId;
      }

      // The root itself is the container; this cast throws ClassCastException if the layout root
      // is not a ConstraintLayout.
      ConstraintLayout containerView = (ConstraintLayout) rootView;

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      return new ColumnActivityArticleDetailBinding(containerView, articleSrv,
          barView, bindingBottomCl, bindingCommentSelectCl, rlCharge, containerView,
          tvInfo, tvPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

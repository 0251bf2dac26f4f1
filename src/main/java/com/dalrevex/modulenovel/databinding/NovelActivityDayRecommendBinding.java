package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBindings;

import b.e0_2;
import b.g0_2;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulenovel.R;
import com.dalrevex.modulenovel.ui.widget.NovelTagView;

import o.a_2;

/**
 * Typed handles to novel_activity_day_recommend. The root is a LinearLayoutCompat, not a plain
 * LinearLayout, and bind casts to that type.
 */
public final class NovelActivityDayRecommendBinding implements a_2 {
  @e0_2
  private final LinearLayoutCompat root;

  @e0_2
  public final CommonTitleBarView titleBar;

  /**
   * Declared as plain View, so a view of any class carrying R.id.bottom_line satisfies the lookup.
   */
  @e0_2
  public final View bottomLine;

  /**
   * Bound from R.id.item_addshelf_btn. The following item_ ids bind to fields without that prefix.
   */
  @e0_2
  public final Button addshelfBtn;

  @e0_2
  public final TextView authorNumberTv;

  @e0_2
  public final ImageFilterView coverIv;

  @e0_2
  public final TextView descTv;

  @e0_2
  public final TextView nameTv;

  @e0_2
  public final TextView readTv;

  /**
   * Bound from R.id.novel_cl.
   */
  @e0_2
  public final QMUIConstraintLayout novelLayout;

  @e0_2
  public final NovelTagView novelTagView;

  @e0_2
  public final TextView reviewsContentTv;

  /**
   * Bound from R.id.reviews_cv.
   */
  @e0_2
  public final CardView reviewsCard;

  private NovelActivityDayRecommendBinding(@e0_2 LinearLayoutCompat root,
      @e0_2 CommonTitleBarView titleBar, @e0_2 View bottomLine, @e0_2 Button addshelfBtn,
      @e0_2 TextView authorNumberTv, @e0_2 ImageFilterView coverIv,
      @e0_2 TextView descTv, @e0_2 TextView nameTv, @e0_2 TextView readTv,
      @e0_2 QMUIConstraintLayout novelLayout, @e0_2 NovelTagView novelTagView,
      @e0_2 TextView reviewsContentTv, @e0_2 CardView reviewsCard) {
    this.root = root;
    this.titleBar = titleBar;
    this.bottomLine = bottomLine;
    this.addshelfBtn = addshelfBtn;
    this.authorNumberTv = authorNumberTv;
    this.coverIv = coverIv;
    this.descTv = descTv;
    this.nameTv = nameTv;
    this.readTv = readTv;
    this.novelLayout = novelLayout;
    this.novelTagView = novelTagView;
    this.reviewsContentTv = reviewsContentTv;
    this.reviewsCard = reviewsCard;
  }

  @Override
  @e0_2
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @e0_2
  public static NovelActivityDayRecommendBinding inflate(@e0_2 LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @e0_2
  public static NovelActivityDayRecommendBinding inflate(@e0_2 LayoutInflater inflater,
      @g0_2 ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.novel_activity_day_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @e0_2
  public static NovelActivityDayRecommendBinding bind(@e0_2 View rootView) {
    // A missing view breaks out to the exception naming its id.
    int id;
    // Twelve lookups in this order. The first null skips all later ones, so only one missing id is
    // ever reported.
    missingId: {
      id = R.id.barView;
      CommonTitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.item_addshelf_btn;
      // Each typed local casts the found view. A view of another class under this id throws
      // ClassCastException, not the missing-view exception.
      Button addshelfBtn = ViewBindings.findChildViewById(rootView, id);
      if (addshelfBtn == null) {
        break missingId;
      }

      id = R.id.item_author_number_tv;
      TextView authorNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (authorNumberTv == null) {
        break missingId;
      }

      id = R.id.item_cover_iv;
      ImageFilterView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.item_desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.item_name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.item_read_tv;
      TextView readTv = ViewBindings.findChildViewById(rootView, id);
      if (readTv == null) {
        break missingId;
      }

      id = R.id.novel_cl;
      QMUIConstraintLayout novelLayout = ViewBindings.findChildViewById(rootView, id);
      if (novelLayout == null) {
        break missingId;
      }

      id = R.id.novel_tag_ntv;
      NovelTagView novelTagView = ViewBindings.findChildViewById(rootView, id);
      if (novelTagView == null) {
        break missingId;
      }

      id = R.id.reviews_content_tv;
      TextView reviewsContentTv = ViewBindings.findChildViewById(rootView, id);
      if (reviewsContentTv == null) {
        break missingId;
      }

      id = R.id.reviews_cv;
      CardView reviewsCard = ViewBindings.findChildViewById(rootView, id);
      if (reviewsCard == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayoutCompat.
      return new NovelActivityDayRecommendBinding((LinearLayoutCompat) rootView, titleBar,
          bottomLine, addshelfBtn, authorNumberTv, coverIv, descTv, nameTv, readTv, novelLayout,
          novelTagView, reviewsContentTv, reviewsCard);
    }
    // Reported as "Missing required view with ID: <package>:id/<name>" for the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the novel_activity_day_recommend layout, whose root is a
 * LinearLayoutCompat. inflate builds the tree and passes it to bind, which looks up twelve views
 * in a fixed order: the title bar, a divider held as a plain View, a button, an image, several
 * text views, a QMUIConstraintLayout, a NovelTagView and a CardView. Only when all twelve are
 * found does bind call the private constructor, so the public fields are all non-null; otherwise
 * it throws naming the first missing id.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulenovel.R;
import com.dalrevex.modulenovel.ui.widget.NovelTagView;

import androidx.viewbinding.ViewBinding;

public final class NovelActivityDayRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat root;

  @NonNull
  public final CommonTitleBarView titleBar;

  /**
   * Typed as plain View, so whatever view type the layout uses under bottom_line satisfies the
   * lookup.
   */
  @NonNull
  public final View bottomLine;

  /**
   * This and the next five fields come from item_-prefixed ids whose prefix the field names drop,
   * for example item_addshelf_btn here.
   */
  @NonNull
  public final Button addshelfBtn;

  @NonNull
  public final TextView authorNumberTv;

  @NonNull
  public final ImageFilterView coverIv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView readTv;

  /**
   * Bound from novel_cl, and novelTagView below from novel_tag_ntv.
   */
  @NonNull
  public final QMUIConstraintLayout novelLayout;

  @NonNull
  public final NovelTagView novelTagView;

  @NonNull
  public final TextView reviewsContentTv;

  @NonNull
  public final CardView reviewsCard;

  private NovelActivityDayRecommendBinding(@NonNull LinearLayoutCompat root,
      @NonNull CommonTitleBarView titleBar, @NonNull View bottomLine, @NonNull Button addshelfBtn,
      @NonNull TextView authorNumberTv, @NonNull ImageFilterView coverIv,
      @NonNull TextView descTv, @NonNull TextView nameTv, @NonNull TextView readTv,
      @NonNull QMUIConstraintLayout novelLayout, @NonNull NovelTagView novelTagView,
      @NonNull TextView reviewsContentTv, @NonNull CardView reviewsCard) {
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
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static NovelActivityDayRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the root then has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelActivityDayRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than the parent, which bind
    // needs for its lookups and cast.
    View root = inflater.inflate(R.layout.novel_activity_day_recommend, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelActivityDayRecommendBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception naming its id.
    int id;
    // id is reassigned before every lookup, so a break leaves it at the view that was null. With
    // novel_cl missing, the first eight lookups succeed, id is set to R.id.novel_cl, and the ninth
    // null check breaks.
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
      // findChildViewById is generic, so the cast to Button happens on assignment; a view of
      // another type under this id throws ClassCastException instead of returning null.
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

      // Requires the layout root to be a LinearLayoutCompat; the cast fails otherwise.
      return new NovelActivityDayRecommendBinding((LinearLayoutCompat) rootView, titleBar,
          bottomLine, addshelfBtn, authorNumberTv, coverIv, descTv, nameTv, readTv, novelLayout,
          novelTagView, reviewsContentTv, reviewsCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

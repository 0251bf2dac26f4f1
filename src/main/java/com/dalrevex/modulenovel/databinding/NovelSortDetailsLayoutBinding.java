/*
 * Binds the novel_sort_details_layout screen. Its LinearLayout root holds a CommonTitleBarView, a
 * notice Banner and ImageView, five TextViews and five included sub-layouts. bind finds each child
 * by id in a fixed order. For an included layout, it finds the included root as a plain View and
 * passes it to that binding class's bind, so the nested lookups run before the next id here is
 * tried. A missing id at this level ends the work with a NullPointerException naming it. Any
 * exception from a nested bind propagates out unchanged.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulenovel.R;
import com.youth.banner.Banner;

public final class NovelSortDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bjLayout, jxLayout, rqLayout and xsLayout are four separate NovelItemSortListBinding
   * instances, each wrapping a different included view found under its own id.
   */
  @NonNull
  public final NovelItemSortListBinding bjLayout;

  /**
   * A nested binding whose views are resolved by NovelRecCarouselLayoutBinding.bind on the view
   * found under carousel_layout.
   */
  @NonNull
  public final NovelRecCarouselLayoutBinding carouselLayout;

  @NonNull
  public final NovelItemSortListBinding jxLayout;

  @NonNull
  public final Banner noticeBanner;

  @NonNull
  public final ImageView noticeIv;

  @NonNull
  public final NovelItemSortListBinding rqLayout;

  @NonNull
  public final TextView sortAllTv;

  @NonNull
  public final TextView sortFinishTv;

  @NonNull
  public final TextView sortNewTv;

  @NonNull
  public final TextView sortTagTv;

  @NonNull
  public final TextView sortVipTv;

  @NonNull
  public final CommonTitleBarView titleView;

  @NonNull
  public final NovelItemSortListBinding xsLayout;

  private NovelSortDetailsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull NovelItemSortListBinding bjLayout,
      @NonNull NovelRecCarouselLayoutBinding carouselLayout,
      @NonNull NovelItemSortListBinding jxLayout, @NonNull Banner noticeBanner,
      @NonNull ImageView noticeIv, @NonNull NovelItemSortListBinding rqLayout,
      @NonNull TextView sortAllTv, @NonNull TextView sortFinishTv, @NonNull TextView sortNewTv,
      @NonNull TextView sortTagTv, @NonNull TextView sortVipTv,
      @NonNull CommonTitleBarView titleView, @NonNull NovelItemSortListBinding xsLayout) {
    this.rootView = rootView;
    this.bjLayout = bjLayout;
    this.carouselLayout = carouselLayout;
    this.jxLayout = jxLayout;
    this.noticeBanner = noticeBanner;
    this.noticeIv = noticeIv;
    this.rqLayout = rqLayout;
    this.sortAllTv = sortAllTv;
    this.sortFinishTv = sortFinishTv;
    this.sortNewTv = sortNewTv;
    this.sortTagTv = sortTagTv;
    this.sortVipTv = sortVipTv;
    this.titleView = titleView;
    this.xsLayout = xsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelSortDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelSortDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.novel_sort_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelSortDetailsLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, which is reported if that view is missing.
    int id;
    missingId: {
      // The view with id barView is stored in the field titleView; the id and the field name
      // differ.
      id = R.id.barView;
      CommonTitleBarView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.bj_layout;
      // The included layout's root is found under its include id as a plain View. It is bound only
      // after the null check, so a missing include is reported here under bj_layout.
      View bjLayout = ViewBindings.findChildViewById(rootView, id);
      if (bjLayout == null) {
        break missingId;
      }
      // Binding the included view at once runs its own lookups before jx_layout is tried. An
      // exception thrown inside that call leaves this method without reaching the missing-id path
      // below.
      NovelItemSortListBinding bjLayout1 = NovelItemSortListBinding.bind(bjLayout);

      id = R.id.carousel_layout;
      View carouselLayout = ViewBindings.findChildViewById(rootView, id);
      if (carouselLayout == null) {
        break missingId;
      }
      // Same pattern as bj_layout: look up the include as a View, check it for null, then bind it
      // with its own binding class.
      NovelRecCarouselLayoutBinding carouselLayout1 = NovelRecCarouselLayoutBinding.bind(carouselLayout);

      id = R.id.jx_layout;
      View jxLayout = ViewBindings.findChildViewById(rootView, id);
      if (jxLayout == null) {
        break missingId;
      }
      NovelItemSortListBinding jxLayout1 = NovelItemSortListBinding.bind(jxLayout);

      id = R.id.notice_banner;
      Banner noticeBanner = ViewBindings.findChildViewById(rootView, id);
      if (noticeBanner == null) {
        break missingId;
      }

      id = R.id.notice_iv;
      ImageView noticeIv = ViewBindings.findChildViewById(rootView, id);
      if (noticeIv == null) {
        break missingId;
      }

      id = R.id.rq_layout;
      View rqLayout = ViewBindings.findChildViewById(rootView, id);
      if (rqLayout == null) {
        break missingId;
      }
      NovelItemSortListBinding rqLayout1 = NovelItemSortListBinding.bind(rqLayout);

      id = R.id.sort_all_tv;
      TextView sortAllTv = ViewBindings.findChildViewById(rootView, id);
      if (sortAllTv == null) {
        break missingId;
      }

      id = R.id.sort_finish_tv;
      TextView sortFinishTv = ViewBindings.findChildViewById(rootView, id);
      if (sortFinishTv == null) {
        break missingId;
      }

      id = R.id.sort_new_tv;
      TextView sortNewTv = ViewBindings.findChildViewById(rootView, id);
      if (sortNewTv == null) {
        break missingId;
      }

      id = R.id.sort_tag_tv;
      TextView sortTagTv = ViewBindings.findChildViewById(rootView, id);
      if (sortTagTv == null) {
        break missingId;
      }

      id = R.id.sort_vip_tv;
      TextView sortVipTv = ViewBindings.findChildViewById(rootView, id);
      if (sortVipTv == null) {
        break missingId;
      }

      id = R.id.xs_layout;
      View xsLayout = ViewBindings.findChildViewById(rootView, id);
      if (xsLayout == null) {
        break missingId;
      }
      NovelItemSortListBinding xsLayout1 = NovelItemSortListBinding.bind(xsLayout);

      // The argument order follows the constructor's parameter list, not the lookup order.
      // titleView, found first, is passed second to last.
      return new NovelSortDetailsLayoutBinding((LinearLayout) rootView, bjLayout1, carouselLayout1,
          jxLayout1, noticeBanner, noticeIv, rqLayout1, sortAllTv, sortFinishTv, sortNewTv,
          sortTagTv, sortVipTv, titleView, xsLayout1);
    }
    // For example, if barView and bj_layout are found but carousel_layout is not, id holds
    // R.id.carousel_layout and the message names that resource. The later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

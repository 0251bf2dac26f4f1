/*
 * Keeps typed references to every view in one cart list row from the mall_item_cart_list layout:
 * the select image, poster, title, attributes, price area, count controls and the other text
 * fields. inflate builds the row and passes it to bind. bind checks eleven required child ids in a
 * fixed order and only then builds the binding with all of them; a single missing id aborts the
 * whole bind. Because getRoot returns the SkinQMUIRelativeLayout type, callers can use that
 * class's own methods on the row without casting.
 */
package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.SkinQMUIRelativeLayout;
import com.dalrevex.modulemall.R;

import androidx.viewbinding.ViewBinding;

public final class MallItemCartListBinding implements ViewBinding {
  @NonNull
  private final SkinQMUIRelativeLayout root;

  @NonNull
  public final LinearLayout countLl;

  @NonNull
  public final ImageFilterView ivPoster;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAttrs;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDeduct;

  @NonNull
  public final TextView tvPriceNow;

  @NonNull
  public final TextView tvRepo;

  @NonNull
  public final TextView tvTitle;

  private MallItemCartListBinding(@NonNull SkinQMUIRelativeLayout root,
      @NonNull LinearLayout countLl, @NonNull ImageFilterView ivPoster, @NonNull ImageView ivSelect,
      @NonNull RelativeLayout rlPrice, @NonNull TextView tvAdd, @NonNull TextView tvAttrs,
      @NonNull TextView tvCount, @NonNull TextView tvDeduct, @NonNull TextView tvPriceNow,
      @NonNull TextView tvRepo, @NonNull TextView tvTitle) {
    this.root = root;
    this.countLl = countLl;
    this.ivPoster = ivPoster;
    this.ivSelect = ivSelect;
    this.rlPrice = rlPrice;
    this.tvAdd = tvAdd;
    this.tvAttrs = tvAttrs;
    this.tvCount = tvCount;
    this.tvDeduct = tvDeduct;
    this.tvPriceNow = tvPriceNow;
    this.tvRepo = tvRepo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SkinQMUIRelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MallItemCartListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemCartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params for the row. Attaching, when asked for, happens
    // afterwards with addView so the returned view stays the row itself, and in that case parent
    // must not be null.
    View root = inflater.inflate(R.layout.mall_item_cart_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemCartListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for every failed lookup: id always holds the id just
    // tried, so after a break it is the one that was missing.
    missingId: {
      id = R.id.count_ll;
      // findChildViewById looks among rootView's descendants and returns null rather than throwing
      // when no view carries the id, which is what the null checks rely on.
      LinearLayout countLl = ViewBindings.findChildViewById(rootView, id);
      if (countLl == null) {
        break missingId;
      }

      id = R.id.iv_poster;
      ImageFilterView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.rl_price;
      RelativeLayout rlPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_attrs;
      TextView tvAttrs = ViewBindings.findChildViewById(rootView, id);
      if (tvAttrs == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_deduct;
      TextView tvDeduct = ViewBindings.findChildViewById(rootView, id);
      if (tvDeduct == null) {
        break missingId;
      }

      id = R.id.tv_price_now;
      TextView tvPriceNow = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceNow == null) {
        break missingId;
      }

      id = R.id.tv_repo;
      TextView tvRepo = ViewBindings.findChildViewById(rootView, id);
      if (tvRepo == null) {
        break missingId;
      }

      // tv_title is checked last, so it is reported only when all ten earlier ids were found.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a SkinQMUIRelativeLayout; otherwise the cast throws ClassCastException,
      // after all lookups have already succeeded.
      return new MallItemCartListBinding((SkinQMUIRelativeLayout) rootView, countLl, ivPoster,
          ivSelect, rlPrice, tvAdd, tvAttrs, tvCount, tvDeduct, tvPriceNow, tvRepo, tvTitle);
    }
    // The message carries the full resource name of the missing id, for example one ending in
    // id/tv_repo when only tv_repo is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

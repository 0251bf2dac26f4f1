package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import b.e0_2;
import b.g0_2;

import com.dalrevex.module_column.R;
import com.dalrevex.modulecommon.ui.widget.SkinQMUIConstraintLayout;

import o.a_2;

/**
 * Binding for column_item_column_list_layout. The root is a SkinQMUIConstraintLayout that is also
 * exposed as contentLayout, so getRoot() and contentLayout are the same object.
 */
public final class ColumnItemColumnListLayoutBinding implements a_2 {
  @e0_2
  private final SkinQMUIConstraintLayout rootView;

  @e0_2
  public final TextView countTv;

  @e0_2
  public final ImageView coverBg;

  @e0_2
  public final ImageView coverIv;

  @e0_2
  public final TextView descTv;

  @e0_2
  public final SkinQMUIConstraintLayout contentLayout;

  @e0_2
  public final TextView titleTv;

  private ColumnItemColumnListLayoutBinding(@e0_2 SkinQMUIConstraintLayout rootView,
      @e0_2 TextView countTv, @e0_2 ImageView coverBg, @e0_2 ImageView coverIv,
      @e0_2 TextView descTv, @e0_2 SkinQMUIConstraintLayout contentLayout,
      @e0_2 TextView titleTv) {
    this.rootView = rootView;
    this.countTv = countTv;
    this.coverBg = coverBg;
    this.coverIv = coverIv;
    this.descTv = descTv;
    this.contentLayout = contentLayout;
    this.titleTv = titleTv;
  }

  @Override
  @e0_2
  public SkinQMUIConstraintLayout getRoot() {
    return rootView;
  }

  @e0_2
  public static ColumnItemColumnListLayoutBinding inflate(@e0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @e0_2
  public static ColumnItemColumnListLayoutBinding inflate(@e0_2 LayoutInflater inflater,
      @g0_2 ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so parent only supplies layout params. Attaching happens
    // in the next step.
    View root = inflater.inflate(R.layout.column_item_column_list_layout, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @e0_2
  public static ColumnItemColumnListLayoutBinding bind(@e0_2 View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.cover_bg;
      ImageView coverBg = ViewBindings.findChildViewById(rootView, id);
      if (coverBg == null) {
        break missingId;
      }

      id = R.id.cover_iv;
      ImageView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      // contentLayout is the root cast, not a lookup. It cannot be missing, leaves id unchanged,
      // and its place between desc_tv and title_tv does not affect which id gets reported. A root
      // of another type throws ClassCastException here.
      SkinQMUIConstraintLayout contentLayout = (SkinQMUIConstraintLayout) rootView;

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ColumnItemColumnListLayoutBinding((SkinQMUIConstraintLayout) rootView, countTv,
          coverBg, coverIv, descTv, contentLayout, titleTv);
    }
    // Each id is assigned before its lookup, so id still holds the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

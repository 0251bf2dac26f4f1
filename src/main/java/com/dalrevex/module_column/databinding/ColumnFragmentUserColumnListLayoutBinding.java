package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import b.e0_2;
import b.g0_2;

import com.dalrevex.module_column.R;

import o.a_2;

/**
 * Binds column_fragment_user_column_list_layout. containerLayout and getRoot() are the same
 * ConstraintLayout.
 */
public final class ColumnFragmentUserColumnListLayoutBinding implements a_2 {
  @e0_2
  private final ConstraintLayout rootView;

  @e0_2
  public final ConstraintLayout containerLayout;

  @e0_2
  public final TextView countTv;

  @e0_2
  public final ImageView coverBg;

  @e0_2
  public final ImageView coverIv;

  @e0_2
  public final TextView descTv;

  @e0_2
  public final TextView titleTv;

  private ColumnFragmentUserColumnListLayoutBinding(@e0_2 ConstraintLayout rootView,
      @e0_2 ConstraintLayout containerLayout, @e0_2 TextView countTv,
      @e0_2 ImageView coverBg, @e0_2 ImageView coverIv, @e0_2 TextView descTv,
      @e0_2 TextView titleTv) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.countTv = countTv;
    this.coverBg = coverBg;
    this.coverIv = coverIv;
    this.descTv = descTv;
    this.titleTv = titleTv;
  }

  @Override
  @e0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @e0_2
  public static ColumnFragmentUserColumnListLayoutBinding inflate(@e0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @e0_2
  public static ColumnFragmentUserColumnListLayoutBinding inflate(@e0_2 LayoutInflater inflater,
      @g0_2 ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.column_fragment_user_column_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @e0_2
  public static ColumnFragmentUserColumnListLayoutBinding bind(@e0_2 View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // This is a cast rather than a lookup because the lookup helper searches only below
      // rootView. The cast runs first, so a wrong root type fails with ClassCastException before
      // any missing-view check.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.cover_bg;
      // cover_bg and cover_iv are both ImageViews. Swapping them in the constructor call would
      // still compile but bind each to the other's field.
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

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ColumnFragmentUserColumnListLayoutBinding((ConstraintLayout) rootView,
          containerLayout, countTv, coverBg, coverIv, descTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

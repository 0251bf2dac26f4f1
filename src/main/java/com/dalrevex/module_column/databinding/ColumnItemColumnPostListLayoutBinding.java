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
 * Binding for column_item_column_post_list_layout. It has the same shape as the column list
 * binding without desc_tv. Its plain ConstraintLayout root is also exposed as contentLayout.
 */
public final class ColumnItemColumnPostListLayoutBinding implements a_2 {
  @e0_2
  private final ConstraintLayout rootView;

  @e0_2
  public final TextView countTv;

  @e0_2
  public final ImageView coverBg;

  @e0_2
  public final ImageView coverIv;

  @e0_2
  public final ConstraintLayout contentLayout;

  @e0_2
  public final TextView titleTv;

  private ColumnItemColumnPostListLayoutBinding(@e0_2 ConstraintLayout rootView,
      @e0_2 TextView countTv, @e0_2 ImageView coverBg, @e0_2 ImageView coverIv,
      @e0_2 ConstraintLayout contentLayout, @e0_2 TextView titleTv) {
    this.rootView = rootView;
    this.countTv = countTv;
    this.coverBg = coverBg;
    this.coverIv = coverIv;
    this.contentLayout = contentLayout;
    this.titleTv = titleTv;
  }

  @Override
  @e0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @e0_2
  public static ColumnItemColumnPostListLayoutBinding inflate(@e0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @e0_2
  public static ColumnItemColumnPostListLayoutBinding inflate(@e0_2 LayoutInflater inflater,
      @g0_2 ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so parent only supplies layout params. Attaching happens
    // in the next step.
    View root = inflater.inflate(R.layout.column_item_column_post_list_layout, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @e0_2
  public static ColumnItemColumnPostListLayoutBinding bind(@e0_2 View rootView) {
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

      // contentLayout is the root itself, so no lookup or null check is needed and id is not
      // advanced. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ColumnItemColumnPostListLayoutBinding((ConstraintLayout) rootView, countTv,
          coverBg, coverIv, contentLayout, titleTv);
    }
    // Each id is assigned before its lookup, so id still holds the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

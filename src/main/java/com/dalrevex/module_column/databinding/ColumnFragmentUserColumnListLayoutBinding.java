/*
 * Binds column_fragment_user_column_list_layout: a ConstraintLayout root with count, description
 * and title TextViews and two ImageViews, one for the cover background and one for the cover.
 * inflate builds the tree and passes it to bind. bind resolves five children and returns a binding
 * that holds them plus the root. It throws an exception naming the first absent id.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.module_column.R;

import androidx.viewbinding.ViewBinding;

public final class ColumnFragmentUserColumnListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is the same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final ImageView coverBg;

  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView titleTv;

  private ColumnFragmentUserColumnListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull TextView countTv,
      @NonNull ImageView coverBg, @NonNull ImageView coverIv, @NonNull TextView descTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.countTv = countTv;
    this.coverBg = coverBg;
    this.coverIv = coverIv;
    this.descTv = descTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnFragmentUserColumnListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnFragmentUserColumnListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false plus a manual addView keeps parent's layout params. With attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.column_fragment_user_column_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnFragmentUserColumnListLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The root is used as the container without a lookup and is cast before any child check. A
      // root that is not a ConstraintLayout therefore throws ClassCastException even when every
      // child is present, and no id is reported.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      // The two ImageViews have distinct ids, and cover_bg is checked before cover_iv. If both are
      // absent, the error names cover_bg.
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

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The second cast of the same root repeats the one above, so it cannot fail once that one
      // has succeeded.
      return new ColumnFragmentUserColumnListLayoutBinding((ConstraintLayout) rootView,
          containerLayout, countTv, coverBg, coverIv, descTv, titleTv);
    }
    // id still holds the failed lookup. For example, if only title_tv is absent, the message names
    // R.id.title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds column_item_column_post_list_layout, a ConstraintLayout with two TextViews and two
 * ImageViews. It also exposes the root a second time as contentLayout. Both inflate paths end in
 * bind, which finds four children, aliases the root and returns the holder. If any lookup fails,
 * bind throws instead.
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

public final class ColumnItemColumnPostListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final ImageView coverBg;

  @NonNull
  public final ImageView coverIv;

  /**
   * This is the root under another name, not a separate child, so getRoot() and contentLayout are
   * the same view.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleTv;

  private ColumnItemColumnPostListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countTv, @NonNull ImageView coverBg, @NonNull ImageView coverIv,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.countTv = countTv;
    this.coverBg = coverBg;
    this.coverIv = coverIv;
    this.contentLayout = contentLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnItemColumnPostListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the root's layout_ attributes have no container to be
    // resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnItemColumnPostListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false returns the layout root with params from that parent;
    // attaching follows only on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.column_item_column_post_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnItemColumnPostListLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Children are checked as count_tv, cover_bg, cover_iv, then title_tv. Only the first missing
    // one is reported, for example cover_bg when cover_bg and title_tv are both absent.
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

      // The root is cast without a lookup before title_tv is checked. A root that is not a
      // ConstraintLayout therefore throws ClassCastException even when title_tv is missing.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The same root object is passed as both rootView and contentLayout.
      return new ColumnItemColumnPostListLayoutBinding((ConstraintLayout) rootView, countTv,
          coverBg, coverIv, contentLayout, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

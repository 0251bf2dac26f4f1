/*
 * Binds column_item_column_rank, a ConstraintLayout with seven required children: a
 * ShapeableImageView, four TextViews and two plain Views. inflate loads the layout and calls bind,
 * which resolves all seven in a fixed order. It then passes them, with the root cast to
 * ConstraintLayout, to the private constructor. Unlike the layouts that alias their root, every
 * field here is a distinct looked-up child.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;
import com.dalrevex.module_column.R;

import androidx.viewbinding.ViewBinding;

public final class ColumnItemColumnRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ShapeableImageView from the Material library; its shape comes from that widget, not from
   * this class.
   */
  @NonNull
  public final ShapeableImageView avatarSiv;

  @NonNull
  public final TextView countTv;

  /**
   * divider and imageBgView are typed only as View, so a view of any type with the matching id
   * passes their checks.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View imageBgView;

  @NonNull
  public final TextView introTv;

  /**
   * rankIndexTv is a TextView like the others, and nothing here formats its contents, so the
   * caller supplies any rank text.
   */
  @NonNull
  public final TextView rankIndexTv;

  @NonNull
  public final TextView titleTv;

  private ColumnItemColumnRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatarSiv, @NonNull TextView countTv, @NonNull View divider,
      @NonNull View imageBgView, @NonNull TextView introTv, @NonNull TextView rankIndexTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.avatarSiv = avatarSiv;
    this.countTv = countTv;
    this.divider = divider;
    this.imageBgView = imageBgView;
    this.introTv = introTv;
    this.rankIndexTv = rankIndexTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnItemColumnRankBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root keeps no layout params from a container until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnItemColumnRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root; adding happens afterwards if
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.column_item_column_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnItemColumnRankBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run as avatar_siv, count_tv, divider, image_bg_view, intro_tv, rank_index_tv,
    // title_tv. For example, with divider and title_tv both missing, the message names divider.
    missingId: {
      id = R.id.avatar_siv;
      ShapeableImageView avatarSiv = ViewBindings.findChildViewById(rootView, id);
      if (avatarSiv == null) {
        break missingId;
      }

      id = R.id.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image_bg_view;
      View imageBgView = ViewBindings.findChildViewById(rootView, id);
      if (imageBgView == null) {
        break missingId;
      }

      id = R.id.intro_tv;
      TextView introTv = ViewBindings.findChildViewById(rootView, id);
      if (introTv == null) {
        break missingId;
      }

      id = R.id.rank_index_tv;
      TextView rankIndexTv = ViewBindings.findChildViewById(rootView, id);
      if (rankIndexTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after all seven children have
      // been found.
      return new ColumnItemColumnRankBinding((ConstraintLayout) rootView, avatarSiv, countTv,
          divider, imageBgView, introTv, rankIndexTv, titleTv);
    }
    // getResourceName gives the full package:id/entry form, so the message identifies which layout
    // id was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds column_item_column_list_layout, whose root is a SkinQMUIConstraintLayout holding three
 * TextViews and two ImageViews. The root is also exposed as contentLayout, so that field and
 * getRoot() return the same object. inflate loads the layout and defers to bind. bind resolves the
 * children in order and throws on the first one it cannot find.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.module_column.R;
import com.dalrevex.modulecommon.ui.widget.SkinQMUIConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ColumnItemColumnListLayoutBinding implements ViewBinding {
  @NonNull
  private final SkinQMUIConstraintLayout rootView;

  @NonNull
  public final TextView countTv;

  /**
   * There are two image children, cover_bg and cover_iv, and each one is required.
   */
  @NonNull
  public final ImageView coverBg;

  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final TextView descTv;

  /**
   * This field is the root itself and is never looked up, so it is non-null whenever the binding
   * exists.
   */
  @NonNull
  public final SkinQMUIConstraintLayout contentLayout;

  @NonNull
  public final TextView titleTv;

  private ColumnItemColumnListLayoutBinding(@NonNull SkinQMUIConstraintLayout rootView,
      @NonNull TextView countTv, @NonNull ImageView coverBg, @NonNull ImageView coverIv,
      @NonNull TextView descTv, @NonNull SkinQMUIConstraintLayout contentLayout,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.countTv = countTv;
    this.coverBg = coverBg;
    this.coverIv = coverIv;
    this.descTv = descTv;
    this.contentLayout = contentLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public SkinQMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnItemColumnListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnItemColumnListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater for layout params only; the root is added afterwards
    // when attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.column_item_column_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnItemColumnListLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // The order is count_tv, cover_bg, cover_iv, desc_tv, root cast, title_tv. If cover_iv and
    // title_tv are both absent, the exception names cover_iv.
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

      // The cast runs before title_tv is checked. A root of the wrong type therefore throws
      // ClassCastException here, not the missing-view exception, even when title_tv is absent.
      SkinQMUIConstraintLayout contentLayout = (SkinQMUIConstraintLayout) rootView;

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // rootView and contentLayout are the same SkinQMUIConstraintLayout passed twice.
      return new ColumnItemColumnListLayoutBinding((SkinQMUIConstraintLayout) rootView, countTv,
          coverBg, coverIv, descTv, contentLayout, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

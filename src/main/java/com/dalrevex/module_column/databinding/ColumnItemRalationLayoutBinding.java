/*
 * Binds the column_item_ralation_layout row: a RelativeLayout root with a cover ImageFilterView
 * and three TextViews. bind looks up add_tv, cover_iv and desc_tv, takes the root itself as
 * layout, then looks up title_tv. It builds the holder only when all are present; a missing id
 * ends in a NullPointerException that names it.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.module_column.R;

import androidx.viewbinding.ViewBinding;

public final class ColumnItemRalationLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView addTv;

  @NonNull
  public final ImageFilterView cover;

  @NonNull
  public final TextView descTv;

  /**
   * The same object as root, so anything done through layout also affects the view getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView titleTv;

  private ColumnItemRalationLayoutBinding(@NonNull RelativeLayout root, @NonNull TextView addTv,
      @NonNull ImageFilterView cover, @NonNull TextView descTv, @NonNull RelativeLayout layout,
      @NonNull TextView titleTv) {
    this.root = root;
    this.addTv = addTv;
    this.cover = cover;
    this.descTv = descTv;
    this.layout = layout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ColumnItemRalationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnItemRalationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens by hand below.
    View root = inflater.inflate(R.layout.column_item_ralation_layout, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnItemRalationLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the failure path can name it.
    int id;
    missingId: {
      // First lookup; if add_tv is missing, the message names it and no later id is checked.
      id = R.id.add_tv;
      TextView addTv = ViewBindings.findChildViewById(rootView, id);
      if (addTv == null) {
        break missingId;
      }

      id = R.id.cover_iv;
      ImageFilterView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      // The root view itself is also exposed as a field
      RelativeLayout layout = (RelativeLayout) rootView;

      // Looked up after the root cast, so a root of the wrong type throws ClassCastException
      // before title_tv is ever checked.
      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // root and layout receive the same view, cast from rootView twice.
      return new ColumnItemRalationLayoutBinding((RelativeLayout) rootView, addTv, cover, descTv,
          layout, titleTv);
    }
    // Converts the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps the column_item_column_sub layout and keeps typed references to its
 * ConstraintLayout root and seven child views: a ShapeableImageView, a CheckBox, three TextViews
 * and two plain Views. Both inflate overloads end in bind. bind looks up each child by id in a
 * fixed order and builds the holder only when every one is found. Otherwise it throws a
 * NullPointerException naming the first missing id, so callers can read the public fields and
 * getRoot without further lookups.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;
import com.dalrevex.module_column.R;

import androidx.viewbinding.ViewBinding;

public final class ColumnItemColumnSubBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind, cast once. getRoot returns it typed as ConstraintLayout
   * instead of the plain View that ViewBinding declares.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * Each public field is assigned once in the constructor. bind reaches the constructor only after
   * every lookup returned non-null, so none of these fields is null afterwards.
   */
  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final View divider;

  @NonNull
  public final View imageBgView;

  @NonNull
  public final TextView introTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so instances come only from bind, called directly or through inflate.
   */
  private ColumnItemColumnSubBinding(@NonNull ConstraintLayout root,
      @NonNull ShapeableImageView avatar, @NonNull CheckBox checkBox, @NonNull TextView countTv,
      @NonNull View divider, @NonNull View imageBgView, @NonNull TextView introTv,
      @NonNull TextView titleTv) {
    this.root = root;
    this.avatar = avatar;
    this.checkBox = checkBox;
    this.countTv = countTv;
    this.divider = divider;
    this.imageBgView = imageBgView;
    this.introTv = introTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ColumnItemColumnSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnItemColumnSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params from it, but false for attaching. Any
    // attaching is done by hand next, so bind always sees the same root view.
    View root = inflater.inflate(R.layout.column_item_column_sub, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnItemColumnSubBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the id of the
    // lookup that failed.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, if avatar_siv is found
      // but checkbox is not, id is R.id.checkbox when the break leaves the block.
      id = R.id.avatar_siv;
      // findChildViewById searches the views below rootView and returns null when none of them has
      // this id.
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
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

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ColumnItemColumnSubBinding((ConstraintLayout) rootView, avatar, checkBox, countTv,
          divider, imageBgView, introTv, titleTv);
    }
    // Turns the numeric id into its full resource name so the exception message shows which id the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

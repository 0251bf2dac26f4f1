/*
 * Binds the my_item_img_add layout, whose root is a ConstraintLayout holding an ImageFilterView
 * and an ImageButton. Inflation always goes through bind, which resolves bg_img_iv and then
 * delete_bg_ibtn and stores them as bgImage and deleteBgButton. The field names differ from the
 * ids, so searches by id must use the R.id names.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyItemImgAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView bgImage;

  @NonNull
  public final ImageButton deleteBgButton;

  private MyItemImgAddBinding(@NonNull ConstraintLayout rootView, @NonNull ImageFilterView bgImage,
      @NonNull ImageButton deleteBgButton) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.deleteBgButton = deleteBgButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout type rather than a plain View, so callers can use it without a
    // cast.
    return rootView;
  }

  @NonNull
  public static MyItemImgAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemImgAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_item_img_add, parent, false);
    // Passing attachToParent with a null parent would throw here, since addView is called on
    // parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemImgAddBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id; a missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.bg_img_iv;
      ImageFilterView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.delete_bg_ibtn;
      ImageButton deleteBgButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteBgButton == null) {
        break missingId;
      }

      // Both children have been found at this point; a root of another type fails the cast with
      // ClassCastException.
      return new MyItemImgAddBinding((ConstraintLayout) rootView, bgImage, deleteBgButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

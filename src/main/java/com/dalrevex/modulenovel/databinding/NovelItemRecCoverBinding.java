/*
 * Wraps the novel_item_rec_cover layout, whose root is one ImageFilterView, in a typed binding.
 * inflate builds the view and passes it to bind. bind rejects null, casts the root and stores it
 * twice, as rootView and as coverIfv. Callers can reach the cover image through either getRoot or
 * the field.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding
 */
public final class NovelItemRecCoverBinding implements ViewBinding {
  @NonNull
  private final ImageFilterView rootView;

  /**
   * Refers to the same view as rootView, because the cover image is the layout's root.
   */
  @NonNull
  public final ImageFilterView coverIfv;

  private NovelItemRecCoverBinding(@NonNull ImageFilterView rootView,
      @NonNull ImageFilterView coverIfv) {
    this.rootView = rootView;
    this.coverIfv = coverIfv;
  }

  @Override
  @NonNull
  public ImageFilterView getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemRecCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemRecCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attach false applies the parent's layout params without
    // adding the view. Adding happens only in the branch below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.novel_item_rec_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemRecCoverBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not an ImageFilterView.
    ImageFilterView coverIfv = (ImageFilterView) rootView;

    return new NovelItemRecCoverBinding((ImageFilterView) rootView, coverIfv);
  }
}

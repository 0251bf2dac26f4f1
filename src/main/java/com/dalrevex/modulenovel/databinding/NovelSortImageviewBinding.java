/*
 * Wraps the novel_sort_imageview layout, whose root is a single ImageFilterView. bind casts the
 * root and stores it both as rootView and as imageView, so getRoot() and imageView return the same
 * object.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import com.dalrevex.modulenovel.R;

public final class NovelSortImageviewBinding implements ViewBinding {
  @NonNull
  private final ImageFilterView rootView;

  @NonNull
  public final ImageFilterView imageView;

  private NovelSortImageviewBinding(@NonNull ImageFilterView rootView,
      @NonNull ImageFilterView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ImageFilterView getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelSortImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelSortImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.novel_sort_imageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelSortImageviewBinding bind(@NonNull View rootView) {
    // Casting null does not throw. Without this check, a null root would yield a binding whose
    // fields are null instead of failing here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done, because the root is the image view. A root of any other type throws
    // ClassCastException.
    ImageFilterView imageView = (ImageFilterView) rootView;
    return new NovelSortImageviewBinding((ImageFilterView) rootView, imageView);
  }
}

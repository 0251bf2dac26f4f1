/*
 * Wraps the novel theme item layout, whose root view is itself an ImageFilterView, so getRoot()
 * and imageView return the same object. Both inflate overloads end in bind, which only checks for
 * null and casts the view it is given.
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

public final class NovelThemeItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ImageFilterView rootView;

  @NonNull
  public final ImageFilterView imageView;

  private NovelThemeItemLayoutBinding(@NonNull ImageFilterView rootView,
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
  public static NovelThemeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelThemeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view below only when asked, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.novel_theme_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelThemeItemLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ImageFilterView fails here with ClassCastException.
    ImageFilterView imageView = (ImageFilterView) rootView;
    return new NovelThemeItemLayoutBinding((ImageFilterView) rootView, imageView);
  }
}

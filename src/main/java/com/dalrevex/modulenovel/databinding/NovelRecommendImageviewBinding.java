/*
 * Wraps the novel_recommend_imageview layout, whose root is a single ImageView. bind casts that
 * root and stores it both as rootView and as imageView, so getRoot() and imageView return the same
 * object.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrevex.modulenovel.R;

public final class NovelRecommendImageviewBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imageView;

  private NovelRecommendImageviewBinding(@NonNull ImageView rootView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelRecommendImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelRecommendImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.novel_recommend_imageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelRecommendImageviewBinding bind(@NonNull View rootView) {
    // Casting null does not throw. Without this check, a null root would produce a binding whose
    // fields are null instead of failing here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the image view itself, so no child lookup is done. A root of another type throws
    // ClassCastException.
    ImageView imageView = (ImageView) rootView;
    return new NovelRecommendImageviewBinding((ImageView) rootView, imageView);
  }
}

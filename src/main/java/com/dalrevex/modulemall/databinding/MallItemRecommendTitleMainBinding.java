/*
 * Wraps the mall_item_recommend_title_main layout, whose root is a single ImageFilterView, so the
 * binding has no child fields and callers work on getRoot directly.
 */
package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulemall.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class MallItemRecommendTitleMainBinding implements ViewBinding {
  @NonNull
  private final ImageFilterView root;

  private MallItemRecommendTitleMainBinding(@NonNull ImageFilterView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public ImageFilterView getRoot() {
    return root;
  }

  @NonNull
  public static MallItemRecommendTitleMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemRecommendTitleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the ImageFilterView itself, which
    // bind casts. When attachToParent is true, the image is added to parent, which must then be
    // non-null.
    View root = inflater.inflate(R.layout.mall_item_recommend_title_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemRecommendTitleMainBinding bind(@NonNull View rootView) {
    // Only a null check and a cast remain. A root of any other type throws ClassCastException
    // rather than the NullPointerException that layouts with children throw for a missing view.
    Objects.requireNonNull(rootView, "rootView");

    return new MallItemRecommendTitleMainBinding((ImageFilterView) rootView);
  }
}

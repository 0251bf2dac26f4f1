/*
 * Wraps the column_topic_banner layout, whose root view is itself a Banner. There are no child
 * lookups: bind only checks for null and casts.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.module_column.R;
import com.youth.banner.Banner;

import androidx.viewbinding.ViewBinding;

public final class ColumnTopicBannerBinding implements ViewBinding {
  @NonNull
  private final Banner rootView;

  @NonNull
  public final Banner banner;

  private ColumnTopicBannerBinding(@NonNull Banner rootView, @NonNull Banner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public Banner getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnTopicBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnTopicBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; with attachToParent true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.column_topic_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnTopicBannerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // banner and rootView end up as the same Banner instance. The cast throws ClassCastException
    // if the view passed in is some other type.
    Banner banner = (Banner) rootView;

    return new ColumnTopicBannerBinding((Banner) rootView, banner);
  }
}

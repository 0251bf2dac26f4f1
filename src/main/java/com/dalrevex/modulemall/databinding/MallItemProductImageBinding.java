/*
 * Wraps the mall_item_product_image layout, whose root is itself the single ImageView, so the
 * binding holds no child fields and getRoot returns that image view.
 */
package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulemall.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class MallItemProductImageBinding implements ViewBinding {
  @NonNull
  private final ImageView root;

  private MallItemProductImageBinding(@NonNull ImageView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return root;
  }

  @NonNull
  public static MallItemProductImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemProductImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_item_product_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemProductImageBinding bind(@NonNull View rootView) {
    // With no children to look up, bind only checks rootView for null and casts it; a root that is
    // not an ImageView throws ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    return new MallItemProductImageBinding((ImageView) rootView);
  }
}

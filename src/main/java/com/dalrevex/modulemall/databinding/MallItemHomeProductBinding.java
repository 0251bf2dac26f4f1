/*
 * Binds one home product item from mall_item_home_product, giving callers the poster image, title,
 * and current and past price views. It also exposes the root layout under two names, getRoot and
 * container. bind looks up iv_poster, tv_past, tv_price_now and tv_title in that order and throws
 * a NullPointerException naming the first one missing. container is not looked up by id but taken
 * from rootView itself.
 */
package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CustomQMUILinearLayout;
import com.dalrevex.modulemall.R;

import androidx.viewbinding.ViewBinding;

public final class MallItemHomeProductBinding implements ViewBinding {
  @NonNull
  private final CustomQMUILinearLayout root;

  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final CustomQMUILinearLayout container;

  @NonNull
  public final TextView tvPast;

  @NonNull
  public final TextView tvPriceNow;

  @NonNull
  public final TextView tvTitle;

  private MallItemHomeProductBinding(@NonNull CustomQMUILinearLayout root,
      @NonNull ImageView ivPoster, @NonNull CustomQMUILinearLayout container,
      @NonNull TextView tvPast, @NonNull TextView tvPriceNow, @NonNull TextView tvTitle) {
    this.root = root;
    this.ivPoster = ivPoster;
    this.container = container;
    this.tvPast = tvPast;
    this.tvPriceNow = tvPriceNow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CustomQMUILinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MallItemHomeProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemHomeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding by hand keeps the returned view as the item
    // root, which bind needs because it casts that view and searches inside it. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.mall_item_home_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemHomeProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If iv_poster is missing, the method throws before container is assigned, so the cast of
      // rootView to container happens only after this first lookup has passed.
      id = R.id.iv_poster;
      ImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      // The root layout doubles as the container view.
      CustomQMUILinearLayout container = (CustomQMUILinearLayout) rootView;

      id = R.id.tv_past;
      TextView tvPast = ViewBindings.findChildViewById(rootView, id);
      if (tvPast == null) {
        break missingId;
      }

      id = R.id.tv_price_now;
      TextView tvPriceNow = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceNow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // container and the first argument are the same object, so changes made through either field
      // affect the same view.
      return new MallItemHomeProductBinding((CustomQMUILinearLayout) rootView, ivPoster, container,
          tvPast, tvPriceNow, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

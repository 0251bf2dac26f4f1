/*
 * Binds the my_item_avatar layout: inflate builds the RelativeLayout tree and bind finds its
 * single required ImageFilterView child by id. The binding keeps both, and getRoot returns the
 * root for a list item or container.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulemy.R;

public final class MyItemAvatarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageFilterView avatarIfv;

  private MyItemAvatarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageFilterView avatarIfv) {
    this.rootView = rootView;
    this.avatarIfv = avatarIfv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_item_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemAvatarBinding bind(@NonNull View rootView) {
    // With only one child there is a single lookup, so the missing-view error is thrown in place
    // instead of through a labelled break.
    int id = R.id.avatar_ifv;
    ImageFilterView avatarIfv = ViewBindings.findChildViewById(rootView, id);
    if (avatarIfv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The layout root must be a RelativeLayout, otherwise this cast throws ClassCastException.
    return new MyItemAvatarBinding((RelativeLayout) rootView, avatarIfv);
  }
}

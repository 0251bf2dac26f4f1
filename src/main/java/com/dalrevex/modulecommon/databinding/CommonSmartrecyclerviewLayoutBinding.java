/*
 * Wraps the common_smartrecyclerview_layout layout, whose root is itself a SmartRecyclerView, so
 * the binding does no id lookups.
 */
package com.dalrevex.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.R;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class CommonSmartrecyclerviewLayoutBinding implements ViewBinding {
  @NonNull
  private final SmartRecyclerView rootView;

  @NonNull
  public final SmartRecyclerView smartRecyclerView;

  private CommonSmartrecyclerviewLayoutBinding(@NonNull SmartRecyclerView rootView,
      @NonNull SmartRecyclerView smartRecyclerView) {
    this.rootView = rootView;
    this.smartRecyclerView = smartRecyclerView;
  }

  @Override
  @NonNull
  public SmartRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSmartrecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSmartrecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the SmartRecyclerView itself is returned; adding it to the parent
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.common_smartrecyclerview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSmartrecyclerviewLayoutBinding bind(@NonNull View rootView) {
    // Fails fast with a NullPointerException whose message is rootView, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and smartRecyclerView are the same object; a root of any other type throws
    // ClassCastException here.
    SmartRecyclerView smartRecyclerView = (SmartRecyclerView) rootView;

    return new CommonSmartrecyclerviewLayoutBinding((SmartRecyclerView) rootView, smartRecyclerView
    );
  }
}

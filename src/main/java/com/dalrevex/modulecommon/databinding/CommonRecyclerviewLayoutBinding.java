/*
 * Wraps the common_recyclerview_layout layout, whose root is itself a SkinRecyclerView, so binding
 * needs no child lookups.
 */
package com.dalrevex.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.R;
import com.dalrevex.modulecommon.ui.widget.SkinRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class CommonRecyclerviewLayoutBinding implements ViewBinding {
  @NonNull
  private final SkinRecyclerView rootView;

  @NonNull
  public final SkinRecyclerView recyclerView;

  private CommonRecyclerviewLayoutBinding(@NonNull SkinRecyclerView rootView,
      @NonNull SkinRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public SkinRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonRecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonRecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the recycler view itself is returned; the parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.common_recyclerview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonRecyclerviewLayoutBinding bind(@NonNull View rootView) {
    // The explicit null check gives a NullPointerException with the message rootView instead of a
    // failure later in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only bound view, and both fields refer to this same object. The cast throws
    // ClassCastException if the root is some other view type.
    SkinRecyclerView recyclerView = (SkinRecyclerView) rootView;

    return new CommonRecyclerviewLayoutBinding((SkinRecyclerView) rootView, recyclerView
    );
  }
}

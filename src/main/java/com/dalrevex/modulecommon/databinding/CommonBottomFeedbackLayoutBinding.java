/*
 * Binds the common_bottom_feedback_layout resource, whose root FrameLayout is itself the only
 * bound view, so bind does no child lookup and never fails for a missing id. The container field
 * and getRoot return the same object.
 */
package com.dalrevex.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.R;

import androidx.viewbinding.ViewBinding;

public final class CommonBottomFeedbackLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private CommonBottomFeedbackLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBottomFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBottomFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and, only when asked, adds the root to parent, which must then be
    // non-null.
    View root = inflater.inflate(R.layout.common_bottom_feedback_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBottomFeedbackLayoutBinding bind(@NonNull View rootView) {
    // With no lookup that could fail, this explicit null root check is the only guard besides the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a FrameLayout.
    FrameLayout container = (FrameLayout) rootView;

    return new CommonBottomFeedbackLayoutBinding((FrameLayout) rootView, container);
  }
}

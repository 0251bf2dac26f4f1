/*
 * Wraps the common_stateview layout, whose root is a StateView, so the binding simply casts and
 * stores that root.
 */
package com.dalrevex.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.R;
import com.dalrevex.modulecommon.ui.widget.StateView;

import androidx.viewbinding.ViewBinding;

public final class CommonStateviewBinding implements ViewBinding {
  @NonNull
  private final StateView rootView;

  @NonNull
  public final StateView stateView;

  private CommonStateviewBinding(@NonNull StateView rootView, @NonNull StateView stateView) {
    this.rootView = rootView;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public StateView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonStateviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonStateviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the StateView itself, since attachToRoot is false; the parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.common_stateview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonStateviewBinding bind(@NonNull View rootView) {
    // A null root raises NullPointerException with the message rootView, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // stateView and rootView end up as the same instance; a non-StateView root throws
    // ClassCastException.
    StateView stateView = (StateView) rootView;

    return new CommonStateviewBinding((StateView) rootView, stateView
    );
  }
}

/*
 * Binds the common_base_layout resource: the root FrameLayout is reused as the container, and the
 * only child lookup is the ViewStub with id state_view. inflate passes the new root straight to
 * bind.
 */
package com.dalrevex.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.R;

import androidx.viewbinding.ViewBinding;

public final class CommonBaseLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ViewStub stateView;

  private CommonBaseLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull ViewStub stateView) {
    this.rootView = rootView;
    this.container = container;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; attaching to a non-null parent is done by hand below, and a null
    // parent with attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.common_base_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBaseLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting the root throws ClassCastException if the layout root is not a FrameLayout;
      // container and getRoot then share one object.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.state_view;
      // Bind before inflating the stub; once inflated it leaves the hierarchy, so this lookup
      // returns null and the exception below is thrown.
      ViewStub stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      return new CommonBaseLayoutBinding((FrameLayout) rootView, container, stateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

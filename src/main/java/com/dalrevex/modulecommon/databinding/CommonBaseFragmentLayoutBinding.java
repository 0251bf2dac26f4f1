/*
 * Binds the common_base_fragment_layout resource, whose root FrameLayout doubles as the container
 * and holds a ViewStub with id state_view_fragment. inflate creates the layout and passes the root
 * to bind, which casts the root and looks up only the stub.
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

public final class CommonBaseFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ViewStub stateView;

  private CommonBaseFragmentLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull ViewStub stateView) {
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
  public static CommonBaseFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBaseFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_base_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBaseFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself, so container and getRoot refer to one object.
      FrameLayout container = (FrameLayout) rootView;

      // The stub must not have been inflated before bind is called: an inflated ViewStub removes
      // itself from the hierarchy, this lookup then returns null, and bind throws.
      id = R.id.state_view_fragment;
      ViewStub stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      return new CommonBaseFragmentLayoutBinding((FrameLayout) rootView, container, stateView);
    }
    // Reached only when the stub is absent; the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

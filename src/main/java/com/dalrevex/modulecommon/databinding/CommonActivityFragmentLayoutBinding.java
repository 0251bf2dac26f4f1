/*
 * Binds the views of the common_activity_fragment_layout resource. inflate builds the layout and
 * hands its root to bind, which finds the title bar and the fragment container by id and keeps
 * them, with the root, in final fields. A missing view fails at once with its resource name, so no
 * field can be left null.
 */
package com.dalrevex.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.R;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;

import androidx.viewbinding.ViewBinding;

public final class CommonActivityFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView titleBarView;

  @NonNull
  public final FrameLayout fragmentContainer;

  private CommonActivityFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView titleBarView, @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonActivityFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonActivityFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent forced to false, so the parent only supplies layout params and
    // attaching is done below. If attachToParent is true while parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.common_activity_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonActivityFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the first view that was not found; barView is checked before fragment_fl.
    missingId: {
      id = R.id.barView;
      CommonTitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.fragment_fl;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new CommonActivityFragmentLayoutBinding((LinearLayout) rootView, titleBarView,
          fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

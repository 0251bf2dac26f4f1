/*
 * Binds the common_barview_layout resource, whose root is itself the title bar, so no child lookup
 * is done and binding can never fail for a missing id. getRoot and titleBarView return the same
 * object.
 */
package com.dalrevex.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.R;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;

import androidx.viewbinding.ViewBinding;

public final class CommonBarviewLayoutBinding implements ViewBinding {
  @NonNull
  private final CommonTitleBarView rootView;

  @NonNull
  public final CommonTitleBarView titleBarView;

  private CommonBarviewLayoutBinding(@NonNull CommonTitleBarView rootView,
      @NonNull CommonTitleBarView titleBarView) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public CommonTitleBarView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBarviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBarviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_barview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBarviewLayoutBinding bind(@NonNull View rootView) {
    // With no lookup to fail, a null root is the only error besides a wrong root type, and it is
    // rejected here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root view is not a CommonTitleBarView.
    CommonTitleBarView titleBarView = (CommonTitleBarView) rootView;

    return new CommonBarviewLayoutBinding((CommonTitleBarView) rootView, titleBarView);
  }
}

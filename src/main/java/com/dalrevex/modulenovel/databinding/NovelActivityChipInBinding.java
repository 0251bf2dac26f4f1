/*
 * Gives typed access to the two views of the chip-in layout under a LinearLayout root. The inflate
 * methods create the layout and pass its root to bind. bind requires both views and throws, naming
 * the first missing id, if either is absent.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.CustomWebView;
import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelActivityChipInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView titleBar;

  @NonNull
  public final CustomWebView contentWebView;

  private NovelActivityChipInBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView titleBar, @NonNull CustomWebView contentWebView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.contentWebView = contentWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelActivityChipInBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelActivityChipInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives this layout's root and not the parent; any
    // attaching happens just below, and needs a non-null parent.
    View root = inflater.inflate(R.layout.novel_activity_chip_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelActivityChipInBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // barView is checked first, so when both views are missing the exception names barView
      // rather than content_cwv.
      id = R.id.barView;
      CommonTitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.content_cwv;
      CustomWebView contentWebView = ViewBindings.findChildViewById(rootView, id);
      if (contentWebView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new NovelActivityChipInBinding((LinearLayout) rootView, titleBar, contentWebView);
    }
    // Resolves the id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

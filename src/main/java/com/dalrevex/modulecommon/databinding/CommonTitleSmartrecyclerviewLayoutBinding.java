/*
 * Holds the title bar and paging list of common_title_smartrecyclerview_layout as fields. inflate
 * builds the layout and hands the root to bind. bind looks up each required child by id and
 * returns the binding, or throws naming the first id it could not find.
 */
package com.dalrevex.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulecommon.R;

/** Binds common_title_smartrecyclerview_layout: a title bar over a paging list. */
public final class CommonTitleSmartrecyclerviewLayoutBinding implements ViewBinding {
  /**
   * bind casts the layout root to LinearLayout, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView titleBar;

  @NonNull
  public final SmartRecyclerView srv;

  private CommonTitleSmartrecyclerviewLayoutBinding(@NonNull LinearLayout rootView, @NonNull CommonTitleBarView titleBar, @NonNull SmartRecyclerView srv) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.srv = srv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTitleSmartrecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitleSmartrecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps root as the layout's own root view.
    // A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.common_title_smartrecyclerview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitleSmartrecyclerviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so leaving the block by break leaves id naming the missing
    // view.
    missingId: {
      id = R.id.title_bar;
      CommonTitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.srv;
      SmartRecyclerView srv = ViewBindings.findChildViewById(rootView, id);
      if (srv == null) {
        break missingId;
      }

      return new CommonTitleSmartrecyclerviewLayoutBinding((LinearLayout) rootView, titleBar, srv);
    }
    // The full resource name reads like "com.dalrevex.modulecommon:id/srv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

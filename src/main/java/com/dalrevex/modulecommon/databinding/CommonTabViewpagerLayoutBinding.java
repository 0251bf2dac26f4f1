/*
 * Binds the common_tab_viewpager_layout layout: a LinearLayout root holding a CommonTitleBarView,
 * a CommonMagicIndicator and a ViewPager2. Both inflate overloads end in bind. bind finds the
 * three children in order and fails on the first one absent.
 */
package com.dalrevex.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.R;
import com.dalrevex.modulecommon.ui.widget.CommonMagicIndicator;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;

import androidx.viewbinding.ViewBinding;

public final class CommonTabViewpagerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView barView;

  /**
   * Filled from R.id.tab_cmi, an id that does not share the field name.
   */
  @NonNull
  public final CommonMagicIndicator tabIndicator;

  /**
   * Filled from R.id.viewpager2.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private CommonTabViewpagerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView barView, @NonNull CommonMagicIndicator tabIndicator,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.barView = barView;
    this.tabIndicator = tabIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTabViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTabViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the LinearLayout root is returned. The parent only shapes layout
    // params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.common_tab_viewpager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTabViewpagerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The order is barView, tab_cmi, viewpager2. A layout missing only the pager leaves id at
    // R.id.viewpager2 after two successful lookups.
    missingId: {
      id = R.id.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.tab_cmi;
      CommonMagicIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new CommonTabViewpagerLayoutBinding((LinearLayout) rootView, barView, tabIndicator,
          viewPager);
    }
    // Maps the missing int id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the title bar, tab indicator and ViewPager2 of common_top_tab_viewpager_layout as fields.
 * inflate builds the layout, optionally adds it to a parent, and passes the root to bind. bind
 * finds barView, tab_cmi and viewpager2 in that order and builds the binding only if all three
 * exist. Otherwise it throws a NullPointerException with the resource name of the first missing
 * one.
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
import androidx.viewpager2.widget.ViewPager2;
import com.dalrevex.modulecommon.ui.widget.CommonMagicIndicator;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.R;

/** Binds common_top_tab_viewpager_layout: a title bar, the tabs and their pager. */
public final class CommonTopTabViewpagerLayoutBinding implements ViewBinding {
  /**
   * bind casts the layout root to LinearLayout, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final CommonMagicIndicator tabCmi;

  @NonNull
  public final ViewPager2 viewpager2;

  private CommonTopTabViewpagerLayoutBinding(@NonNull LinearLayout rootView, @NonNull CommonTitleBarView barView, @NonNull CommonMagicIndicator tabCmi, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.barView = barView;
    this.tabCmi = tabCmi;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTopTabViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTopTabViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so root is the layout's root rather
    // than the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.common_top_tab_viewpager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTopTabViewpagerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first; a break leaves id as the missing view's id, and later
    // lookups are skipped.
    missingId: {
      id = R.id.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.tab_cmi;
      CommonMagicIndicator tabCmi = ViewBindings.findChildViewById(rootView, id);
      if (tabCmi == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // Reached only when all three children were found.
      return new CommonTopTabViewpagerLayoutBinding((LinearLayout) rootView, barView, tabCmi, viewpager2);
    }
    // getResourceName turns the missing id into a name such as
    // "com.dalrevex.modulecommon:id/tab_cmi" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

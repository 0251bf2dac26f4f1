/*
 * Binds the column_top_tab_viewpager_layout layout, a RelativeLayout root holding a title bar, a
 * tab indicator and a ViewPager2, to typed fields. inflate builds the tree without attaching it,
 * attaches it only if asked, and passes it to bind. bind resolves the three children by ID in
 * order and throws a NullPointerException naming the first one missing.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.module_column.R;
import com.dalrevex.modulecommon.ui.widget.CommonMagicIndicator;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;

import androidx.viewbinding.ViewBinding;

public final class ColumnTopTabViewpagerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final CommonMagicIndicator tabCmi;

  @NonNull
  public final ViewPager2 viewpager2;

  private ColumnTopTabViewpagerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonTitleBarView barView, @NonNull CommonMagicIndicator tabCmi,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.barView = barView;
    this.tabCmi = tabCmi;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnTopTabViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnTopTabViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards means the binding always wraps the
    // inflated root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.column_top_tab_viewpager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnTopTabViewpagerLayoutBinding bind(@NonNull View rootView) {
    // id always holds the last ID tried, which is the one reported if a lookup fails.
    int id;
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

      // The root is cast to RelativeLayout only after all three children are found, so a missing
      // child is reported before a wrong root type.
      return new ColumnTopTabViewpagerLayoutBinding((RelativeLayout) rootView, barView, tabCmi,
          viewpager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

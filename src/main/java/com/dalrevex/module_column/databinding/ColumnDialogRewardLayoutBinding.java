/*
 * Binds column_dialog_reward_layout: a CommonMagicIndicator with id tab and a ViewPager2 with id
 * viewpager2 under a LinearLayout root. bind resolves the two ids in order and throws a
 * NullPointerException naming the first missing one. The binding only hands out the two views; it
 * does not connect the indicator to the pager.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.module_column.R;
import com.dalrevex.modulecommon.ui.widget.CommonMagicIndicator;

import androidx.viewbinding.ViewBinding;

public final class ColumnDialogRewardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with id tab must be a CommonMagicIndicator or a subclass. Otherwise a
   * ClassCastException is thrown when bind stores it in its typed local.
   */
  @NonNull
  public final CommonMagicIndicator tabIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  private ColumnDialogRewardLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CommonMagicIndicator tabIndicator, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabIndicator = tabIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnDialogRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnDialogRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; parent must be non-null when attachToParent is true,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.column_dialog_reward_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnDialogRewardLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in `id`.
    int id;
    missingId: {
      id = R.id.tab;
      CommonMagicIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      // Looked up only after tab was found. If viewpager2 is missing, the message names it.
      id = R.id.viewpager2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ColumnDialogRewardLayoutBinding((LinearLayout) rootView, tabIndicator, viewPager);
    }
    // Converts the id of the missing view into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

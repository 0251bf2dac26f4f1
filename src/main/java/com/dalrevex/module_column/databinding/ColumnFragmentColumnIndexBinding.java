/*
 * Builds the binding for column_fragment_column_index, whose CustomSwipeRefreshLayout root
 * contains an app bar, a coordinator, a header LinearLayout with a Banner, a nested title layout,
 * a tab indicator and a ViewPager2. inflate creates the view tree and passes it to bind. bind
 * resolves each child in order and hands the header_qfl subtree to ColumnTitleLayoutBinding.bind.
 * It throws an exception naming the first id it cannot find.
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

import com.google.android.material.appbar.AppBarLayout;
import com.dalrevex.module_column.R;
import com.dalrevex.modulecommon.ui.widget.CommonMagicIndicator;
import com.dalrevex.modulecommon.ui.widget.CustomSwipeRefreshLayout;
import com.dalrevex.modulecommon.ui.widget.SkinCoordinatorLayout;
import com.youth.banner.Banner;

import androidx.viewbinding.ViewBinding;

/**
 * rootView and swipeRefreshLayout hold the same object, so getRoot() and the swipeRefreshLayout
 * field refer to one view.
 */
public final class ColumnFragmentColumnIndexBinding implements ViewBinding {
  @NonNull
  private final CustomSwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final SkinCoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final Banner headerBanner;

  /**
   * This field is a nested binding rather than a view. It is built from the view with id
   * header_qfl and exposes that subtree through its own fields.
   */
  @NonNull
  public final ColumnTitleLayoutBinding headerBinding;

  @NonNull
  public final CommonMagicIndicator magicIndicator;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private ColumnFragmentColumnIndexBinding(@NonNull CustomSwipeRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull SkinCoordinatorLayout coordinatorLayout,
      @NonNull LinearLayout headerLayout, @NonNull Banner headerBanner,
      @NonNull ColumnTitleLayoutBinding headerBinding, @NonNull CommonMagicIndicator magicIndicator,
      @NonNull CustomSwipeRefreshLayout swipeRefreshLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.headerLayout = headerLayout;
    this.headerBanner = headerBanner;
    this.headerBinding = headerBinding;
    this.magicIndicator = magicIndicator;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CustomSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnFragmentColumnIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnFragmentColumnIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps parent's layout params. It
    // also means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.column_fragment_column_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnFragmentColumnIndexBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.abl;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cl;
      SkinCoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.column_header_ll;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.header_banner;
      Banner headerBanner = ViewBindings.findChildViewById(rootView, id);
      if (headerBanner == null) {
        break missingId;
      }

      id = R.id.header_qfl;
      // Here the code checks only that header_qfl is present. What the nested binding needs from
      // that subtree is enforced by ColumnTitleLayoutBinding.bind. Any exception from that call
      // leaves this method directly rather than through the missingId path.
      View header_qflView = ViewBindings.findChildViewById(rootView, id);
      if (header_qflView == null) {
        break missingId;
      }
      ColumnTitleLayoutBinding headerBinding = ColumnTitleLayoutBinding.bind(header_qflView);

      id = R.id.mTab;
      CommonMagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // The root itself serves as the refresh layout, with no lookup, so this step never breaks
      // out. A root of another type throws ClassCastException instead.
      CustomSwipeRefreshLayout swipeRefreshLayout = (CustomSwipeRefreshLayout) rootView;

      id = R.id.viewpager2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order, because the constructor
      // assigns fields by position.
      return new ColumnFragmentColumnIndexBinding((CustomSwipeRefreshLayout) rootView,
          appBarLayout, coordinatorLayout, headerLayout, headerBanner, headerBinding, magicIndicator,
          swipeRefreshLayout, viewPager);
    }
    // id holds the last id assigned, which is the one that failed. For example, if every other
    // check passes and viewpager2 is absent, the message names R.id.viewpager2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

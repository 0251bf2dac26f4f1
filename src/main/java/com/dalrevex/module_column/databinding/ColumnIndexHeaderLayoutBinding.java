/*
 * Binds column_index_header_layout, a LinearLayout with a Banner, an included title layout and a
 * CommonMagicIndicator. The included layout is not kept as a plain view: bind wraps it in its own
 * ColumnTitleLayoutBinding, so the header_qfl child's views are reached through headerQfl. The
 * public inflate overloads end in bind, which checks three ids in order and throws on the first
 * one that is missing.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.module_column.R;
import com.dalrevex.modulecommon.ui.widget.CommonMagicIndicator;
import com.youth.banner.Banner;

import androidx.viewbinding.ViewBinding;

public final class ColumnIndexHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner headerBanner;

  /**
   * This holds a ColumnTitleLayoutBinding for the included layout, not a View; its root is the
   * view found under header_qfl.
   */
  @NonNull
  public final ColumnTitleLayoutBinding headerQfl;

  @NonNull
  public final CommonMagicIndicator tabIndicator;

  private ColumnIndexHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Banner headerBanner, @NonNull ColumnTitleLayoutBinding headerQfl,
      @NonNull CommonMagicIndicator tabIndicator) {
    this.rootView = rootView;
    this.headerBanner = headerBanner;
    this.headerQfl = headerQfl;
    this.tabIndicator = tabIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnIndexHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnIndexHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but attaching waits until the caller's flag
    // is checked, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.column_index_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnIndexHeaderLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.header_banner;
      Banner headerBanner = ViewBindings.findChildViewById(rootView, id);
      if (headerBanner == null) {
        break missingId;
      }

      id = R.id.header_qfl;
      // The child is found as a plain View because it is the root of an included layout. Only
      // after the null check is it passed to ColumnTitleLayoutBinding.bind.
      View headerQfl = ViewBindings.findChildViewById(rootView, id);
      if (headerQfl == null) {
        break missingId;
      }
      ColumnTitleLayoutBinding binding_headerQfl = ColumnTitleLayoutBinding.bind(headerQfl);

      // The id is mTab although the field is tabIndicator, so a missing indicator is reported
      // under the name mTab. Because this check comes after the nested bind, header_qfl is already
      // bound by the time this child is checked.
      id = R.id.mTab;
      CommonMagicIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ColumnIndexHeaderLayoutBinding((LinearLayout) rootView, headerBanner,
          binding_headerQfl, tabIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

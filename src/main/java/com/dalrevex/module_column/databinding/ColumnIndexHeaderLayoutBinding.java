package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import b.e0_2;
import b.g0_2;

import com.dalrevex.module_column.R;
import com.dalrevex.modulecommon.ui.widget.CommonMagicIndicator;
import com.youth.banner.Banner;

import o.a_2;

/**
 * Binding for column_index_header_layout. headerQfl is a nested binding built around an included
 * view, not a raw view.
 */
public final class ColumnIndexHeaderLayoutBinding implements a_2 {
  @e0_2
  private final LinearLayout rootView;

  @e0_2
  public final Banner headerBanner;

  @e0_2
  public final ColumnTitleLayoutBinding headerQfl;

  @e0_2
  public final CommonMagicIndicator tabIndicator;

  private ColumnIndexHeaderLayoutBinding(@e0_2 LinearLayout rootView,
      @e0_2 Banner headerBanner, @e0_2 ColumnTitleLayoutBinding headerQfl,
      @e0_2 CommonMagicIndicator tabIndicator) {
    this.rootView = rootView;
    this.headerBanner = headerBanner;
    this.headerQfl = headerQfl;
    this.tabIndicator = tabIndicator;
  }

  @Override
  @e0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @e0_2
  public static ColumnIndexHeaderLayoutBinding inflate(@e0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @e0_2
  public static ColumnIndexHeaderLayoutBinding inflate(@e0_2 LayoutInflater inflater,
      @g0_2 ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; attaching is done separately, and only when requested.
    View root = inflater.inflate(R.layout.column_index_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @e0_2
  public static ColumnIndexHeaderLayoutBinding bind(@e0_2 View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.header_banner;
      Banner headerBanner = ViewBindings.findChildViewById(rootView, id);
      if (headerBanner == null) {
        break missingId;
      }

      id = R.id.header_qfl;
      // This is looked up as a plain View because only its presence is checked here. Its own
      // children are bound in the next step.
      View headerQfl = ViewBindings.findChildViewById(rootView, id);
      if (headerQfl == null) {
        break missingId;
      }
      // The included layout's children are checked by ColumnTitleLayoutBinding.bind, not here. id
      // is not updated for them, so a failure there does not go through the message below.
      ColumnTitleLayoutBinding binding_headerQfl = ColumnTitleLayoutBinding.bind(headerQfl);

      // The layout id is mTab while the field is tabIndicator. The lookup depends only on
      // R.id.mTab.
      id = R.id.mTab;
      CommonMagicIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      return new ColumnIndexHeaderLayoutBinding((LinearLayout) rootView, headerBanner,
          binding_headerQfl, tabIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

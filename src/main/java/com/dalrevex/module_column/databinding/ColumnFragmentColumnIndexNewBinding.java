package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import b.e0_2;
import b.g0_2;

import com.dalrevex.module_column.R;
import com.dalrevex.modulecommon.ui.widget.CommonMagicIndicator;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;

import o.a_2;

/**
 * Binds column_fragment_column_index_new, whose root must be a FrameLayout.
 */
public final class ColumnFragmentColumnIndexNewBinding implements a_2 {
  @e0_2
  private final FrameLayout rootView;

  @e0_2
  public final CommonMagicIndicator magicIndicator;

  @e0_2
  public final SmartRecyclerView recyclerView;

  /**
   * The constructor takes recyclerView before magicIndicator, unlike the field order. The call in
   * bind passes arguments in this parameter order.
   */
  private ColumnFragmentColumnIndexNewBinding(@e0_2 FrameLayout rootView,
      @e0_2 SmartRecyclerView recyclerView, @e0_2 CommonMagicIndicator magicIndicator) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.recyclerView = recyclerView;
  }

  @Override
  @e0_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @e0_2
  public static ColumnFragmentColumnIndexNewBinding inflate(@e0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @e0_2
  public static ColumnFragmentColumnIndexNewBinding inflate(@e0_2 LayoutInflater inflater,
      @g0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.column_fragment_column_index_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @e0_2
  public static ColumnFragmentColumnIndexNewBinding bind(@e0_2 View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.srv;
      SmartRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_cmi;
      CommonMagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException for any other root type, and only after
      // both lookups succeed.
      return new ColumnFragmentColumnIndexNewBinding((FrameLayout) rootView, recyclerView,
          magicIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

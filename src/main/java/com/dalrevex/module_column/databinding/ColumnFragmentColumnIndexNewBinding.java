/*
 * Wraps column_fragment_column_index_new: a FrameLayout root holding a SmartRecyclerView with id
 * srv and a CommonMagicIndicator with id title_cmi. inflate builds the tree and passes it to bind.
 * bind checks srv first and title_cmi second, so when both are absent the error names srv.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.module_column.R;
import com.dalrevex.modulecommon.ui.widget.CommonMagicIndicator;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ColumnFragmentColumnIndexNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CommonMagicIndicator magicIndicator;

  @NonNull
  public final SmartRecyclerView recyclerView;

  /**
   * The parameters list the recycler before the indicator, the reverse of the field order. The two
   * have distinct types, so a swapped call will not compile.
   */
  private ColumnFragmentColumnIndexNewBinding(@NonNull FrameLayout rootView,
      @NonNull SmartRecyclerView recyclerView, @NonNull CommonMagicIndicator magicIndicator) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnFragmentColumnIndexNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnFragmentColumnIndexNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false plus a manual addView keeps parent's layout params. With attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.column_fragment_column_index_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnFragmentColumnIndexNewBinding bind(@NonNull View rootView) {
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

      // The cast requires the layout root to be a FrameLayout. Otherwise a ClassCastException is
      // thrown after both lookups succeed.
      return new ColumnFragmentColumnIndexNewBinding((FrameLayout) rootView, recyclerView,
          magicIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds column_fragment_sub_list: a RelativeLayout root with a TextView under id cancle_sub and a
 * SmartRecyclerView under id srv. bind looks up the two views in that order. It either returns a
 * binding holding both or throws an exception naming the id that was absent.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.module_column.R;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ColumnFragmentSubListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is filled from id cancle_sub, so the field and id are spelled differently.
   */
  @NonNull
  public final TextView cancelSubTv;

  @NonNull
  public final SmartRecyclerView recyclerView;

  private ColumnFragmentSubListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelSubTv, @NonNull SmartRecyclerView recyclerView) {
    this.rootView = rootView;
    this.cancelSubTv = cancelSubTv;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnFragmentSubListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnFragmentSubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false plus a manual addView keeps parent's layout params. With attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.column_fragment_sub_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnFragmentSubListBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.cancle_sub;
      TextView cancelSubTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelSubTv == null) {
        break missingId;
      }

      id = R.id.srv;
      SmartRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ColumnFragmentSubListBinding((RelativeLayout) rootView, cancelSubTv, recyclerView);
    }
    // For example, if cancle_sub is found but srv is absent, id was last set to R.id.srv, so the
    // message names srv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the urge list screen, a RelativeLayout holding a header, a count label and a
 * SmartRecyclerView. inflate loads column_activity_urge_list and passes the root to bind, which
 * resolves header_rl, urge_count_tv and urge_srv in that order and throws naming the first one
 * absent.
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

public final class ColumnActivityUrgeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout headerRl;

  @NonNull
  public final TextView urgeCountTv;

  @NonNull
  public final SmartRecyclerView urgeSrv;

  private ColumnActivityUrgeListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout headerRl, @NonNull TextView urgeCountTv,
      @NonNull SmartRecyclerView urgeSrv) {
    this.rootView = rootView;
    this.headerRl = headerRl;
    this.urgeCountTv = urgeCountTv;
    this.urgeSrv = urgeSrv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnActivityUrgeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnActivityUrgeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout root; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.column_activity_urge_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnActivityUrgeListBinding bind(@NonNull View rootView) {
    // If urge_srv is missing, id holds R.id.urge_srv when the block exits, and that name goes into
    // the exception.
    int id;
    missingId: {
      id = R.id.header_rl;
      RelativeLayout headerRl = ViewBindings.findChildViewById(rootView, id);
      if (headerRl == null) {
        break missingId;
      }

      id = R.id.urge_count_tv;
      TextView urgeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (urgeCountTv == null) {
        break missingId;
      }

      id = R.id.urge_srv;
      SmartRecyclerView urgeSrv = ViewBindings.findChildViewById(rootView, id);
      if (urgeSrv == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed; a root of another type throws
      // ClassCastException here.
      return new ColumnActivityUrgeListBinding((RelativeLayout) rootView, headerRl, urgeCountTv,
          urgeSrv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

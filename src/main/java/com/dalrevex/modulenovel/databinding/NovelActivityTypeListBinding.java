/*
 * Collects the novel_activity_type_list layout into one object with public final fields: a
 * LinearLayout root holding a title bar, a sort-type TextView and a SmartRecyclerView. Both
 * inflate overloads end in bind. bind resolves every child by id and throws a NullPointerException
 * naming the first absent one, so a returned binding never holds a null view.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelActivityTypeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final TextView sortTypeTv;

  @NonNull
  public final SmartRecyclerView srv;

  private NovelActivityTypeListBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView barView, @NonNull TextView sortTypeTv,
      @NonNull SmartRecyclerView srv) {
    this.rootView = rootView;
    this.barView = barView;
    this.sortTypeTv = sortTypeTv;
    this.srv = srv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelActivityTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout params from a
    // container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelActivityTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent shape the root's layout params.
    // addView follows only when attachToParent is true, so a null parent is allowed only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.novel_activity_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelActivityTypeListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Lookups go barView, sort_type_tv, srv. If only srv is missing, the first two succeed and the
    // message names srv.
    missingId: {
      id = R.id.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.sort_type_tv;
      TextView sortTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (sortTypeTv == null) {
        break missingId;
      }

      id = R.id.srv;
      SmartRecyclerView srv = ViewBindings.findChildViewById(rootView, id);
      if (srv == null) {
        break missingId;
      }

      // The cast requires the bound view to be the LinearLayout root of this layout.
      return new NovelActivityTypeListBinding((LinearLayout) rootView, barView, sortTypeTv, srv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

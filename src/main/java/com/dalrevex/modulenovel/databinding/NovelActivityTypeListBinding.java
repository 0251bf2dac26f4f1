package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import b.e0_2;
import b.g0_2;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulenovel.R;

import o.a_2;

/**
 * Binding for novel_activity_type_list. All three child views must be present or bind throws.
 */
public final class NovelActivityTypeListBinding implements a_2 {
  @e0_2
  private final LinearLayout rootView;

  @e0_2
  public final CommonTitleBarView barView;

  @e0_2
  public final TextView sortTypeTv;

  @e0_2
  public final SmartRecyclerView srv;

  private NovelActivityTypeListBinding(@e0_2 LinearLayout rootView,
      @e0_2 CommonTitleBarView barView, @e0_2 TextView sortTypeTv,
      @e0_2 SmartRecyclerView srv) {
    this.rootView = rootView;
    this.barView = barView;
    this.sortTypeTv = sortTypeTv;
    this.srv = srv;
  }

  @Override
  @e0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @e0_2
  public static NovelActivityTypeListBinding inflate(@e0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @e0_2
  public static NovelActivityTypeListBinding inflate(@e0_2 LayoutInflater inflater,
      @g0_2 ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the parent's layout params. The addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.novel_activity_type_list, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @e0_2
  public static NovelActivityTypeListBinding bind(@e0_2 View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // The id written before each lookup is the one reported if that lookup returns null.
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

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new NovelActivityTypeListBinding((LinearLayout) rootView, barView, sortTypeTv, srv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import b.e0_2;
import b.g0_2;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulenovel.R;

import o.a_2;

/**
 * Binding for novel_activity_urge_list, whose root is a RelativeLayout rather than a LinearLayout.
 */
public final class NovelActivityUrgeListBinding implements a_2 {
  @e0_2
  private final RelativeLayout rootView;

  @e0_2
  public final CommonTitleBarView barView;

  @e0_2
  public final RelativeLayout headerRl;

  @e0_2
  public final TextView urgeCountTv;

  @e0_2
  public final SmartRecyclerView urgeSrv;

  private NovelActivityUrgeListBinding(@e0_2 RelativeLayout rootView,
      @e0_2 CommonTitleBarView barView, @e0_2 RelativeLayout headerRl,
      @e0_2 TextView urgeCountTv, @e0_2 SmartRecyclerView urgeSrv) {
    this.rootView = rootView;
    this.barView = barView;
    this.headerRl = headerRl;
    this.urgeCountTv = urgeCountTv;
    this.urgeSrv = urgeSrv;
  }

  @Override
  @e0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @e0_2
  public static NovelActivityUrgeListBinding inflate(@e0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @e0_2
  public static NovelActivityUrgeListBinding inflate(@e0_2 LayoutInflater inflater,
      @g0_2 ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the view detached. Only the attachToParent branch adds it, so parent may
    // be null when attachToParent is false.
    View root = inflater.inflate(R.layout.novel_activity_urge_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @e0_2
  public static NovelActivityUrgeListBinding bind(@e0_2 View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Only the children of rootView and their descendants are searched, so the root's own id never
    // matches.
    missingId: {
      id = R.id.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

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

      // barView, headerRl, urgeCountTv and urgeSrv must be passed in constructor order. The cast
      // needs a RelativeLayout root.
      return new NovelActivityUrgeListBinding((RelativeLayout) rootView, barView, headerRl,
          urgeCountTv, urgeSrv);
    }
    // Callers get a NullPointerException whose message carries the full resource name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

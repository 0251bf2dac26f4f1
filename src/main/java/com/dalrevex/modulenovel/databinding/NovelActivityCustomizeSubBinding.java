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
 * Typed handles to the views of novel_activity_customize_sub. Only bind builds it, and only when
 * all four ids are found.
 */
public final class NovelActivityCustomizeSubBinding implements a_2 {
  @e0_2
  private final LinearLayout root;

  /**
   * Bound from R.id.baseToolBar, while the other screens here bind their title bar from
   * R.id.barView.
   */
  @e0_2
  public final CommonTitleBarView titleBar;

  @e0_2
  public final TextView goldTv;

  /**
   * Bound from R.id.srv.
   */
  @e0_2
  public final SmartRecyclerView smartRecycler;

  @e0_2
  public final TextView toSubTv;

  private NovelActivityCustomizeSubBinding(@e0_2 LinearLayout root,
      @e0_2 CommonTitleBarView titleBar, @e0_2 TextView goldTv,
      @e0_2 SmartRecyclerView smartRecycler, @e0_2 TextView toSubTv) {
    this.root = root;
    this.titleBar = titleBar;
    this.goldTv = goldTv;
    this.smartRecycler = smartRecycler;
    this.toSubTv = toSubTv;
  }

  @Override
  @e0_2
  public LinearLayout getRoot() {
    return root;
  }

  @e0_2
  public static NovelActivityCustomizeSubBinding inflate(@e0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @e0_2
  public static NovelActivityCustomizeSubBinding inflate(@e0_2 LayoutInflater inflater,
      @g0_2 ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value. Attaching happens by hand below, so
    // a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.novel_activity_customize_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @e0_2
  public static NovelActivityCustomizeSubBinding bind(@e0_2 View rootView) {
    // A missing view breaks out to the exception naming its id.
    int id;
    missingId: {
      id = R.id.baseToolBar;
      // findChildViewById searches the views under rootView, so the root itself never satisfies an
      // id.
      CommonTitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.gold_tv;
      TextView goldTv = ViewBindings.findChildViewById(rootView, id);
      if (goldTv == null) {
        break missingId;
      }

      id = R.id.srv;
      SmartRecyclerView smartRecycler = ViewBindings.findChildViewById(rootView, id);
      if (smartRecycler == null) {
        break missingId;
      }

      id = R.id.to_sub_tv;
      TextView toSubTv = ViewBindings.findChildViewById(rootView, id);
      if (toSubTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new NovelActivityCustomizeSubBinding((LinearLayout) rootView, titleBar, goldTv,
          smartRecycler, toSubTv);
    }
    // id is the one whose lookup returned null, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

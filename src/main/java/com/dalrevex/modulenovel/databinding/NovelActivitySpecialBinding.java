package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import b.e0_2;
import b.g0_2;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulenovel.R;
import com.dalrevex.union_basic.widget.CenterTextView;

import o.a_2;

/**
 * Holds the views of novel_activity_special. Every field is looked up once in bind and is non-null
 * after bind returns.
 */
public final class NovelActivitySpecialBinding implements a_2 {
  @e0_2
  private final LinearLayout rootView;

  @e0_2
  public final CommonTitleBarView barView;

  @e0_2
  public final CenterTextView commentTv;

  @e0_2
  public final CenterTextView likeTv;

  @e0_2
  public final SmartRecyclerView srv;

  private NovelActivitySpecialBinding(@e0_2 LinearLayout rootView,
      @e0_2 CommonTitleBarView barView, @e0_2 CenterTextView commentTv,
      @e0_2 CenterTextView likeTv, @e0_2 SmartRecyclerView srv) {
    this.rootView = rootView;
    this.barView = barView;
    this.commentTv = commentTv;
    this.likeTv = likeTv;
    this.srv = srv;
  }

  @Override
  @e0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @e0_2
  public static NovelActivitySpecialBinding inflate(@e0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @e0_2
  public static NovelActivitySpecialBinding inflate(@e0_2 LayoutInflater inflater,
      @g0_2 ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching the view. Attaching
    // happens only below, and only when asked.
    View root = inflater.inflate(R.layout.novel_activity_special, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @e0_2
  public static NovelActivitySpecialBinding bind(@e0_2 View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Lookups run in field order, so when several views are missing the error names only the first
    // one, starting with barView.
    missingId: {
      id = R.id.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.comment_tv;
      CenterTextView commentTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTv == null) {
        break missingId;
      }

      id = R.id.like_tv;
      CenterTextView likeTv = ViewBindings.findChildViewById(rootView, id);
      if (likeTv == null) {
        break missingId;
      }

      id = R.id.srv;
      SmartRecyclerView srv = ViewBindings.findChildViewById(rootView, id);
      if (srv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new NovelActivitySpecialBinding((LinearLayout) rootView, barView, commentTv, likeTv,
          srv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

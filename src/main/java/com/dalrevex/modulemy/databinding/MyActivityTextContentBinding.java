package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import b.e0_2;
import b.g0_2;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulemy.R;

import o.a_2;

/**
 * Binding for R.layout.my_activity_text_content: a title bar and one TextView under a LinearLayout
 * root.
 */
public final class MyActivityTextContentBinding implements a_2 {
  @e0_2
  private final LinearLayout rootView;

  @e0_2
  public final CommonTitleBarView barView;

  @e0_2
  public final TextView contentTv;

  private MyActivityTextContentBinding(@e0_2 LinearLayout rootView,
      @e0_2 CommonTitleBarView barView, @e0_2 TextView contentTv) {
    this.rootView = rootView;
    this.barView = barView;
    this.contentTv = contentTv;
  }

  @Override
  @e0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @e0_2
  public static MyActivityTextContentBinding inflate(@e0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @e0_2
  public static MyActivityTextContentBinding inflate(@e0_2 LayoutInflater inflater,
      @g0_2 ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so the View returned is the layout root that bind casts.
    View root = inflater.inflate(R.layout.my_activity_text_content, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @e0_2
  public static MyActivityTextContentBinding bind(@e0_2 View rootView) {
    int id;
    // barView is checked before content_tv, so if both are missing only barView's ID is reported.
    missingId: {
      id = R.id.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new MyActivityTextContentBinding((LinearLayout) rootView, barView, contentTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

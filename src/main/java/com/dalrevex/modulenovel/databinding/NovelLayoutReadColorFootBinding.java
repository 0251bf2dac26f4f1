package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import b.e0_2;
import b.g0_2;

import com.dalrevex.modulenovel.R;

import o.a_2;

/**
 * Binds novel_layout_read_color_foot, whose root is a LinearLayout. Field names reverse the id
 * names; for example, tv_custom_bg lands in customBgTv.
 */
public final class NovelLayoutReadColorFootBinding implements a_2 {
  @e0_2
  private final LinearLayout rootView;

  @e0_2
  public final TextView customBgTv;

  @e0_2
  public final TextView fontColorTv;

  private NovelLayoutReadColorFootBinding(@e0_2 LinearLayout rootView,
      @e0_2 TextView customBgTv, @e0_2 TextView fontColorTv) {
    this.rootView = rootView;
    this.customBgTv = customBgTv;
    this.fontColorTv = fontColorTv;
  }

  @Override
  @e0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @e0_2
  public static NovelLayoutReadColorFootBinding inflate(@e0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @e0_2
  public static NovelLayoutReadColorFootBinding inflate(@e0_2 LayoutInflater inflater,
      @g0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.novel_layout_read_color_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @e0_2
  public static NovelLayoutReadColorFootBinding bind(@e0_2 View rootView) {
    int id;
    // Both children are required. On a break, id still holds the one that was not found, so the
    // message names it.
    missingId: {
      id = R.id.tv_custom_bg;
      TextView customBgTv = ViewBindings.findChildViewById(rootView, id);
      if (customBgTv == null) {
        break missingId;
      }

      id = R.id.tv_font_color;
      TextView fontColorTv = ViewBindings.findChildViewById(rootView, id);
      if (fontColorTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new NovelLayoutReadColorFootBinding((LinearLayout) rootView, customBgTv, fontColorTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import b.e0_2;
import b.g0_2;

import com.dalrevex.modulemy.R;

import o.a_2;

/**
 * The layout's root is its only view, so rootView and textView always refer to the same TextView.
 */
public final class MyBottomItemTvBinding implements a_2 {
  @e0_2
  private final TextView rootView;

  @e0_2
  public final TextView textView;

  private MyBottomItemTvBinding(@e0_2 TextView rootView, @e0_2 TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @e0_2
  public TextView getRoot() {
    return rootView;
  }

  @e0_2
  public static MyBottomItemTvBinding inflate(@e0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @e0_2
  public static MyBottomItemTvBinding inflate(@e0_2 LayoutInflater inflater,
      @g0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_bottom_item_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @e0_2
  public static MyBottomItemTvBinding bind(@e0_2 View rootView) {
    // There is no ID lookup here, so a null root is rejected directly rather than failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root of my_bottom_item_tv is not a TextView.
    TextView textView = (TextView) rootView;

    return new MyBottomItemTvBinding((TextView) rootView, textView);
  }
}

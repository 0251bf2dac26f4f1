/*
 * Wraps my_bottom_item_tv, whose root is itself a TextView, so textView and getRoot refer to the
 * same object.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyBottomItemTvBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private MyBottomItemTvBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyBottomItemTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyBottomItemTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the TextView rather than the parent; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.my_bottom_item_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyBottomItemTvBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check is for a null root, reported with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here, before construction.
    TextView textView = (TextView) rootView;

    return new MyBottomItemTvBinding((TextView) rootView, textView);
  }
}

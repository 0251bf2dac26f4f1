package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b.e0_2;
import b.g0_2;

import com.dalrevex.modulenovel.R;
import com.dalrevex.modulenovel.ui.widget.AutoPageView;

import java.util.Objects;

import o.a_2;

/**
 * Binding whose root is itself the AutoPageView. There are no child views to look up.
 */
public final class NovelAutoViewBinding implements a_2 {
  @e0_2
  private final AutoPageView rootView;

  private NovelAutoViewBinding(@e0_2 AutoPageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @e0_2
  public AutoPageView getRoot() {
    return rootView;
  }

  @e0_2
  public static NovelAutoViewBinding inflate(@e0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @e0_2
  public static NovelAutoViewBinding inflate(@e0_2 LayoutInflater inflater,
      @g0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.novel_auto_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @e0_2
  public static NovelAutoViewBinding bind(@e0_2 View rootView) {
    // Only null is rejected here, as a NullPointerException mentioning "rootView". A root of
    // another type fails at the cast instead.
    Objects.requireNonNull(rootView, "rootView");

    return new NovelAutoViewBinding((AutoPageView) rootView);
  }
}

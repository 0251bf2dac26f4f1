package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import b.e0_2;
import b.g0_2;

import com.dalrevex.modulenovel.R;
import com.dalrevex.modulenovel.ui.widget.HorizontalRecyclverView;

import o.a_2;

/**
 * Binds novel_rec_horizontal_layout with a FrameLayout root. Its horizontal list is found under
 * the shared id rv and exposed as horizontalRv.
 */
public final class NovelRecHorizontalLayoutBinding implements a_2 {
  @e0_2
  private final FrameLayout rootView;

  @e0_2
  public final TextView headerTitleTv;

  @e0_2
  public final TextView moreTv;

  @e0_2
  public final HorizontalRecyclverView horizontalRv;

  private NovelRecHorizontalLayoutBinding(@e0_2 FrameLayout rootView,
      @e0_2 TextView headerTitleTv, @e0_2 TextView moreTv,
      @e0_2 HorizontalRecyclverView horizontalRv) {
    this.rootView = rootView;
    this.headerTitleTv = headerTitleTv;
    this.moreTv = moreTv;
    this.horizontalRv = horizontalRv;
  }

  @Override
  @e0_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @e0_2
  public static NovelRecHorizontalLayoutBinding inflate(@e0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @e0_2
  public static NovelRecHorizontalLayoutBinding inflate(@e0_2 LayoutInflater inflater,
      @g0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.novel_rec_horizontal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @e0_2
  public static NovelRecHorizontalLayoutBinding bind(@e0_2 View rootView) {
    int id;
    // Three children are required, checked in this order. The first missing one ends the block
    // with id still set to it.
    missingId: {
      id = R.id.header_title_tv;
      TextView headerTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleTv == null) {
        break missingId;
      }

      id = R.id.more_tv;
      TextView moreTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.rv;
      HorizontalRecyclverView horizontalRv = ViewBindings.findChildViewById(rootView, id);
      if (horizontalRv == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with a ClassCastException.
      return new NovelRecHorizontalLayoutBinding((FrameLayout) rootView, headerTitleTv, moreTv,
          horizontalRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

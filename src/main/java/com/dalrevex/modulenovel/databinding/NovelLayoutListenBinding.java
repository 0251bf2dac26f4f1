package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import b.e0_2;
import b.g0_2;

import com.dalrevex.modulenovel.R;
import com.warkiz.widget.IndicatorSeekBar;

import o.a_2;

/**
 * Holds the views of novel_layout_listen. Every field is non-null once built, because bind refuses
 * to construct it while any of the ten children is missing.
 */
public final class NovelLayoutListenBinding implements a_2 {
  @e0_2
  private final FrameLayout rootView;

  @e0_2
  public final TextView exitTv;

  @e0_2
  public final TextView fastTv;

  @e0_2
  public final ImageView ivListenLast;

  @e0_2
  public final ImageView ivListenNext;

  @e0_2
  public final ImageView ivListenPlay;

  @e0_2
  public final IndicatorSeekBar listenBar;

  @e0_2
  public final ConstraintLayout listenCl;

  @e0_2
  public final TextView listenTimingTv;

  @e0_2
  public final TextView slowTv;

  @e0_2
  public final RecyclerView styleRv;

  private NovelLayoutListenBinding(@e0_2 FrameLayout rootView, @e0_2 TextView exitTv,
      @e0_2 TextView fastTv, @e0_2 ImageView ivListenLast, @e0_2 ImageView ivListenNext,
      @e0_2 ImageView ivListenPlay, @e0_2 IndicatorSeekBar listenBar,
      @e0_2 ConstraintLayout listenCl, @e0_2 TextView listenTimingTv,
      @e0_2 TextView slowTv, @e0_2 RecyclerView styleRv) {
    this.rootView = rootView;
    this.exitTv = exitTv;
    this.fastTv = fastTv;
    this.ivListenLast = ivListenLast;
    this.ivListenNext = ivListenNext;
    this.ivListenPlay = ivListenPlay;
    this.listenBar = listenBar;
    this.listenCl = listenCl;
    this.listenTimingTv = listenTimingTv;
    this.slowTv = slowTv;
    this.styleRv = styleRv;
  }

  @Override
  @e0_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @e0_2
  public static NovelLayoutListenBinding inflate(@e0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @e0_2
  public static NovelLayoutListenBinding inflate(@e0_2 LayoutInflater inflater,
      @g0_2 ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the parent supply the root's layout
    // params. The attaching itself is left to the next step.
    View root = inflater.inflate(R.layout.novel_layout_listen, parent, false);
    // When attachToParent is true, parent must be non-null. The one-argument inflate always passes
    // false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @e0_2
  public static NovelLayoutListenBinding bind(@e0_2 View rootView) {
    int id;
    // Each lookup sets id before it searches. On a break, id therefore names the first missing
    // view in this order, and only that view is reported.
    missingId: {
      id = R.id.exit_tv;
      TextView exitTv = ViewBindings.findChildViewById(rootView, id);
      if (exitTv == null) {
        break missingId;
      }

      id = R.id.fast_tv;
      TextView fastTv = ViewBindings.findChildViewById(rootView, id);
      if (fastTv == null) {
        break missingId;
      }

      id = R.id.iv_listen_last;
      ImageView ivListenLast = ViewBindings.findChildViewById(rootView, id);
      if (ivListenLast == null) {
        break missingId;
      }

      id = R.id.iv_listen_next;
      ImageView ivListenNext = ViewBindings.findChildViewById(rootView, id);
      if (ivListenNext == null) {
        break missingId;
      }

      id = R.id.iv_listen_play;
      ImageView ivListenPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivListenPlay == null) {
        break missingId;
      }

      id = R.id.listenBar;
      IndicatorSeekBar listenBar = ViewBindings.findChildViewById(rootView, id);
      if (listenBar == null) {
        break missingId;
      }

      id = R.id.listen_cl;
      ConstraintLayout listenCl = ViewBindings.findChildViewById(rootView, id);
      if (listenCl == null) {
        break missingId;
      }

      id = R.id.listen_timing_tv;
      TextView listenTimingTv = ViewBindings.findChildViewById(rootView, id);
      if (listenTimingTv == null) {
        break missingId;
      }

      id = R.id.slow_tv;
      TextView slowTv = ViewBindings.findChildViewById(rootView, id);
      if (slowTv == null) {
        break missingId;
      }

      id = R.id.style_rv;
      RecyclerView styleRv = ViewBindings.findChildViewById(rootView, id);
      if (styleRv == null) {
        break missingId;
      }

      // The root must be a FrameLayout. Any other root type fails this cast with a
      // ClassCastException instead of the missing-view error.
      return new NovelLayoutListenBinding((FrameLayout) rootView, exitTv, fastTv, ivListenLast,
          ivListenNext, ivListenPlay, listenBar, listenCl, listenTimingTv, slowTv, styleRv);
    }
    // Turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the novel_layout_listen layout to typed public fields so callers reach them
 * without repeated lookups. A caller gets an instance from inflate, which builds the view tree
 * from the layout resource and hands it to bind, or calls bind directly on a tree it already
 * holds. bind resolves ten child views by id under the root, then passes them with the root to the
 * private constructor. The instance keeps only these references and no other state. A missing id
 * ends binding with an exception, never with a partly filled instance.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;
import com.warkiz.widget.IndicatorSeekBar;

import androidx.viewbinding.ViewBinding;

public final class NovelLayoutListenBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind casts the passed root to FrameLayout, so the layout's root must be
   * one, and getRoot returns this same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView exitTv;

  @NonNull
  public final TextView fastTv;

  @NonNull
  public final ImageView ivListenLast;

  @NonNull
  public final ImageView ivListenNext;

  @NonNull
  public final ImageView ivListenPlay;

  /**
   * The view under the listenBar id must be this seek bar type or a subclass; otherwise the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final IndicatorSeekBar listenBar;

  @NonNull
  public final ConstraintLayout listenCl;

  @NonNull
  public final TextView listenTimingTv;

  @NonNull
  public final TextView slowTv;

  @NonNull
  public final RecyclerView styleRv;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field is non-null
   * once constructed.
   */
  private NovelLayoutListenBinding(@NonNull FrameLayout rootView, @NonNull TextView exitTv,
      @NonNull TextView fastTv, @NonNull ImageView ivListenLast, @NonNull ImageView ivListenNext,
      @NonNull ImageView ivListenPlay, @NonNull IndicatorSeekBar listenBar,
      @NonNull ConstraintLayout listenCl, @NonNull TextView listenTimingTv,
      @NonNull TextView slowTv, @NonNull RecyclerView styleRv) {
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
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelLayoutListenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no layout params from a container; use the
    // three-argument form when a parent's params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelLayoutListenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the layout's own root rather
    // than the parent. The parent, if given, still supplies layout params, and attaching is done
    // by hand just below.
    View root = inflater.inflate(R.layout.novel_layout_listen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws while the root is already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static NovelLayoutListenBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup; when a lookup fails, the block exits with id still set to
    // that view's id, which the error message then names.
    int id;
    // Each null result breaks out of this labelled block and skips the return, and lookups run in
    // the listed order, so the exception reports only the first missing view. Example: if exit_tv
    // is found but fast_tv is not, id equals R.id.fast_tv when the block exits.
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

      // Reached only when all ten lookups returned non-null; the cast requires rootView to be a
      // FrameLayout.
      return new NovelLayoutListenBinding((FrameLayout) rootView, exitTv, fastTv, ivListenLast,
          ivListenNext, ivListenPlay, listenBar, listenCl, listenTimingTv, slowTv, styleRv);
    }
    // getResourceName turns the int id into its full package, type and entry name, so the message
    // is readable rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the title bar, the two CenterTextView labels and the SmartRecyclerView
 * of the novel_activity_special layout, whose root is a LinearLayout. A caller either inflates the
 * layout, which ends in bind, or calls bind on a view already inflated from it. bind looks up each
 * required child and throws a NullPointerException naming the first one it cannot find.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulenovel.R;
import com.dalrevex.union_basic.widget.CenterTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Instances are created only through bind, so every field is non-null once a binding exists.
 */
public final class NovelActivitySpecialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final CenterTextView commentTv;

  @NonNull
  public final CenterTextView likeTv;

  @NonNull
  public final SmartRecyclerView srv;

  private NovelActivitySpecialBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView barView, @NonNull CenterTextView commentTv,
      @NonNull CenterTextView likeTv, @NonNull SmartRecyclerView srv) {
    this.rootView = rootView;
    this.barView = barView;
    this.commentTv = commentTv;
    this.likeTv = likeTv;
    this.srv = srv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelActivitySpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToRoot false, so it supplies layout params without
   * attaching the root. The root is added by addView only when attachToParent is true, and that
   * case requires a non-null parent.
   */
  @NonNull
  public static NovelActivitySpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.novel_activity_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelActivitySpecialBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Checks run in the order barView, comment_tv, like_tv, srv. For example, if only like_tv is
    // absent, the first two lookups succeed, id still holds R.id.like_tv at the break, and the
    // message ends with that resource's name.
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

      // The cast assumes the bound view is this layout's LinearLayout root; a root of any other
      // class throws ClassCastException here.
      return new NovelActivitySpecialBinding((LinearLayout) rootView, barView, commentTv, likeTv,
          srv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

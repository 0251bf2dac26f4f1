/*
 * Binds the my_item_post_list layout: a ConstraintLayout root with text views for count, time and
 * title and a cover ImageView. bind walks count_tv, cover_iv, time_tv and title_tv in that order
 * and leaves the labelled block at the first id not found, so id still names it for the error.
 * Only when all four resolve does it cast the root and call the private constructor.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyItemPostListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All view fields are final and set once by the constructor, so a binding always points at the
   * views from a single bind call.
   */
  @NonNull
  public final TextView countTv;

  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  private MyItemPostListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView countTv,
      @NonNull ImageView coverIv, @NonNull TextView timeTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.countTv = countTv;
    this.coverIv = coverIv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemPostListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent and no attach; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the inflated root is added to parent at
    // most once, by addView below.
    View root = inflater.inflate(R.layout.my_item_post_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemPostListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id; a missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.cover_iv;
      ImageView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new MyItemPostListBinding((ConstraintLayout) rootView, countTv, coverIv, timeTv,
          titleTv);
    }
    // For example, a layout lacking cover_iv reaches here with id equal to R.id.cover_iv, and the
    // message gives that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the top-thread item layout, a RelativeLayout root with one required TextView child, and
 * exposes that child as titleTv. inflate loads forum_item_top_thread_layout and delegates to bind.
 */
package com.dalrevex.moduleforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.moduleforum.R;

import androidx.viewbinding.ViewBinding;

public final class ForumItemTopThreadLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound to the view with id thread_title_tv, not title_tv.
   */
  @NonNull
  public final TextView titleTv;

  private ForumItemTopThreadLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumItemTopThreadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumItemTopThreadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation. With attachToParent true, addView attaches the view
    // afterwards, so parent must not be null.
    View root = inflater.inflate(R.layout.forum_item_top_thread_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumItemTopThreadLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.thread_title_tv;
    TextView titleTv = ViewBindings.findChildViewById(rootView, id);
    // With only one required view, the check throws directly instead of using a labeled block. The
    // message carries thread_title_tv's resource name.
    if (titleTv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The cast throws ClassCastException if the root is not a RelativeLayout.
    return new ForumItemTopThreadLayoutBinding((RelativeLayout) rootView, titleTv);
  }
}

package com.dalrevex.moduleforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import b.e0_2;
import b.g0_2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.moduleforum.R;

import o.a_2;

/**
 * Binding for forum_fragment_home_layout: a FrameLayout root holding the add button and the list.
 */
public final class ForumFragmentHomeLayoutBinding implements a_2 {
  @e0_2
  private final FrameLayout rootView;

  @e0_2
  public final FloatingActionButton forumAdd;

  @e0_2
  public final SmartRecyclerView srv;

  private ForumFragmentHomeLayoutBinding(@e0_2 FrameLayout rootView,
      @e0_2 FloatingActionButton forumAdd, @e0_2 SmartRecyclerView srv) {
    this.rootView = rootView;
    this.forumAdd = forumAdd;
    this.srv = srv;
  }

  @Override
  @e0_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @e0_2
  public static ForumFragmentHomeLayoutBinding inflate(@e0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @e0_2
  public static ForumFragmentHomeLayoutBinding inflate(@e0_2 LayoutInflater inflater,
      @g0_2 ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent only supplies layout params. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.forum_fragment_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @e0_2
  public static ForumFragmentHomeLayoutBinding bind(@e0_2 View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // forum_add is checked before srv, so when both are absent the error names forum_add.
      id = R.id.forum_add;
      FloatingActionButton forumAdd = ViewBindings.findChildViewById(rootView, id);
      if (forumAdd == null) {
        break missingId;
      }

      id = R.id.srv;
      SmartRecyclerView srv = ViewBindings.findChildViewById(rootView, id);
      if (srv == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, and only once both
      // children exist.
      return new ForumFragmentHomeLayoutBinding((FrameLayout) rootView, forumAdd, srv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the forum home fragment layout, a FrameLayout root holding a FloatingActionButton and a
 * SmartRecyclerView, to typed fields. inflate loads forum_fragment_home_layout and calls bind.
 * bind requires both children and throws a NullPointerException naming the first missing id.
 */
package com.dalrevex.moduleforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.moduleforum.R;

import androidx.viewbinding.ViewBinding;

public final class ForumFragmentHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton forumAdd;

  @NonNull
  public final SmartRecyclerView srv;

  private ForumFragmentHomeLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton forumAdd, @NonNull SmartRecyclerView srv) {
    this.rootView = rootView;
    this.forumAdd = forumAdd;
    this.srv = srv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumFragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumFragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params to the inflated root without attaching it; only
    // attachToParent adds it, and then parent must not be null.
    View root = inflater.inflate(R.layout.forum_fragment_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumFragmentHomeLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // forum_add is checked first, so if both children are absent, the message names forum_add.
      id = R.id.forum_add;
      FloatingActionButton forumAdd = ViewBindings.findChildViewById(rootView, id);
      if (forumAdd == null) {
        break missingId;
      }

      // ForumCommentReplyLayoutBinding and ForumFragmentIndexBinding use the same srv id; this is
      // fine because each search is limited to its own root view.
      id = R.id.srv;
      SmartRecyclerView srv = ViewBindings.findChildViewById(rootView, id);
      if (srv == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws ClassCastException.
      return new ForumFragmentHomeLayoutBinding((FrameLayout) rootView, forumAdd, srv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

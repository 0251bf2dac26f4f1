/*
 * Gives typed access to the views of the booklist-detail layout, whose root is a ConstraintLayout.
 * The inflate methods create the hierarchy and hand its root to bind. bind finds eight required
 * views under that root in a fixed order. It returns a binding only when all eight exist, and
 * otherwise throws a NullPointerException naming the first missing id, so callers can use every
 * public field without null checks.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulenovel.R;
import com.dalrevex.union_basic.widget.CenterTextView;

import androidx.viewbinding.ViewBinding;

public final class NovelActivityBooklistDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addShelfButton;

  @NonNull
  public final CommonTitleBarView titleBar;

  @NonNull
  public final FloatingActionButton bookListAddButton;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final CenterTextView collectionText;

  @NonNull
  public final CenterTextView commentText;

  @NonNull
  public final CenterTextView likeText;

  @NonNull
  public final SmartRecyclerView recyclerView;

  private NovelActivityBooklistDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addShelfButton, @NonNull CommonTitleBarView titleBar,
      @NonNull FloatingActionButton bookListAddButton, @NonNull LinearLayout bottomLayout,
      @NonNull CenterTextView collectionText, @NonNull CenterTextView commentText,
      @NonNull CenterTextView likeText, @NonNull SmartRecyclerView recyclerView) {
    this.rootView = rootView;
    this.addShelfButton = addShelfButton;
    this.titleBar = titleBar;
    this.bookListAddButton = bookListAddButton;
    this.bottomLayout = bottomLayout;
    this.collectionText = collectionText;
    this.commentText = commentText;
    this.likeText = likeText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelActivityBooklistDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelActivityBooklistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, because with attaching it would return the parent rather
    // than this layout's root. The parent, when given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.novel_activity_booklist_detail, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here, so a parent is
      // required in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelActivityBooklistDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each step stores the id before searching, so the break leaves id set to the view that was
      // not found. With booklist_add and srv both missing, booklist_add is reported because it
      // comes first.
      id = R.id.addshelf_btn;
      Button addShelfButton = ViewBindings.findChildViewById(rootView, id);
      if (addShelfButton == null) {
        break missingId;
      }

      id = R.id.barView;
      CommonTitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.booklist_add;
      FloatingActionButton bookListAddButton = ViewBindings.findChildViewById(rootView, id);
      if (bookListAddButton == null) {
        break missingId;
      }

      id = R.id.booklist_bottom_ll;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.collection_tv;
      CenterTextView collectionText = ViewBindings.findChildViewById(rootView, id);
      if (collectionText == null) {
        break missingId;
      }

      id = R.id.comment_tv;
      CenterTextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.like_tv;
      CenterTextView likeText = ViewBindings.findChildViewById(rootView, id);
      if (likeText == null) {
        break missingId;
      }

      id = R.id.srv;
      SmartRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Runs only when all eight lookups succeeded.
      return new NovelActivityBooklistDetailBinding((ConstraintLayout) rootView, addShelfButton,
          titleBar, bookListAddButton, bottomLayout, collectionText, commentText, likeText,
          recyclerView);
    }
    // Maps the numeric id to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

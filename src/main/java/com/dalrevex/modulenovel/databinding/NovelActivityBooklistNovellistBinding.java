/*
 * Gives typed access to the views of the booklist novel-list layout, whose root is a LinearLayout.
 * The inflate methods build the hierarchy and pass its root to bind. bind locates six views under
 * the root in a fixed order and either builds the binding or throws naming the first id it could
 * not find. Every public field is final and set only by that one successful bind.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelActivityBooklistNovellistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView titleBar;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final SmartRecyclerView recyclerView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView typeText;

  private NovelActivityBooklistNovellistBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView titleBar, @NonNull EditText searchEditText,
      @NonNull LinearLayout searchLayout, @NonNull SmartRecyclerView recyclerView,
      @NonNull TextView cancelText, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.searchEditText = searchEditText;
    this.searchLayout = searchLayout;
    this.recyclerView = recyclerView;
    this.cancelText = cancelText;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelActivityBooklistNovellistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelActivityBooklistNovellistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, which would then return the parent instead of this
    // root. parent only supplies layout params here.
    View root = inflater.inflate(R.layout.novel_activity_booklist_novellist, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelActivityBooklistNovellistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The order of these checks decides what is reported. If et_search and tv_type are both
      // missing, id holds et_search when the block is left.
      id = R.id.barView;
      CommonTitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.search_ll;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.srv;
      SmartRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // Reached only when all six views were found.
      return new NovelActivityBooklistNovellistBinding((LinearLayout) rootView, titleBar,
          searchEditText, searchLayout, recyclerView, cancelText, typeText);
    }
    // Turns the id into its resource name so the message points at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

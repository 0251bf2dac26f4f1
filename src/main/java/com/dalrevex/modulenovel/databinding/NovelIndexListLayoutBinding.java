/*
 * Holds the header title text view and the SkinRecyclerView of novel_index_list_layout under a
 * LinearLayout root. inflate creates the tree and delegates to bind, which looks up
 * header_title_tv and then rv and builds the holder only when both are found.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.SkinRecyclerView;
import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelIndexListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerTitleTv;

  /**
   * Bound from the ID rv; it is a SkinRecyclerView, not a plain RecyclerView, so the layout must
   * declare that class.
   */
  @NonNull
  public final SkinRecyclerView rv;

  private NovelIndexListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerTitleTv, @NonNull SkinRecyclerView rv) {
    this.rootView = rootView;
    this.headerTitleTv = headerTitleTv;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelIndexListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is detached and has no container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelIndexListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so parent only shapes the root's layout params; addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.novel_index_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelIndexListLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the exception below names the first view not found.
    int id;
    missingId: {
      id = R.id.header_title_tv;
      TextView headerTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleTv == null) {
        break missingId;
      }

      id = R.id.rv;
      SkinRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new NovelIndexListLayoutBinding((LinearLayout) rootView, headerTitleTv, rv);
    }
    // Example: a layout with header_title_tv but no rv reaches this line with id equal to R.id.rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

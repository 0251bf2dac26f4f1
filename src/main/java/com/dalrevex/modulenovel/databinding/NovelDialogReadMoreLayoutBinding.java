/*
 * Exposes the required views of the read-more dialog layout as typed final fields, including a
 * cover ImageFilterView, a RecyclerView and the root LinearLayout. inflate creates the tree
 * detached, adds it to a parent only on request, and then calls bind. bind resolves six child IDs
 * in order and reuses the root view as rootLayout. It builds the binding only when every lookup
 * succeeds and otherwise throws, naming the first missing ID.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelDialogReadMoreLayoutBinding implements ViewBinding {
  @NonNull
  public final TextView authorTv;

  @NonNull
  public final ImageFilterView coverIfv;

  @NonNull
  public final TextView detailsTv;

  @NonNull
  public final View lineView;

  /**
   * Holds the same object as rootLayout; bind hands rootView to both.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * Not a looked-up child but the root view itself cast to LinearLayout, identical to getRoot().
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTv;

  /**
   * Private; instances exist only after bind has found every child.
   */
  private NovelDialogReadMoreLayoutBinding(@NonNull LinearLayout root, @NonNull TextView authorTv,
      @NonNull ImageFilterView coverIfv, @NonNull TextView detailsTv, @NonNull View lineView,
      @NonNull LinearLayout rootLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleTv) {
    this.root = root;
    this.authorTv = authorTv;
    this.coverIfv = coverIfv;
    this.detailsTv = detailsTv;
    this.lineView = lineView;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NovelDialogReadMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so no layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelDialogReadMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater; attaching happens by hand, so attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.novel_dialog_read_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelDialogReadMoreLayoutBinding bind(@NonNull View rootView) {
    // Any failed lookup leaves the block and reports the ID it was looking for.
    int id;
    missingId: {
      id = R.id.author_tv;
      TextView authorTv = ViewBindings.findChildViewById(rootView, id);
      if (authorTv == null) {
        break missingId;
      }

      id = R.id.cover_ifv;
      ImageFilterView coverIfv = ViewBindings.findChildViewById(rootView, id);
      if (coverIfv == null) {
        break missingId;
      }

      id = R.id.details_tv;
      TextView detailsTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsTv == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // No lookup here, so this step cannot fail, and id still holds R.id.line_view from the
      // previous step.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // Looked up under rv while the field is named recyclerView.
      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; rootView fills both root and rootLayout.
      return new NovelDialogReadMoreLayoutBinding((LinearLayout) rootView, authorTv, coverIfv,
          detailsTv, lineView, rootLayout, recyclerView, titleTv);
    }
    // id names the first absent view; e.g. if rv is missing, line_view passed and the message
    // names rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

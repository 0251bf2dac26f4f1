/*
 * Exposes the required child views of the move-group list dialog layout as typed final fields.
 * Either inflate overload inflates the layout detached, optionally adds it to a parent, and passes
 * the root to bind. bind resolves each child by ID and builds the binding only once every lookup
 * has succeeded. bind also works on a view tree inflated elsewhere that has the same IDs and a
 * ConstraintLayout root.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelDialogMoveGroupListBinding implements ViewBinding {
  @NonNull
  public final TextView addTv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final View dividerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private NovelDialogMoveGroupListBinding(@NonNull ConstraintLayout root, @NonNull TextView addTv,
      @NonNull ImageView closeIv, @NonNull View dividerView, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleTv) {
    this.root = root;
    this.addTv = addTv;
    this.closeIv = closeIv;
    this.dividerView = dividerView;
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static NovelDialogMoveGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the inflated root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelDialogMoveGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false always goes to the inflater, so it never attaches the view itself; a given parent only
    // supplies layout params, and attaching happens by hand below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.novel_dialog_move_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelDialogMoveGroupListBinding bind(@NonNull View rootView) {
    // Any failed lookup leaves the block and reports the ID it was looking for.
    int id;
    missingId: {
      id = R.id.add_tv;
      TextView addTv = ViewBindings.findChildViewById(rootView, id);
      if (addTv == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The field is recyclerView, but the ID it is looked up under is rv.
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

      // Reached only when all five lookups succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException here, not the missing-view error.
      return new NovelDialogMoveGroupListBinding((ConstraintLayout) rootView, addTv, closeIv,
          dividerView, recyclerView, titleTv);
    }
    // id still holds the failed lookup's ID: if close_iv is absent, add_tv passed, id was set to
    // R.id.close_iv, and the message names close_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

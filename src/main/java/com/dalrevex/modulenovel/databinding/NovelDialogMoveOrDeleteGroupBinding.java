/*
 * Exposes the required child views of the move-or-delete group dialog layout as typed final
 * fields. The inflate overloads create the view tree detached, attach it by hand only on request,
 * and then hand the root to bind. bind checks each ID in a fixed order and constructs the binding
 * only when none is missing; otherwise it throws a NullPointerException naming the first absent
 * ID.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelDialogMoveOrDeleteGroupBinding implements ViewBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView removeTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private NovelDialogMoveOrDeleteGroupBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView closeIv, @NonNull TextView deleteTv, @NonNull View dividerView,
      @NonNull TextView removeTv, @NonNull TextView titleTv) {
    this.root = root;
    this.closeIv = closeIv;
    this.deleteTv = deleteTv;
    this.dividerView = dividerView;
    this.removeTv = removeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, typed as the layout's root class.
    return root;
  }

  @NonNull
  public static NovelDialogMoveOrDeleteGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelDialogMoveOrDeleteGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a non-null parent only lends its layout params; the
    // manual addView below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.novel_dialog_move_or_delete_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelDialogMoveOrDeleteGroupBinding bind(@NonNull View rootView) {
    // Any failed lookup leaves the block and reports the ID it was looking for.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first absence, so later IDs are not searched
      // once one fails.
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.delete_tv;
      TextView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.remove_tv;
      TextView removeTv = ViewBindings.findChildViewById(rootView, id);
      if (removeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type fails with
      // ClassCastException.
      return new NovelDialogMoveOrDeleteGroupBinding((ConstraintLayout) rootView, closeIv, deleteTv,
          dividerView, removeTv, titleTv);
    }
    // Turns the int ID left in id into its resource name for the message; e.g. a missing delete_tv
    // leaves id at R.id.delete_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

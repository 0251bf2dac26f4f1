/*
 * Gives typed access to the root ConstraintLayout and four child views of the
 * novel_item_user_shelf_list_layout layout. Both inflate methods end in bind, which resolves every
 * child id before the private constructor runs, so a binding exists only when all four children
 * were found.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelItemUserShelfListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authorTv;

  @NonNull
  public final ImageFilterView coverIfv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView titleTv;

  private NovelItemUserShelfListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authorTv, @NonNull ImageFilterView coverIfv, @NonNull TextView descTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.authorTv = authorTv;
    this.coverIfv = coverIfv;
    this.descTv = descTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemUserShelfListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout parameters from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemUserShelfListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only supplies layout parameters. The
    // attaching is done by the addView call below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.novel_item_user_shelf_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemUserShelfListLayoutBinding bind(@NonNull View rootView) {
    // Looks up each child view; on the first missing one, breaks out with its id.
    int id;
    // This block is left only by break, with id still holding the failing lookup; full success
    // returns from inside it, so the throw below never runs then.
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

      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new NovelItemUserShelfListLayoutBinding((ConstraintLayout) rootView, authorTv,
          coverIfv, descTv, titleTv);
    }
    // If author_tv is found but cover_ifv is not, id is cover_ifv and the message carries its full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

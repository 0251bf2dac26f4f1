/*
 * Collects the seven child views of the novel_item_group_book_list resource under a
 * ConstraintLayout root, among them a check box, a cover image, an option button and three text
 * views. The inflate overloads inflate that layout and call bind. bind searches for every child by
 * id in declaration order and builds the binding only if none is missing, and getRoot returns the
 * root passed to bind.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;

public final class NovelItemGroupBookListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageFilterView coverIfv;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView lastTv;

  @NonNull
  public final ImageButton optionIbtn;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView updateTv;

  /**
   * Private, so instances come only from bind after every lookup has succeeded, and every field is
   * therefore non-null.
   */
  private NovelItemGroupBookListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull ImageFilterView coverIfv, @NonNull ImageView ivTop,
      @NonNull TextView lastTv, @NonNull ImageButton optionIbtn, @NonNull TextView titleTv,
      @NonNull TextView updateTv) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.coverIfv = coverIfv;
    this.ivTop = ivTop;
    this.lastTv = lastTv;
    this.optionIbtn = optionIbtn;
    this.titleTv = titleTv;
    this.updateTv = updateTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemGroupBookListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemGroupBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so root is the layout's own top view. attachToParent then adds it
    // by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.novel_item_group_book_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemGroupBookListBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, whose id is then reported.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.cover_ifv;
      ImageFilterView coverIfv = ViewBindings.findChildViewById(rootView, id);
      if (coverIfv == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.last_tv;
      TextView lastTv = ViewBindings.findChildViewById(rootView, id);
      if (lastTv == null) {
        break missingId;
      }

      id = R.id.option_ibtn;
      ImageButton optionIbtn = ViewBindings.findChildViewById(rootView, id);
      if (optionIbtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.update_tv;
      TextView updateTv = ViewBindings.findChildViewById(rootView, id);
      if (updateTv == null) {
        break missingId;
      }

      // A root of any class other than ConstraintLayout throws ClassCastException here, even
      // though all seven children resolved.
      return new NovelItemGroupBookListBinding((ConstraintLayout) rootView, checkbox, coverIfv,
          ivTop, lastTv, optionIbtn, titleTv, updateTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with checkbox, cover_ifv and iv_top found but last_tv absent, id holds last_tv, so
    // the message names it and the remaining three ids are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

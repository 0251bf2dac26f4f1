/*
 * Gives typed access to the ConstraintLayout root of the novel_item_yd_shelf_list_layout layout
 * and thirteen views inside it: five ImageFilterViews, five TextViews, an ImageView, an
 * ImageButton and a nested ConstraintLayout. Callers either inflate the layout, with or without a
 * parent, or pass an already inflated view to bind; both routes run the same ordered lookups. A
 * binding is only built once every id resolves, and its public final fields then refer to those
 * views for as long as the binding is held.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelItemYdShelfListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authorTv;

  /**
   * cover1Ifv to cover4Ifv map to cover1_ifv to cover4_ifv; coverIfv is a fifth, separate
   * ImageFilterView taken from cover_ifv.
   */
  @NonNull
  public final ImageFilterView cover1Ifv;

  @NonNull
  public final ImageFilterView cover2Ifv;

  @NonNull
  public final ImageFilterView cover3Ifv;

  @NonNull
  public final ImageFilterView cover4Ifv;

  @NonNull
  public final ConstraintLayout coverCl;

  @NonNull
  public final ImageFilterView coverIfv;

  @NonNull
  public final ImageButton moreIbtn;

  @NonNull
  public final TextView otherTv;

  @NonNull
  public final TextView readTv;

  @NonNull
  public final ImageView shellTopIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView updateTv;

  private NovelItemYdShelfListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authorTv, @NonNull ImageFilterView cover1Ifv,
      @NonNull ImageFilterView cover2Ifv, @NonNull ImageFilterView cover3Ifv,
      @NonNull ImageFilterView cover4Ifv, @NonNull ConstraintLayout coverCl,
      @NonNull ImageFilterView coverIfv, @NonNull ImageButton moreIbtn, @NonNull TextView otherTv,
      @NonNull TextView readTv, @NonNull ImageView shellTopIv, @NonNull TextView titleTv,
      @NonNull TextView updateTv) {
    this.rootView = rootView;
    this.authorTv = authorTv;
    this.cover1Ifv = cover1Ifv;
    this.cover2Ifv = cover2Ifv;
    this.cover3Ifv = cover3Ifv;
    this.cover4Ifv = cover4Ifv;
    this.coverCl = coverCl;
    this.coverIfv = coverIfv;
    this.moreIbtn = moreIbtn;
    this.otherTv = otherTv;
    this.readTv = readTv;
    this.shellTopIv = shellTopIv;
    this.titleTv = titleTv;
    this.updateTv = updateTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemYdShelfListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout parameters and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemYdShelfListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout parameters, and the addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.novel_item_yd_shelf_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemYdShelfListLayoutBinding bind(@NonNull View rootView) {
    // Looks up each child view; on the first missing one, breaks out with its id.
    int id;
    // Thirteen lookups in field order; a full success returns inside the block, and any failure
    // skips every later lookup.
    missingId: {
      id = R.id.author_tv;
      TextView authorTv = ViewBindings.findChildViewById(rootView, id);
      if (authorTv == null) {
        break missingId;
      }

      // The four numbered covers are checked before cover_cl and cover_ifv, so a layout missing
      // both cover2_ifv and cover_ifv reports cover2_ifv.
      id = R.id.cover1_ifv;
      ImageFilterView cover1Ifv = ViewBindings.findChildViewById(rootView, id);
      if (cover1Ifv == null) {
        break missingId;
      }

      id = R.id.cover2_ifv;
      ImageFilterView cover2Ifv = ViewBindings.findChildViewById(rootView, id);
      if (cover2Ifv == null) {
        break missingId;
      }

      id = R.id.cover3_ifv;
      ImageFilterView cover3Ifv = ViewBindings.findChildViewById(rootView, id);
      if (cover3Ifv == null) {
        break missingId;
      }

      id = R.id.cover4_ifv;
      ImageFilterView cover4Ifv = ViewBindings.findChildViewById(rootView, id);
      if (cover4Ifv == null) {
        break missingId;
      }

      id = R.id.cover_cl;
      ConstraintLayout coverCl = ViewBindings.findChildViewById(rootView, id);
      if (coverCl == null) {
        break missingId;
      }

      id = R.id.cover_ifv;
      ImageFilterView coverIfv = ViewBindings.findChildViewById(rootView, id);
      if (coverIfv == null) {
        break missingId;
      }

      id = R.id.more_ibtn;
      ImageButton moreIbtn = ViewBindings.findChildViewById(rootView, id);
      if (moreIbtn == null) {
        break missingId;
      }

      id = R.id.other_tv;
      TextView otherTv = ViewBindings.findChildViewById(rootView, id);
      if (otherTv == null) {
        break missingId;
      }

      id = R.id.read_tv;
      TextView readTv = ViewBindings.findChildViewById(rootView, id);
      if (readTv == null) {
        break missingId;
      }

      id = R.id.shell_top_iv;
      ImageView shellTopIv = ViewBindings.findChildViewById(rootView, id);
      if (shellTopIv == null) {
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

      // Only reached after all thirteen views were found; the cast needs the root to be a
      // ConstraintLayout or it throws ClassCastException.
      return new NovelItemYdShelfListLayoutBinding((ConstraintLayout) rootView, authorTv,
          cover1Ifv, cover2Ifv, cover3Ifv, cover4Ifv, coverCl, coverIfv, moreIbtn, otherTv, readTv,
          shellTopIv, titleTv, updateTv);
    }
    // Turns the failing id into its full package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

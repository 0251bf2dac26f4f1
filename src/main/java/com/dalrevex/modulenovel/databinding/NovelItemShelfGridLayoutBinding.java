/*
 * Binds the novel_item_shelf_grid_layout layout, a ConstraintLayout holding three
 * ImageFilterViews, a nested ConstraintLayout, two TextViews, two ImageViews and an ImageButton.
 * inflate builds the tree and hands it to bind. bind finds each of the nine children by id in a
 * fixed order and constructs the binding only when every one is present. A failed lookup ends the
 * search and throws, naming the first absent id.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding
 */
public final class NovelItemShelfGridLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView cover1Ifv;

  @NonNull
  public final ImageFilterView cover2Ifv;

  /**
   * A ConstraintLayout inside the root, bound like any other required child; its own children are
   * not held by this reference.
   */
  @NonNull
  public final ConstraintLayout coverCl;

  @NonNull
  public final ImageFilterView coverIfv;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final ImageButton moreIbtn;

  @NonNull
  public final ImageView shellTopIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView updateIv;

  /**
   * Private; bind is the only caller and passes it only views it has already found, so no field is
   * null.
   */
  private NovelItemShelfGridLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView cover1Ifv, @NonNull ImageFilterView cover2Ifv,
      @NonNull ConstraintLayout coverCl, @NonNull ImageFilterView coverIfv,
      @NonNull TextView infoTv, @NonNull ImageButton moreIbtn, @NonNull ImageView shellTopIv,
      @NonNull TextView titleTv, @NonNull ImageView updateIv) {
    this.rootView = rootView;
    this.cover1Ifv = cover1Ifv;
    this.cover2Ifv = cover2Ifv;
    this.coverCl = coverCl;
    this.coverIfv = coverIfv;
    this.infoTv = infoTv;
    this.moreIbtn = moreIbtn;
    this.shellTopIv = shellTopIv;
    this.titleTv = titleTv;
    this.updateIv = updateIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemShelfGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemShelfGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when supplied, lets the inflater create matching layout params. The view is added at
    // most once, by the branch below, which needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.novel_item_shelf_grid_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemShelfGridLayoutBinding bind(@NonNull View rootView) {
    // Declared before the block so its last value survives a break and names the failed lookup.
    int id;
    // Any null lookup breaks here and skips construction. The order is cover1_ifv, cover2_ifv,
    // cover_cl, cover_ifv, info_tv, more_ibtn, shell_top_iv, title_tv, update_iv. When several
    // views are absent, only the earliest in this order is reported.
    missingId: {
      id = R.id.cover1_ifv;
      ImageFilterView cover1Ifv = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (cover1Ifv == null) {
        break missingId;
      }

      id = R.id.cover2_ifv;
      ImageFilterView cover2Ifv = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (cover2Ifv == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches the root's descendants, not only its direct
      // children, so views under coverCl can still be resolved from the root.
      id = R.id.cover_cl;
      ConstraintLayout coverCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (coverCl == null) {
        break missingId;
      }

      id = R.id.cover_ifv;
      ImageFilterView coverIfv = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (coverIfv == null) {
        break missingId;
      }

      id = R.id.info_tv;
      TextView infoTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.more_ibtn;
      // The layout must declare more_ibtn as an ImageButton or a subclass; any other type throws
      // ClassCastException at this cast.
      ImageButton moreIbtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (moreIbtn == null) {
        break missingId;
      }

      id = R.id.shell_top_iv;
      ImageView shellTopIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shellTopIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.update_iv;
      ImageView updateIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (updateIv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all nine
      // lookups have passed.
      return new NovelItemShelfGridLayoutBinding((ConstraintLayout) rootView, cover1Ifv, cover2Ifv,
          coverCl, coverIfv, infoTv, moreIbtn, shellTopIv, titleTv, updateIv);
    }
    // Example: if every view through info_tv exists but more_ibtn does not, id equals
    // R.id.more_ibtn at the break. The message appends that id's resource name from
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

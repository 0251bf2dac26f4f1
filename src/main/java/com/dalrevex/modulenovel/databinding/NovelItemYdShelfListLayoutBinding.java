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

import nullness.MaybeNull;
import nullness.NeverNull;

import com.dalrevex.modulenovel.R;

import binding.RootViewBinding;

/**
 * Holds the thirteen child views of novel_item_yd_shelf_list_layout. Each is checked non-null in
 * bind and never reassigned.
 */
public final class NovelItemYdShelfListLayoutBinding implements RootViewBinding {
  @NeverNull
  private final ConstraintLayout rootView;

  @NeverNull
  public final TextView authorTv;

  @NeverNull
  public final ImageFilterView cover1Ifv;

  @NeverNull
  public final ImageFilterView cover2Ifv;

  @NeverNull
  public final ImageFilterView cover3Ifv;

  @NeverNull
  public final ImageFilterView cover4Ifv;

  @NeverNull
  public final ConstraintLayout coverCl;

  @NeverNull
  public final ImageFilterView coverIfv;

  @NeverNull
  public final ImageButton moreIbtn;

  @NeverNull
  public final TextView otherTv;

  @NeverNull
  public final TextView readTv;

  @NeverNull
  public final ImageView shellTopIv;

  @NeverNull
  public final TextView titleTv;

  @NeverNull
  public final TextView updateTv;

  /**
   * Five ImageFilterView parameters sit in a row (cover1Ifv to cover4Ifv, then coverIfv after
   * coverCl). A reordering that keeps types aligned still compiles, so match bind's call by name.
   */
  private NovelItemYdShelfListLayoutBinding(@NeverNull ConstraintLayout rootView,
      @NeverNull TextView authorTv, @NeverNull ImageFilterView cover1Ifv,
      @NeverNull ImageFilterView cover2Ifv, @NeverNull ImageFilterView cover3Ifv,
      @NeverNull ImageFilterView cover4Ifv, @NeverNull ConstraintLayout coverCl,
      @NeverNull ImageFilterView coverIfv, @NeverNull ImageButton moreIbtn, @NeverNull TextView otherTv,
      @NeverNull TextView readTv, @NeverNull ImageView shellTopIv, @NeverNull TextView titleTv,
      @NeverNull TextView updateTv) {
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
  @NeverNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root's layout_ attributes are dropped. Prefer the three-argument form
   * when the row goes into a container.
   */
  @NeverNull
  public static NovelItemYdShelfListLayoutBinding inflate(@NeverNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches by addView after inflating, so the return wraps the inflated root. attachToParent
   * true requires a non-null parent.
   */
  @NeverNull
  public static NovelItemYdShelfListLayoutBinding inflate(@NeverNull LayoutInflater inflater,
      @MaybeNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.novel_item_yd_shelf_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NeverNull
  public static NovelItemYdShelfListLayoutBinding bind(@NeverNull View rootView) {
    // Looks up each child view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.author_tv;
      TextView authorTv = ViewBindings.findChildViewById(rootView, id);
      if (authorTv == null) {
        break missingId;
      }

      id = R.id.cover1_ifv;
      // The cast to the declared type happens on assignment, so a view of another class with this
      // id throws ClassCastException rather than being reported missing.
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

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new NovelItemYdShelfListLayoutBinding((ConstraintLayout) rootView, authorTv,
          cover1Ifv, cover2Ifv, cover3Ifv, cover4Ifv, coverCl, coverIfv, moreIbtn, otherTv, readTv,
          shellTopIv, titleTv, updateTv);
    }
    // Names only the first id that was not found. Views listed after it were never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

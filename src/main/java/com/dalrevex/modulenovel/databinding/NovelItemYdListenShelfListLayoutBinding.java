package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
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
 * Holds the fifteen child views of novel_item_yd_listen_shelf_list_layout. All are final and
 * checked non-null in bind, so callers need no null checks.
 */
public final class NovelItemYdListenShelfListLayoutBinding implements RootViewBinding {
  @NeverNull
  private final ConstraintLayout rootView;

  @NeverNull
  public final TextView authorTv;

  @NeverNull
  public final ConstraintLayout coverCl;

  @NeverNull
  public final ImageFilterView coverIfv;

  @NeverNull
  public final ImageView gpCover1;

  @NeverNull
  public final ImageView gpCover2;

  @NeverNull
  public final ImageView gpCover3;

  @NeverNull
  public final ImageView gpCover4;

  @NeverNull
  public final GridLayout listenGl;

  @NeverNull
  public final ImageView listenIconVertical;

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
   * Argument order must match the call in bind. Neighbours share types (four ImageViews gpCover1
   * to gpCover4, several TextViews), so a swap still compiles and silently binds the wrong view.
   */
  private NovelItemYdListenShelfListLayoutBinding(@NeverNull ConstraintLayout rootView,
      @NeverNull TextView authorTv, @NeverNull ConstraintLayout coverCl,
      @NeverNull ImageFilterView coverIfv, @NeverNull ImageView gpCover1, @NeverNull ImageView gpCover2,
      @NeverNull ImageView gpCover3, @NeverNull ImageView gpCover4, @NeverNull GridLayout listenGl,
      @NeverNull ImageView listenIconVertical, @NeverNull ImageButton moreIbtn,
      @NeverNull TextView otherTv, @NeverNull TextView readTv, @NeverNull ImageView shellTopIv,
      @NeverNull TextView titleTv, @NeverNull TextView updateTv) {
    this.rootView = rootView;
    this.authorTv = authorTv;
    this.coverCl = coverCl;
    this.coverIfv = coverIfv;
    this.gpCover1 = gpCover1;
    this.gpCover2 = gpCover2;
    this.gpCover3 = gpCover3;
    this.gpCover4 = gpCover4;
    this.listenGl = listenGl;
    this.listenIconVertical = listenIconVertical;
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
   * With no parent, the layout_ attributes on the XML root are not turned into LayoutParams. List
   * or grid items should use the three-argument form with their parent.
   */
  @NeverNull
  public static NovelItemYdListenShelfListLayoutBinding inflate(@NeverNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies LayoutParams even when not attached. Attaching is done by addView, so bind
   * receives the inflated root and not parent. attachToParent true with a null parent throws
   * NullPointerException.
   */
  @NeverNull
  public static NovelItemYdListenShelfListLayoutBinding inflate(@NeverNull LayoutInflater inflater,
      @MaybeNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.novel_item_yd_listen_shelf_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NeverNull
  public static NovelItemYdListenShelfListLayoutBinding bind(@NeverNull View rootView) {
    // Looks up each child view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.author_tv;
      TextView authorTv = ViewBindings.findChildViewById(rootView, id);
      if (authorTv == null) {
        break missingId;
      }

      id = R.id.cover_cl;
      // The found view is cast to the declared local type, so a view of another class carrying
      // this id throws ClassCastException here rather than being reported as missing.
      ConstraintLayout coverCl = ViewBindings.findChildViewById(rootView, id);
      if (coverCl == null) {
        break missingId;
      }

      id = R.id.cover_ifv;
      ImageFilterView coverIfv = ViewBindings.findChildViewById(rootView, id);
      if (coverIfv == null) {
        break missingId;
      }

      id = R.id.gp_cover_1;
      ImageView gpCover1 = ViewBindings.findChildViewById(rootView, id);
      if (gpCover1 == null) {
        break missingId;
      }

      id = R.id.gp_cover_2;
      ImageView gpCover2 = ViewBindings.findChildViewById(rootView, id);
      if (gpCover2 == null) {
        break missingId;
      }

      id = R.id.gp_cover_3;
      ImageView gpCover3 = ViewBindings.findChildViewById(rootView, id);
      if (gpCover3 == null) {
        break missingId;
      }

      id = R.id.gp_cover_4;
      ImageView gpCover4 = ViewBindings.findChildViewById(rootView, id);
      if (gpCover4 == null) {
        break missingId;
      }

      id = R.id.listen_gl;
      GridLayout listenGl = ViewBindings.findChildViewById(rootView, id);
      if (listenGl == null) {
        break missingId;
      }

      id = R.id.listen_icon_vertical;
      ImageView listenIconVertical = ViewBindings.findChildViewById(rootView, id);
      if (listenIconVertical == null) {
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
      return new NovelItemYdListenShelfListLayoutBinding((ConstraintLayout) rootView, authorTv,
          coverCl, coverIfv, gpCover1, gpCover2, gpCover3, gpCover4, listenGl, listenIconVertical,
          moreIbtn, otherTv, readTv, shellTopIv, titleTv, updateTv);
    }
    // id still holds the first failed lookup. Later views were never searched, so adding one
    // missing id back can expose the next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

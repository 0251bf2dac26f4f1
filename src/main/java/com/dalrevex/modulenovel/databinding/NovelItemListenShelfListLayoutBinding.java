/*
 * Binds the novel_item_listen_shelf_list_layout layout to typed references for seventeen required
 * child views under a ConstraintLayout root. It includes a CheckBox and a SkinQMUIConstraintLayout
 * from the common module. Both inflate overloads route to bind, which finds each child by id in a
 * fixed order. bind builds the binding through the private constructor only when none is missing,
 * and otherwise throws naming the first absent id. The references are final and fixed once built.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.SkinQMUIConstraintLayout;
import com.dalrevex.modulenovel.R;

/**
 * All fields are set once from bind. A holder of an instance can rely on every reference being
 * non-null.
 */
public final class NovelItemListenShelfListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authorTv;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ConstraintLayout coverCl;

  @NonNull
  public final ImageFilterView coverIfv;

  @NonNull
  public final ImageView gpCover1;

  @NonNull
  public final ImageView gpCover2;

  @NonNull
  public final ImageView gpCover3;

  @NonNull
  public final ImageView gpCover4;

  @NonNull
  public final SkinQMUIConstraintLayout listBgQcl;

  @NonNull
  public final GridLayout listenGl;

  @NonNull
  public final ImageView listenIconVertical;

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

  private NovelItemListenShelfListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authorTv, @NonNull CheckBox checkbox, @NonNull ConstraintLayout coverCl,
      @NonNull ImageFilterView coverIfv, @NonNull ImageView gpCover1, @NonNull ImageView gpCover2,
      @NonNull ImageView gpCover3, @NonNull ImageView gpCover4,
      @NonNull SkinQMUIConstraintLayout listBgQcl, @NonNull GridLayout listenGl,
      @NonNull ImageView listenIconVertical, @NonNull ImageButton moreIbtn,
      @NonNull TextView otherTv, @NonNull TextView readTv, @NonNull ImageView shellTopIv,
      @NonNull TextView titleTv, @NonNull TextView updateTv) {
    this.rootView = rootView;
    this.authorTv = authorTv;
    this.checkbox = checkbox;
    this.coverCl = coverCl;
    this.coverIfv = coverIfv;
    this.gpCover1 = gpCover1;
    this.gpCover2 = gpCover2;
    this.gpCover3 = gpCover3;
    this.gpCover4 = gpCover4;
    this.listBgQcl = listBgQcl;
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemListenShelfListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemListenShelfListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching stays false so the returned view is
    // the layout root that bind expects.
    View root = inflater.inflate(R.layout.novel_item_listen_shelf_list_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemListenShelfListLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id; a missing view breaks out to the error below.
    int id;
    // Each lookup assigns id before searching. A break then leaves id pointing at the view that
    // was not found.
    missingId: {
      id = R.id.author_tv;
      TextView authorTv = ViewBindings.findChildViewById(rootView, id);
      if (authorTv == null) {
        break missingId;
      }

      // A view with this id that is not a CheckBox fails at this assignment with
      // ClassCastException, because the generic lookup is cast to the declared type.
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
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

      // The lookup is typed to the common module's SkinQMUIConstraintLayout. The layout must use
      // that class, or a subclass of it, for this id.
      id = R.id.list_bg_qcl;
      SkinQMUIConstraintLayout listBgQcl = ViewBindings.findChildViewById(rootView, id);
      if (listBgQcl == null) {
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

      // update_tv is the last of seventeen lookups. Reaching the return means every field argument
      // is non-null.
      id = R.id.update_tv;
      TextView updateTv = ViewBindings.findChildViewById(rootView, id);
      if (updateTv == null) {
        break missingId;
      }

      // Casting the root comes after all lookups. A root that is not a ConstraintLayout fails only
      // once every child has been found.
      return new NovelItemListenShelfListLayoutBinding((ConstraintLayout) rootView, authorTv,
          checkbox, coverCl, coverIfv, gpCover1, gpCover2, gpCover3, gpCover4, listBgQcl,
          listenGl, listenIconVertical, moreIbtn, otherTv, readTv, shellTopIv, titleTv, updateTv);
    }
    // With checkbox and read_tv both missing, the walk stops at checkbox, so the message names
    // checkbox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

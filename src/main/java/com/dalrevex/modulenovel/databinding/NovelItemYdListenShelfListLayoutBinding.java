/*
 * Gives typed access to the ConstraintLayout root of the novel_item_yd_listen_shelf_list_layout
 * layout and fifteen views inside it: five TextViews, six ImageViews, an ImageButton, a
 * GridLayout, and a nested ConstraintLayout plus an ImageFilterView. Both inflate methods pass the
 * inflated root to bind, which looks the ids up in a fixed order and creates the binding only when
 * all fifteen were found. The fields are public and final, so callers read them directly and they
 * keep pointing at the same views for the binding's life.
 */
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

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelItemYdListenShelfListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authorTv;

  /**
   * A second ConstraintLayout found inside the root by R.id.cover_cl; it is separate from the
   * private rootView even though both share the type.
   */
  @NonNull
  public final ConstraintLayout coverCl;

  @NonNull
  public final ImageFilterView coverIfv;

  /**
   * gpCover1 to gpCover4 come from gp_cover_1 to gp_cover_4 and are looked up in that numeric
   * order.
   */
  @NonNull
  public final ImageView gpCover1;

  @NonNull
  public final ImageView gpCover2;

  @NonNull
  public final ImageView gpCover3;

  @NonNull
  public final ImageView gpCover4;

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

  private NovelItemYdListenShelfListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authorTv, @NonNull ConstraintLayout coverCl,
      @NonNull ImageFilterView coverIfv, @NonNull ImageView gpCover1, @NonNull ImageView gpCover2,
      @NonNull ImageView gpCover3, @NonNull ImageView gpCover4, @NonNull GridLayout listenGl,
      @NonNull ImageView listenIconVertical, @NonNull ImageButton moreIbtn,
      @NonNull TextView otherTv, @NonNull TextView readTv, @NonNull ImageView shellTopIv,
      @NonNull TextView titleTv, @NonNull TextView updateTv) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemYdListenShelfListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemYdListenShelfListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; parent is used only for layout parameters, and
    // addView attaches afterwards, which requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.novel_item_yd_listen_shelf_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemYdListenShelfListLayoutBinding bind(@NonNull View rootView) {
    // Looks up each child view; on the first missing one, breaks out with its id.
    int id;
    // Fifteen lookups run in field order and each null result ends the block at once, so later ids
    // are never checked once one fails.
    missingId: {
      id = R.id.author_tv;
      TextView authorTv = ViewBindings.findChildViewById(rootView, id);
      if (authorTv == null) {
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

      id = R.id.listen_gl;
      // A view found under listen_gl that is not an android.widget.GridLayout makes this
      // assignment throw ClassCastException rather than break out.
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

      // Reached only when all fifteen lookups succeeded; the root itself must also be a
      // ConstraintLayout for this cast.
      return new NovelItemYdListenShelfListLayoutBinding((ConstraintLayout) rootView, authorTv,
          coverCl, coverIfv, gpCover1, gpCover2, gpCover3, gpCover4, listenGl, listenIconVertical,
          moreIbtn, otherTv, readTv, shellTopIv, titleTv, updateTv);
    }
    // If the first seven ids, author_tv through gp_cover_4, resolve but listen_gl does not, id is
    // listen_gl and the message names it by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

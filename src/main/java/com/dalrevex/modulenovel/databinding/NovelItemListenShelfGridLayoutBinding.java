/*
 * Binds the novel_item_listen_shelf_grid_layout layout to typed references for its thirteen
 * required child views under a ConstraintLayout root. Each instance is built by bind, either
 * directly on an inflated root or through one of the inflate methods. Every reference is assigned
 * once in the private constructor and never changes, so a binding stays tied to the view tree it
 * was built from. Callers reach the children through the public fields and the root through
 * getRoot.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.dalrevex.modulenovel.R;

/**
 * Instances come only from bind. A binding therefore exists only after each of the thirteen views
 * has been found.
 */
public final class NovelItemListenShelfGridLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
  public final TextView infoTv;

  @NonNull
  public final GridLayout listenGl;

  @NonNull
  public final ImageView listenIconVertical;

  @NonNull
  public final ImageButton moreIbtn;

  @NonNull
  public final ImageView shellTopIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView updateIv;

  private NovelItemListenShelfGridLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout coverCl, @NonNull ImageFilterView coverIfv,
      @NonNull ImageView gpCover1, @NonNull ImageView gpCover2, @NonNull ImageView gpCover3,
      @NonNull ImageView gpCover4, @NonNull TextView infoTv, @NonNull GridLayout listenGl,
      @NonNull ImageView listenIconVertical, @NonNull ImageButton moreIbtn,
      @NonNull ImageView shellTopIv, @NonNull TextView titleTv, @NonNull ImageView updateIv) {
    this.rootView = rootView;
    this.coverCl = coverCl;
    this.coverIfv = coverIfv;
    this.gpCover1 = gpCover1;
    this.gpCover2 = gpCover2;
    this.gpCover3 = gpCover3;
    this.gpCover4 = gpCover4;
    this.infoTv = infoTv;
    this.listenGl = listenGl;
    this.listenIconVertical = listenIconVertical;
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
  public static NovelItemListenShelfGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a view with no parent yet, so the caller must attach getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemListenShelfGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false so the inflater returns the layout root itself and not the parent.
    // bind then receives the right view, and attaching is left to the check below.
    View root = inflater.inflate(R.layout.novel_item_listen_shelf_grid_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemListenShelfGridLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id; a missing view breaks out to the error below.
    int id;
    // Leaving this block early is the only way to reach the error path. Finishing it always
    // returns a binding.
    missingId: {
      id = R.id.cover_cl;
      // findChildViewById is generic, so the assignment inserts a cast. A view with this id but of
      // another class fails with ClassCastException, not the missing-view error.
      ConstraintLayout coverCl = ViewBindings.findChildViewById(rootView, id);
      if (coverCl == null) {
        break missingId;
      }

      id = R.id.cover_ifv;
      ImageFilterView coverIfv = ViewBindings.findChildViewById(rootView, id);
      if (coverIfv == null) {
        break missingId;
      }

      // The four gp_cover ids are checked one by one, and each is required. One absent view stops
      // the bind even if the other three exist.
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

      id = R.id.info_tv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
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

      id = R.id.update_iv;
      ImageView updateIv = ViewBindings.findChildViewById(rootView, id);
      if (updateIv == null) {
        break missingId;
      }

      // The root is cast only here, after all thirteen lookups succeed. A missing child is
      // therefore reported before a wrong root type is.
      return new NovelItemListenShelfGridLayoutBinding((ConstraintLayout) rootView, coverCl,
          coverIfv, gpCover1, gpCover2, gpCover3, gpCover4, infoTv, listenGl, listenIconVertical,
          moreIbtn, shellTopIv, titleTv, updateIv);
    }
    // Converts the numeric id to its resource name so the message is readable. With cover_cl and
    // update_iv both absent, it names cover_cl, the first one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

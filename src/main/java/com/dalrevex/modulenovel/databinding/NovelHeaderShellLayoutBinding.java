/*
 * Wraps the novel_header_shell_layout view tree in a holder that exposes a cover image, a details
 * button and three text views as final fields, each looked up once by resource ID. Both inflate
 * overloads create the tree and hand it to bind, and bind is the only path to the private
 * constructor, so every instance has all five child views set. The root must be a
 * SkinQMUIConstraintLayout and every required ID must be found, or bind throws before any holder
 * exists.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.SkinQMUIConstraintLayout;
import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelHeaderShellLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the layout's own root class so callers
   * can use its methods without a cast.
   */
  @NonNull
  private final SkinQMUIConstraintLayout rootView;

  @NonNull
  public final ImageFilterView coverIfv;

  @NonNull
  public final Button detailsBtn;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView typeTv;

  private NovelHeaderShellLayoutBinding(@NonNull SkinQMUIConstraintLayout rootView,
      @NonNull ImageFilterView coverIfv, @NonNull Button detailsBtn, @NonNull TextView infoTv,
      @NonNull TextView titleTv, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.coverIfv = coverIfv;
    this.detailsBtn = detailsBtn;
    this.infoTv = infoTv;
    this.titleTv = titleTv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public SkinQMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelHeaderShellLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelHeaderShellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent while the attach is done by addView below; a true attachToParent with a null
    // parent fails at that addView.
    View root = inflater.inflate(R.layout.novel_header_shell_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelHeaderShellLayoutBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it holds the ID that was not found;
    // lookups run cover_ifv, details_btn, info_tv, title_tv, type_tv.
    int id;
    missingId: {
      id = R.id.cover_ifv;
      ImageFilterView coverIfv = ViewBindings.findChildViewById(rootView, id);
      if (coverIfv == null) {
        break missingId;
      }

      id = R.id.details_btn;
      Button detailsBtn = ViewBindings.findChildViewById(rootView, id);
      if (detailsBtn == null) {
        break missingId;
      }

      id = R.id.info_tv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      // The cast assumes the root is a SkinQMUIConstraintLayout; any other root type throws
      // ClassCastException here.
      return new NovelHeaderShellLayoutBinding((SkinQMUIConstraintLayout) rootView, coverIfv,
          detailsBtn, infoTv, titleTv, typeTv);
    }
    // Example: if cover_ifv is found but details_btn is not, id is R.id.details_btn at the break,
    // and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

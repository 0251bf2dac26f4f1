/*
 * Gives typed access to the views of the add-novel-remark layout, so callers need no id lookups of
 * their own. The inflate methods build the layout and hand its root to bind. A hierarchy inflated
 * elsewhere can go straight to bind. bind finds six required views in a fixed order and either
 * builds the binding or throws. So every public field is set once, is final and is non-null after
 * a successful call.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.CustomEditView;
import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelActivityAddNovelRemarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleBarView titleBar;

  @NonNull
  public final ImageFilterView coverImage;

  @NonNull
  public final CustomEditView descView;

  @NonNull
  public final Button ensureButton;

  @NonNull
  public final TextView subTextView;

  @NonNull
  public final TextView titleTextView;

  private NovelActivityAddNovelRemarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleBarView titleBar, @NonNull ImageFilterView coverImage,
      @NonNull CustomEditView descView, @NonNull Button ensureButton, @NonNull TextView subTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.coverImage = coverImage;
    this.descView = descView;
    this.ensureButton = ensureButton;
    this.subTextView = subTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelActivityAddNovelRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the returned root has no parent and the caller decides
    // where it goes, for example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelActivityAddNovelRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is wanted. LayoutInflater would
    // otherwise return the parent instead of the layout root, and bind needs the root itself. The
    // parent is still passed so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.novel_activity_add_novel_remark, parent, false);
    if (attachToParent) {
      // Attaching happens here by hand, so parent must be non-null whenever attachToParent is
      // true; a null parent throws a NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelActivityAddNovelRemarkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Views are checked in this order and the first miss stops the search. If desc_cev and
      // tv_title are both absent, id still holds desc_cev when the block is left, and only that
      // one is reported.
      id = R.id.barView;
      CommonTitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.cover_ifv;
      ImageFilterView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.desc_cev;
      CustomEditView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.ensure_btn;
      Button ensureButton = ViewBindings.findChildViewById(rootView, id);
      if (ensureButton == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      TextView subTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTextView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view.
      return new NovelActivityAddNovelRemarkBinding((ConstraintLayout) rootView, titleBar,
          coverImage, descView, ensureButton, subTextView, titleTextView);
    }
    // Turns the numeric id into its full resource name, so the exception names the missing view
    // instead of an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

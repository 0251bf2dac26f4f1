/*
 * Binds the my_item_message_list_layout layout: a ConstraintLayout root with three TextViews, an
 * ImageView and one child held as a plain View. bind looks up info_tv, message_icon_iv, new_view,
 * time_tv and title_tv in that order, and the first one missing ends the chain with an exception
 * naming it. The constructor is private, so every instance comes from bind, either directly or
 * through inflate.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyItemMessageListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final ImageView messageIconIv;

  /**
   * Typed as View, so the layout may use any view class for new_view and bind will accept it.
   */
  @NonNull
  public final View newView;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  private MyItemMessageListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView infoTv, @NonNull ImageView messageIconIv, @NonNull View newView,
      @NonNull TextView timeTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.infoTv = infoTv;
    this.messageIconIv = messageIconIv;
    this.newView = newView;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemMessageListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the result unattached and without a parent; use the three-argument form to get layout
    // parameters based on a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemMessageListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_item_message_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemMessageListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id; a missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.info_tv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.message_icon_iv;
      ImageView messageIconIv = ViewBindings.findChildViewById(rootView, id);
      if (messageIconIv == null) {
        break missingId;
      }

      id = R.id.new_view;
      // Unlike the typed lookups, any view found with this id fits the View variable, so this
      // lookup can fail only if the id is absent.
      View newView = ViewBindings.findChildViewById(rootView, id);
      if (newView == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new MyItemMessageListLayoutBinding((ConstraintLayout) rootView, infoTv, messageIconIv,
          newView, timeTv, titleTv);
    }
    // For example, with info_tv and message_icon_iv present but new_view absent, id is
    // R.id.new_view, and time_tv and title_tv are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

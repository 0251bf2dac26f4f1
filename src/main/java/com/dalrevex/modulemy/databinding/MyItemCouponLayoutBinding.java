/*
 * Binds the my_item_coupon_layout layout, whose root is a SkinQMUIConstraintLayout holding five
 * required text views. inflate builds the tree and bind looks those five up by id. contentLayout
 * is taken from the root itself rather than from a lookup. The resulting instance has fields that
 * cannot be reassigned, and if a text view is missing bind throws before any instance exists.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.SkinQMUIConstraintLayout;
import com.dalrevex.modulemy.R;

public final class MyItemCouponLayoutBinding implements ViewBinding {
  @NonNull
  private final SkinQMUIConstraintLayout rootView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView conditionTv;

  @NonNull
  public final SkinQMUIConstraintLayout contentLayout;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  private MyItemCouponLayoutBinding(@NonNull SkinQMUIConstraintLayout rootView,
      @NonNull TextView amountTv, @NonNull TextView conditionTv,
      @NonNull SkinQMUIConstraintLayout contentLayout, @NonNull TextView statusTv,
      @NonNull TextView timeTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.conditionTv = conditionTv;
    this.contentLayout = contentLayout;
    this.statusTv = statusTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public SkinQMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params; the root is attached only by the explicit addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.my_item_coupon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemCouponLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in field order; the first null one sets the id reported after the block.
    missingId: {
      id = R.id.amount_tv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      // The conditionTv field is filled from the id conditiont_tv.
      id = R.id.conditiont_tv;
      TextView conditionTv = ViewBindings.findChildViewById(rootView, id);
      if (conditionTv == null) {
        break missingId;
      }

      // contentLayout is the root view itself, cast rather than searched for, so contentLayout and
      // getRoot() return the same object; a root of another type throws ClassCastException here.
      SkinQMUIConstraintLayout contentLayout = (SkinQMUIConstraintLayout) rootView;

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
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

      // The root is cast again for the rootView field and passed in alongside contentLayout, which
      // is the same instance.
      return new MyItemCouponLayoutBinding((SkinQMUIConstraintLayout) rootView, amountTv,
          conditionTv, contentLayout, statusTv, timeTv, titleTv);
    }
    // Only the text view lookups can break out, so the id reported is always one of the five text
    // views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

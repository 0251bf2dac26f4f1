/*
 * Binds my_item_system_message_official to typed fields: a LinearLayout root with time and title
 * TextViews. inflate creates the view tree and bind resolves the two children by id, time first
 * and then title. If either is absent, bind throws a NullPointerException naming the first absent
 * id.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyItemSystemMessageOfficialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  private MyItemSystemMessageOfficialBinding(@NonNull LinearLayout rootView,
      @NonNull TextView timeTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemSystemMessageOfficialBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent, so it has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemSystemMessageOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_item_system_message_official, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemSystemMessageOfficialBinding bind(@NonNull View rootView) {
    // Look up each child in turn; the first missing id is reported below.
    int id;
    missingId: {
      // The parts of the names are in a different order: timeTv comes from R.id.tv_time and
      // titleTv from R.id.tv_title.
      id = R.id.tv_time;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null views; a root that is not a LinearLayout
      // fails this cast.
      return new MyItemSystemMessageOfficialBinding((LinearLayout) rootView, timeTv, titleTv);
    }
    // id still holds whichever of the two ids broke the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

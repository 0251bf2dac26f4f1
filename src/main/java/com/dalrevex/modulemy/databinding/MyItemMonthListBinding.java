/*
 * Binds the my_item_month_list layout, holding its RelativeLayout root, an ImageView from
 * check_view and a TextView from tv_text. Inflating and binding are separate steps. inflate
 * creates the views, and bind, which can also be called on an existing view, checks the two ids in
 * order and builds the binding.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyItemMonthListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkView;

  @NonNull
  public final TextView tvText;

  private MyItemMonthListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkView,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.checkView = checkView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemMonthListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemMonthListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when requested it is done with addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.my_item_month_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemMonthListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id; a missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.check_view;
      ImageView checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException instead of
      // the missing-id error.
      return new MyItemMonthListBinding((RelativeLayout) rootView, checkView, tvText);
    }
    // If check_view is absent, tv_text is not searched and the message names check_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the column_item_header_column layout, a RelativeLayout holding an ImageFilterView and a
 * title TextView. Both inflate overloads delegate to bind. bind looks up iv_column and then
 * tv_title, and throws a NullPointerException naming whichever is missing first.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.module_column.R;

import androidx.viewbinding.ViewBinding;

public final class ColumnItemHeaderColumnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageFilterView icon;

  @NonNull
  public final TextView titleTv;

  private ColumnItemHeaderColumnBinding(@NonNull RelativeLayout root,
      @NonNull ImageFilterView icon, @NonNull TextView titleTv) {
    this.root = root;
    this.icon = icon;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ColumnItemHeaderColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root carries no parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnItemHeaderColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent informs layout params only; attaching is handled by hand just below.
    View root = inflater.inflate(R.layout.column_item_header_column, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnItemHeaderColumnBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup for the failure message.
    int id;
    missingId: {
      id = R.id.iv_column;
      // Checked first: if iv_column is missing, tv_title is never looked up and the message names
      // iv_column.
      ImageFilterView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Both children were found. A root that is not a RelativeLayout throws ClassCastException
      // here.
      return new ColumnItemHeaderColumnBinding((RelativeLayout) rootView, icon, titleTv);
    }
    // Turns the failed id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

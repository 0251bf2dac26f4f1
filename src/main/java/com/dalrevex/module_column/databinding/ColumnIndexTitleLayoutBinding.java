/*
 * Binds column_index_title_layout, whose root is a FrameLayout holding a LinearLayout and two
 * TextViews. The root is exposed twice, as getRoot() and as rootFrame, and both refer to the same
 * object. inflate always goes through bind, which looks up three children and casts the root.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.module_column.R;

import androidx.viewbinding.ViewBinding;

public final class ColumnIndexTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout columnLl;

  /**
   * This is not a child. It is the root cast to FrameLayout, so it is always present and equals
   * getRoot().
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final TextView headerTitleTv;

  @NonNull
  public final TextView moreTv;

  private ColumnIndexTitleLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout columnLl, @NonNull FrameLayout rootFrame,
      @NonNull TextView headerTitleTv, @NonNull TextView moreTv) {
    this.rootView = rootView;
    this.columnLl = columnLl;
    this.rootFrame = rootFrame;
    this.headerTitleTv = headerTitleTv;
    this.moreTv = moreTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnIndexTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnIndexTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for the root's layout params; the view is added afterwards
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.column_index_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnIndexTitleLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Children are checked in the order column_ll, header_title_tv, more_tv, and the first one
      // missing is the only one reported.
      id = R.id.column_ll;
      LinearLayout columnLl = ViewBindings.findChildViewById(rootView, id);
      if (columnLl == null) {
        break missingId;
      }

      // No lookup is made here, so this step cannot reach the missing-view path. Because the cast
      // runs before header_title_tv is checked, a root that is not a FrameLayout throws
      // ClassCastException even if later children are missing.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.header_title_tv;
      TextView headerTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleTv == null) {
        break missingId;
      }

      id = R.id.more_tv;
      TextView moreTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTv == null) {
        break missingId;
      }

      // rootView and rootFrame are passed as the same object under two names.
      return new ColumnIndexTitleLayoutBinding((FrameLayout) rootView, columnLl, rootFrame,
          headerTitleTv, moreTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

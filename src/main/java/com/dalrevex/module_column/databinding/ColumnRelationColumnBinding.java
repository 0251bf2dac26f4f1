/*
 * Binds the column_relation_column layout to typed fields. inflate builds the view tree without
 * attaching it, adds it to the parent only when asked, then hands it to bind. bind casts the root
 * to RelativeLayout and looks up the single required TextView by ID, throwing if it is absent.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.module_column.R;

import androidx.viewbinding.ViewBinding;

public final class ColumnRelationColumnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView tvColumn;

  private ColumnRelationColumnBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layout, @NonNull TextView tvColumn) {
    this.rootView = rootView;
    this.layout = layout;
    this.tvColumn = tvColumn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnRelationColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnRelationColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and calling addView afterwards means the returned root is
    // the inflated view, not the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.column_relation_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnRelationColumnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as the layout field, so layout and getRoot() return the same
      // object.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.tv_column;
      TextView tvColumn = ViewBindings.findChildViewById(rootView, id);
      if (tvColumn == null) {
        break missingId;
      }

      return new ColumnRelationColumnBinding((RelativeLayout) rootView, layout, tvColumn);
    }
    // Reached only through the break; the resource name of the ID that failed goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

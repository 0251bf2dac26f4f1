/*
 * Binds column_dialog_column_rank_bubble, three TextViews under a LinearLayout root, exposed as
 * day, month and week. inflate passes the root to bind. bind looks up day_tv, month_tv and week_tv
 * in that order and throws a NullPointerException naming the first missing id.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.module_column.R;

import androidx.viewbinding.ViewBinding;

public final class ColumnDialogColumnRankBubbleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView month;

  @NonNull
  public final TextView week;

  /**
   * Private. bind calls it only after all three lookups return non-null, so the public fields are
   * never null.
   */
  private ColumnDialogColumnRankBubbleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView day, @NonNull TextView month, @NonNull TextView week) {
    this.rootView = rootView;
    this.day = day;
    this.month = month;
    this.week = week;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnDialogColumnRankBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached and added afterwards. When attachToParent is true,
   * parent must be non-null.
   */
  @NonNull
  public static ColumnDialogColumnRankBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.column_dialog_column_rank_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnDialogColumnRankBubbleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in `id`.
    int id;
    missingId: {
      id = R.id.day_tv;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      // Runs only if day_tv was found. If month_tv is then missing, week_tv is never checked and
      // the message names month_tv.
      id = R.id.month_tv;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.week_tv;
      TextView week = ViewBindings.findChildViewById(rootView, id);
      if (week == null) {
        break missingId;
      }

      return new ColumnDialogColumnRankBubbleBinding((LinearLayout) rootView, day, month, week);
    }
    // Converts the id left in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

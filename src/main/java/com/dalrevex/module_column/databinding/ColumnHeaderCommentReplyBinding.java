package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import b.e0_2;
import b.g0_2;

import com.dalrevex.module_column.R;
import com.dalrevex.module_column.ui.widget.ColumnCommentItemView;

import o.a_2;

/**
 * Binding for column_header_comment_reply. It holds the root LinearLayout and two required
 * children, all fixed when the binding is built.
 */
public final class ColumnHeaderCommentReplyBinding implements a_2 {
  @e0_2
  private final LinearLayout rootView;

  @e0_2
  public final TextView countTv;

  @e0_2
  public final ColumnCommentItemView headerCiv;

  private ColumnHeaderCommentReplyBinding(@e0_2 LinearLayout rootView,
      @e0_2 TextView countTv, @e0_2 ColumnCommentItemView headerCiv) {
    this.rootView = rootView;
    this.countTv = countTv;
    this.headerCiv = headerCiv;
  }

  @Override
  @e0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @e0_2
  public static ColumnHeaderCommentReplyBinding inflate(@e0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @e0_2
  public static ColumnHeaderCommentReplyBinding inflate(@e0_2 LayoutInflater inflater,
      @g0_2 ViewGroup parent, boolean attachToParent) {
    // This always inflates with attach set to false. A given parent only supplies layout params
    // here, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.column_header_comment_reply, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @e0_2
  public static ColumnHeaderCommentReplyBinding bind(@e0_2 View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.header_civ;
      ColumnCommentItemView headerCiv = ViewBindings.findChildViewById(rootView, id);
      if (headerCiv == null) {
        break missingId;
      }

      // This cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException.
      return new ColumnHeaderCommentReplyBinding((LinearLayout) rootView, countTv, headerCiv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

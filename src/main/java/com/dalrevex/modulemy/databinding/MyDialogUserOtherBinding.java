/*
 * Gives typed access to the three text views of the my_dialog_user_other layout under its
 * LinearLayout root. Callers either inflate the layout, which always ends in bind, or call bind on
 * a view they already hold. bind looks up the children in the order add_black_tv, attention_tv,
 * report_tv.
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

public final class MyDialogUserOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView addBlackTv;

  @NonNull
  public final TextView attentionTv;

  @NonNull
  public final TextView reportTv;

  /**
   * Private, so every instance comes from bind with all three views present.
   */
  private MyDialogUserOtherBinding(@NonNull LinearLayout root, @NonNull TextView addBlackTv,
      @NonNull TextView attentionTv, @NonNull TextView reportTv) {
    this.root = root;
    this.addBlackTv = addBlackTv;
    this.attentionTv = attentionTv;
    this.reportTv = reportTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MyDialogUserOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDialogUserOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; adding it to the parent is done below,
    // so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.my_dialog_user_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDialogUserOtherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.add_black_tv;
      TextView addBlackTv = ViewBindings.findChildViewById(rootView, id);
      if (addBlackTv == null) {
        break missingId;
      }

      id = R.id.attention_tv;
      TextView attentionTv = ViewBindings.findChildViewById(rootView, id);
      if (attentionTv == null) {
        break missingId;
      }

      id = R.id.report_tv;
      TextView reportTv = ViewBindings.findChildViewById(rootView, id);
      if (reportTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a LinearLayout.
      return new MyDialogUserOtherBinding((LinearLayout) rootView, addBlackTv, attentionTv,
          reportTv);
    }
    // The message names only the first missing view: if add_black_tv is absent, neither
    // attention_tv nor report_tv is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

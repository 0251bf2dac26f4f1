/*
 * Binds the my_item_message_feedback_list layout: a RelativeLayout root with a status ImageView
 * and three TextViews for status, time and type. inflate builds the tree and can attach it, then
 * bind resolves iv_status, tv_status, tv_time and tv_type in that order and passes them to the
 * private constructor. The fields are final and public, so one binding can be kept per row and
 * read many times without more lookups.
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

public final class MyItemMessageFeedbackListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private MyItemMessageFeedbackListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivStatus, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrowed to RelativeLayout; this is the same object that bind received and cast.
    return rootView;
  }

  @NonNull
  public static MyItemMessageFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemMessageFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_item_message_feedback_list, parent, false);
    if (attachToParent) {
      // Runs only when the caller asks to attach, and then parent must be non-null or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemMessageFeedbackListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id; a missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // All four lookups have succeeded when control reaches here; the cast requires the root to
      // be a RelativeLayout.
      return new MyItemMessageFeedbackListBinding((RelativeLayout) rootView, ivStatus, tvStatus,
          tvTime, tvType);
    }
    // id names the lookup that broke out. For example, it is R.id.tv_time when iv_status and
    // tv_status were found but tv_time was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

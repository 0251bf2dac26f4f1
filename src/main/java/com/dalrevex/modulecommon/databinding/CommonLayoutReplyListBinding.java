/*
 * Binds the common_layout_reply_list layout: a ConstraintLayout holding two QMUIQQFaceView views
 * and a TextView with id reply_more_tv. Either inflate overload funnels into bind. bind requires
 * all three children and builds the binding only when each one is found.
 */
package com.dalrevex.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.dalrevex.modulecommon.R;

import androidx.viewbinding.ViewBinding;

public final class CommonLayoutReplyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIQQFaceView replyContent1;

  @NonNull
  public final QMUIQQFaceView replyContent2;

  @NonNull
  public final TextView replyMoreTv;

  private CommonLayoutReplyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIQQFaceView replyContent1, @NonNull QMUIQQFaceView replyContent2,
      @NonNull TextView replyMoreTv) {
    this.rootView = rootView;
    this.replyContent1 = replyContent1;
    this.replyContent2 = replyContent2;
    this.replyMoreTv = replyMoreTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutReplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutReplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated ConstraintLayout itself. The parent
    // only supplies layout params, and attaching happens below when requested, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.common_layout_reply_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutReplyListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in the order reply_content_1, reply_content_2, reply_more_tv. If only the second
    // is absent, id is left at R.id.reply_content_2 and the third is never searched.
    missingId: {
      id = R.id.reply_content_1;
      QMUIQQFaceView replyContent1 = ViewBindings.findChildViewById(rootView, id);
      if (replyContent1 == null) {
        break missingId;
      }

      id = R.id.reply_content_2;
      QMUIQQFaceView replyContent2 = ViewBindings.findChildViewById(rootView, id);
      if (replyContent2 == null) {
        break missingId;
      }

      id = R.id.reply_more_tv;
      TextView replyMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (replyMoreTv == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new CommonLayoutReplyListBinding((ConstraintLayout) rootView, replyContent1,
          replyContent2, replyMoreTv);
    }
    // Converts the missing id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

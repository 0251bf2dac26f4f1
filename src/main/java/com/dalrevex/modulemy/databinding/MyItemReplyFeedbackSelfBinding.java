/*
 * Binds the views of my_item_reply_feedback_self to typed fields: a LinearLayout root with a
 * content TextView, an ImageFilterView and a time TextView. It looks up the same child ids as the
 * reply-feedback-ol binding but inflates a different layout resource. Its root cast is also
 * different, LinearLayout here against RelativeLayout there. bind checks the children in the order
 * content, image, time and throws on the first missing one.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyItemReplyFeedbackSelfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageFilterView imageIfv;

  @NonNull
  public final TextView timeTv;

  private MyItemReplyFeedbackSelfBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTv, @NonNull ImageFilterView imageIfv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.imageIfv = imageIfv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemReplyFeedbackSelfBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemReplyFeedbackSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout's own root rather than the parent, which
    // is the view bind expects.
    View root = inflater.inflate(R.layout.my_item_reply_feedback_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemReplyFeedbackSelfBinding bind(@NonNull View rootView) {
    // Look up each child in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.image_ifv;
      ImageFilterView imageIfv = ViewBindings.findChildViewById(rootView, id);
      if (imageIfv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // All three lookups succeeded when control reaches here; the cast fails with
      // ClassCastException if rootView is not a LinearLayout.
      return new MyItemReplyFeedbackSelfBinding((LinearLayout) rootView, contentTv, imageIfv,
          timeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

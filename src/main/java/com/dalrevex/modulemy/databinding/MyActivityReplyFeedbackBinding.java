/*
 * Binds the my_activity_reply_feedback layout, with a LinearLayout root, to a title bar, a bottom
 * view, a SkinRecyclerView and a type TextView. inflate builds the views from the layout resource
 * and hands the root to bind, which can also take a tree built elsewhere. bind checks four ids in
 * a fixed order and throws NullPointerException naming the first one absent, so each returned
 * field is non-null.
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

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.SkinRecyclerView;
import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyActivityReplyFeedbackBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final CommonTitleBarView titleBar;

  /**
   * Found under the bottom_cl id but held as a plain View, so callers need a cast for any more
   * specific type.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final SkinRecyclerView recyclerView;

  @NonNull
  public final TextView typeTv;

  private MyActivityReplyFeedbackBinding(
      @NonNull LinearLayout rootLayout,
      @NonNull CommonTitleBarView titleBar,
      @NonNull View bottomView,
      @NonNull SkinRecyclerView recyclerView,
      @NonNull TextView typeTv) {
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
    this.bottomView = bottomView;
    this.recyclerView = recyclerView;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MyActivityReplyFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityReplyFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root rather than parent.
    View root = inflater.inflate(R.layout.my_activity_reply_feedback, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityReplyFeedbackBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.barView;
      CommonTitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.bottom_cl;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.rv;
      SkinRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new MyActivityReplyFeedbackBinding((LinearLayout) rootView, titleBar, bottomView,
          recyclerView, typeTv);
    }
    // Example: with type_tv missing, the first three lookups pass and the message carries the
    // type_tv resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

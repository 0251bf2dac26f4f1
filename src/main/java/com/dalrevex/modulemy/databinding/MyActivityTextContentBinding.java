/*
 * Binds my_activity_text_content, a LinearLayout holding a CommonTitleBarView and a TextView, to
 * final fields. inflate builds the tree and bind finds both children, throwing if either is
 * absent, so a constructed instance always has both.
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
import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyActivityTextContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final TextView contentTv;

  private MyActivityTextContentBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView barView, @NonNull TextView contentTv) {
    this.rootView = rootView;
    this.barView = barView;
    this.contentTv = contentTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityTextContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityTextContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation makes root the layout's own LinearLayout. It is added to parent only when
    // asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.my_activity_text_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityTextContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // barView is checked first, so if both children are absent the error names barView.
      id = R.id.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      // rootView must itself be the layout's LinearLayout; any other root type throws
      // ClassCastException.
      return new MyActivityTextContentBinding((LinearLayout) rootView, barView, contentTv);
    }
    // The id is resolved to its resource name only on failure, so this step costs nothing when
    // every view is found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

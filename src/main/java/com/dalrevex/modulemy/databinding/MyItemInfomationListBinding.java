/*
 * Binds the my_item_infomation_list layout to four TextView fields under a CustomQMUILinearLayout
 * root. bind checks the ids in the fixed order tv_desc, tv_time, tv_title, tv_view and stops at
 * the first one that is absent. The exception therefore names only that id, even if later ones are
 * missing too. The constructor is private, so callers get instances through inflate or bind.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CustomQMUILinearLayout;
import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyItemInfomationListBinding implements ViewBinding {
  @NonNull
  private final CustomQMUILinearLayout rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvView;

  private MyItemInfomationListBinding(@NonNull CustomQMUILinearLayout rootView,
      @NonNull TextView tvDesc, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvView) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public CustomQMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemInfomationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach; the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemInfomationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call, so the same bind path runs whether or not the
    // view is attached.
    View root = inflater.inflate(R.layout.my_item_infomation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemInfomationListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id; a missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view;
      TextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      return new MyItemInfomationListBinding((CustomQMUILinearLayout) rootView, tvDesc, tvTime,
          tvTitle, tvView);
    }
    // For example, if tv_desc and tv_time resolve but tv_title does not, id is R.id.tv_title here
    // and tv_view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to the views of the my_item_event layout so callers avoid repeated
 * lookups. Either inflate method builds the view tree and passes its root to bind. bind finds the
 * poster image and the title text by id, casts the root to CustomQMUILinearLayout and stores all
 * three in final fields. The constructor is private, so instances come only from bind.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CustomQMUILinearLayout;
import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyItemEventBinding implements ViewBinding {
  @NonNull
  private final CustomQMUILinearLayout rootView;

  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final TextView tvTitle;

  private MyItemEventBinding(@NonNull CustomQMUILinearLayout rootView, @NonNull ImageView ivPoster,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPoster = ivPoster;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CustomQMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent is used only for layout parameters.
    // Attaching is done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.my_item_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemEventBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id; a missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_poster;
      ImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CustomQMUILinearLayout.
      return new MyItemEventBinding((CustomQMUILinearLayout) rootView, ivPoster, tvTitle);
    }
    // id holds the first lookup that failed. For example, if the poster is found but the title is
    // not, id is R.id.tv_title and its resource name goes in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

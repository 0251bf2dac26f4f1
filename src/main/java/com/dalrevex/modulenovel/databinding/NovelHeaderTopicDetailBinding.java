/*
 * Holds the poster image and description text of novel_header_topic_detail under a LinearLayout
 * root. Both inflate overloads delegate to bind, which finds iv_poster and then tv_desc before
 * calling the private constructor, and throws a NullPointerException naming the first ID it cannot
 * find.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelHeaderTopicDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPoster;

  /**
   * Bound from the ID tv_desc; the field and ID names differ in word order.
   */
  @NonNull
  public final TextView descTv;

  private NovelHeaderTopicDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPoster,
      @NonNull TextView descTv) {
    this.rootView = rootView;
    this.ivPoster = ivPoster;
    this.descTv = descTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelHeaderTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelHeaderTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent only supplies layout params; addView below attaches and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.novel_header_topic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelHeaderTopicDetailBinding bind(@NonNull View rootView) {
    // After a break, id holds the failing ID: iv_poster if the poster is absent, otherwise
    // tv_desc.
    int id;
    missingId: {
      id = R.id.iv_poster;
      ImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new NovelHeaderTopicDetailBinding((LinearLayout) rootView, ivPoster, descTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the two child views of novel_header_tag_layout, a text view and an XQMUIFloatLayout, under
 * a RelativeLayout root. Both inflate overloads produce the tree and delegate to bind, which looks
 * up tag_more_tv and then tag_qfl and builds the holder only when both exist.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.XQMUIFloatLayout;
import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelHeaderTagLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tagMoreTv;

  @NonNull
  public final XQMUIFloatLayout tagQfl;

  private NovelHeaderTagLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tagMoreTv, @NonNull XQMUIFloatLayout tagQfl) {
    this.rootView = rootView;
    this.tagMoreTv = tagMoreTv;
    this.tagQfl = tagQfl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelHeaderTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelHeaderTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so parent only supplies layout params during inflation; the attach
    // happens in addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.novel_header_tag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelHeaderTagLayoutBinding bind(@NonNull View rootView) {
    // Because the block breaks at the first miss, a layout missing both views reports tag_more_tv,
    // the first one looked up.
    int id;
    missingId: {
      id = R.id.tag_more_tv;
      TextView tagMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (tagMoreTv == null) {
        break missingId;
      }

      id = R.id.tag_qfl;
      XQMUIFloatLayout tagQfl = ViewBindings.findChildViewById(rootView, id);
      if (tagQfl == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new NovelHeaderTagLayoutBinding((RelativeLayout) rootView, tagMoreTv, tagQfl);
    }
    // getResourceName turns the failing ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

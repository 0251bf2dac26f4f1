/*
 * Binds my_notice_news_detail_header_layout to typed fields: a ConstraintLayout root holding a
 * comment-count TextView, a CustomWebView for content, a plain View line, and time and title
 * TextViews. inflate builds the tree and bind resolves the five children by id in that order. bind
 * throws a NullPointerException naming the first absent child, so callers can use every field at
 * once.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CustomWebView;
import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyNoticeNewsDetailHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commentCountTv;

  @NonNull
  public final CustomWebView contentCwv;

  /**
   * Typed only as View, so callers get no subclass methods from it.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  private MyNoticeNewsDetailHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commentCountTv, @NonNull CustomWebView contentCwv,
      @NonNull View lineView, @NonNull TextView timeTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.commentCountTv = commentCountTv;
    this.contentCwv = contentCwv;
    this.lineView = lineView;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyNoticeNewsDetailHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyNoticeNewsDetailHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params from it, while attaching waits for the flag
    // below. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.my_notice_news_detail_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyNoticeNewsDetailHeaderLayoutBinding bind(@NonNull View rootView) {
    // Look up each child in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.comment_count_tv;
      TextView commentCountTv = ViewBindings.findChildViewById(rootView, id);
      if (commentCountTv == null) {
        break missingId;
      }

      id = R.id.content_cwv;
      // The CustomWebView type is taken from the assignment; a view with this id but of another
      // class throws ClassCastException rather than breaking out.
      CustomWebView contentCwv = ViewBindings.findChildViewById(rootView, id);
      if (contentCwv == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // Unlike the other ids here, the title is found under R.id.tv_title rather than a name
      // ending in _tv.
      id = R.id.tv_title;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new MyNoticeNewsDetailHeaderLayoutBinding((ConstraintLayout) rootView, commentCountTv,
          contentCwv, lineView, timeTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.dalrevex.moduleforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import b.e0_2;
import b.g0_2;

import com.dalrevex.moduleforum.R;

import o.a_2;

/**
 * Binding for forum_comment_header_layout. container and rootView are the same ConstraintLayout.
 */
public final class ForumCommentHeaderLayoutBinding implements a_2 {
  @e0_2
  private final ConstraintLayout rootView;

  @e0_2
  public final ConstraintLayout container;

  @e0_2
  public final TextView commentTitleTv;

  @e0_2
  public final RadioGroup commnetSelectRg;

  @e0_2
  public final RadioButton hotRbtn;

  @e0_2
  public final RadioButton newRbtn;

  @e0_2
  public final RadioButton oldRbtn;

  private ForumCommentHeaderLayoutBinding(@e0_2 ConstraintLayout rootView,
      @e0_2 ConstraintLayout container, @e0_2 TextView commentTitleTv,
      @e0_2 RadioGroup commnetSelectRg, @e0_2 RadioButton hotRbtn,
      @e0_2 RadioButton newRbtn, @e0_2 RadioButton oldRbtn) {
    this.rootView = rootView;
    this.container = container;
    this.commentTitleTv = commentTitleTv;
    this.commnetSelectRg = commnetSelectRg;
    this.hotRbtn = hotRbtn;
    this.newRbtn = newRbtn;
    this.oldRbtn = oldRbtn;
  }

  @Override
  @e0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @e0_2
  public static ForumCommentHeaderLayoutBinding inflate(@e0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @e0_2
  public static ForumCommentHeaderLayoutBinding inflate(@e0_2 LayoutInflater inflater,
      @g0_2 ViewGroup parent, boolean attachToParent) {
    // Attach stays false so only the layout params come from the parent. Passing attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.forum_comment_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @e0_2
  public static ForumCommentHeaderLayoutBinding bind(@e0_2 View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup. A root of another type throws ClassCastException before a
      // missing view can be reported.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.comment_title_tv;
      TextView commentTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTitleTv == null) {
        break missingId;
      }

      id = R.id.commnet_select_rg;
      RadioGroup commnetSelectRg = ViewBindings.findChildViewById(rootView, id);
      if (commnetSelectRg == null) {
        break missingId;
      }

      // The three radio buttons are checked in the order hot, new, old. The first absent one is
      // the id reported.
      id = R.id.hot_rbtn;
      RadioButton hotRbtn = ViewBindings.findChildViewById(rootView, id);
      if (hotRbtn == null) {
        break missingId;
      }

      id = R.id.new_rbtn;
      RadioButton newRbtn = ViewBindings.findChildViewById(rootView, id);
      if (newRbtn == null) {
        break missingId;
      }

      id = R.id.old_rbtn;
      RadioButton oldRbtn = ViewBindings.findChildViewById(rootView, id);
      if (oldRbtn == null) {
        break missingId;
      }

      return new ForumCommentHeaderLayoutBinding((ConstraintLayout) rootView, container,
          commentTitleTv, commnetSelectRg, hotRbtn, newRbtn, oldRbtn);
    }
    // This is reached only by break. id holds the lookup that returned null, so the message names
    // that one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

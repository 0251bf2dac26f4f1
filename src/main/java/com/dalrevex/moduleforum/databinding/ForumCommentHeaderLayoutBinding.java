/*
 * Binds the comment header layout to typed fields: a ConstraintLayout root with a title TextView
 * and a RadioGroup of three RadioButtons. inflate loads forum_comment_header_layout and calls
 * bind. The thread-detail binding also invokes bind on its comment_select_cl child, so a failure
 * here surfaces from that screen's bind as well.
 */
package com.dalrevex.moduleforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.moduleforum.R;

import androidx.viewbinding.ViewBinding;

public final class ForumCommentHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself, the same object as rootView, not to a child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView commentTitleTv;

  @NonNull
  public final RadioGroup commnetSelectRg;

  @NonNull
  public final RadioButton hotRbtn;

  @NonNull
  public final RadioButton newRbtn;

  @NonNull
  public final RadioButton oldRbtn;

  private ForumCommentHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView commentTitleTv,
      @NonNull RadioGroup commnetSelectRg, @NonNull RadioButton hotRbtn,
      @NonNull RadioButton newRbtn, @NonNull RadioButton oldRbtn) {
    this.rootView = rootView;
    this.container = container;
    this.commentTitleTv = commentTitleTv;
    this.commnetSelectRg = commnetSelectRg;
    this.hotRbtn = hotRbtn;
    this.newRbtn = newRbtn;
    this.oldRbtn = oldRbtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumCommentHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumCommentHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.forum_comment_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumCommentHeaderLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child exists, and no missing-id message is built for
      // it.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.comment_title_tv;
      TextView commentTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTitleTv == null) {
        break missingId;
      }

      // The RadioGroup and the three buttons are bound separately; bind does not check that the
      // buttons sit inside the group, only that each id exists under the root.
      id = R.id.commnet_select_rg;
      RadioGroup commnetSelectRg = ViewBindings.findChildViewById(rootView, id);
      if (commnetSelectRg == null) {
        break missingId;
      }

      // hot_rbtn is also bound by ForumFragmentIndexBinding; each lookup is limited to its own
      // root, so the same id in both layouts does not collide.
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
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

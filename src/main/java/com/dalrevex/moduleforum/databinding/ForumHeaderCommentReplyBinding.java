/*
 * Binds the forum_header_comment_reply layout, a LinearLayout holding a count TextView and a
 * ForumCommentItemView, to typed fields. The inflate overloads create the tree and pass it to
 * bind. bind looks up both children and throws with the missing id's name if either is absent;
 * otherwise it builds the holder.
 */
package com.dalrevex.moduleforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.moduleforum.R;
import com.dalrevex.moduleforum.ui.widget.ForumCommentItemView;

import androidx.viewbinding.ViewBinding;

public final class ForumHeaderCommentReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final ForumCommentItemView headerCiv;

  private ForumHeaderCommentReplyBinding(@NonNull LinearLayout rootView, @NonNull TextView countTv,
      @NonNull ForumCommentItemView headerCiv) {
    this.rootView = rootView;
    this.countTv = countTv;
    this.headerCiv = headerCiv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumHeaderCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumHeaderCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false here so that adding to parent happens only through the explicit
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.forum_header_comment_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumHeaderCommentReplyBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out and is reported by name.
    int id;
    missingId: {
      // count_tv is checked before header_civ, so when both are missing the message names
      // count_tv.
      id = R.id.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.header_civ;
      ForumCommentItemView headerCiv = ViewBindings.findChildViewById(rootView, id);
      if (headerCiv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ForumHeaderCommentReplyBinding((LinearLayout) rootView, countTv, headerCiv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

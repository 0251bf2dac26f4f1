/*
 * Binds the novel_comment_reply_layout view tree. It has a LinearLayout root with a comment
 * header, a count label, a RadioGroup and two RadioButtons, a SmartRecyclerView, and a bottom view
 * typed only as View. Callers get an instance from inflate, which goes through bind, or from bind
 * on a root that is already inflated. bind resolves all seven children by id before constructing,
 * so a binding cannot exist while any of them is absent.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelCommentReplyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View, so a caller that needs a more specific type has to cast it.
   */
  @NonNull
  public final View bottomCl;

  @NonNull
  public final TextView commentCountTv;

  @NonNull
  public final LinearLayout commentHeaderLl;

  /**
   * The two RadioButtons below are looked up by their own ids, separately from this group, so
   * callers reach them without walking the group's children.
   */
  @NonNull
  public final RadioGroup commentSelectRg;

  @NonNull
  public final RadioButton newCommentRbtn;

  @NonNull
  public final RadioButton newPostRbtn;

  @NonNull
  public final SmartRecyclerView srv;

  private NovelCommentReplyLayoutBinding(@NonNull LinearLayout rootView, @NonNull View bottomCl,
      @NonNull TextView commentCountTv, @NonNull LinearLayout commentHeaderLl,
      @NonNull RadioGroup commentSelectRg, @NonNull RadioButton newCommentRbtn,
      @NonNull RadioButton newPostRbtn, @NonNull SmartRecyclerView srv) {
    this.rootView = rootView;
    this.bottomCl = bottomCl;
    this.commentCountTv = commentCountTv;
    this.commentHeaderLl = commentHeaderLl;
    this.commentSelectRg = commentSelectRg;
    this.newCommentRbtn = newCommentRbtn;
    this.newPostRbtn = newPostRbtn;
    this.srv = srv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelCommentReplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelCommentReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false gives the root layout params that match
    // that parent. When attachToParent is true the root is then added through addView, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.novel_comment_reply_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelCommentReplyLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Seven checks run in the order bottom_cl through srv. For example, if new_post_rbtn is
    // absent, the first five lookups succeed, id is left at R.id.new_post_rbtn and the message
    // names it; srv is never checked.
    missingId: {
      id = R.id.bottom_cl;
      View bottomCl = ViewBindings.findChildViewById(rootView, id);
      if (bottomCl == null) {
        break missingId;
      }

      id = R.id.comment_count_tv;
      TextView commentCountTv = ViewBindings.findChildViewById(rootView, id);
      if (commentCountTv == null) {
        break missingId;
      }

      id = R.id.comment_header_ll;
      LinearLayout commentHeaderLl = ViewBindings.findChildViewById(rootView, id);
      if (commentHeaderLl == null) {
        break missingId;
      }

      // The field name and the layout id commnet_select_rg are spelled differently. The layout
      // must declare the id exactly as it is written here.
      id = R.id.commnet_select_rg;
      RadioGroup commentSelectRg = ViewBindings.findChildViewById(rootView, id);
      if (commentSelectRg == null) {
        break missingId;
      }

      id = R.id.new_comment_rbtn;
      RadioButton newCommentRbtn = ViewBindings.findChildViewById(rootView, id);
      if (newCommentRbtn == null) {
        break missingId;
      }

      id = R.id.new_post_rbtn;
      RadioButton newPostRbtn = ViewBindings.findChildViewById(rootView, id);
      if (newPostRbtn == null) {
        break missingId;
      }

      id = R.id.srv;
      SmartRecyclerView srv = ViewBindings.findChildViewById(rootView, id);
      if (srv == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; the seven children are passed in the same order in
      // which they were looked up.
      return new NovelCommentReplyLayoutBinding((LinearLayout) rootView, bottomCl, commentCountTv,
          commentHeaderLl, commentSelectRg, newCommentRbtn, newPostRbtn, srv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

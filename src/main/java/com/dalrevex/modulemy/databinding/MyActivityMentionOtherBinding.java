/*
 * Binds the my_activity_mention_other layout, rooted in a ConstraintLayout, to six typed child
 * references: three TextView fields, a delete ImageView, a search EditText and a
 * SmartRecyclerView. inflate builds the tree and passes it to bind. bind resolves the children in
 * a fixed order and either constructs the binding or throws with the name of the first id it did
 * not find.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyActivityMentionOtherBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind gets it by casting its argument, which must
   * therefore be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancleTv;

  @NonNull
  public final ImageView deleteContentIv;

  @NonNull
  public final TextView ensureIbtn;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final SmartRecyclerView srv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so every instance has passed bind's six lookups and holds only non-null children.
   */
  private MyActivityMentionOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancleTv, @NonNull ImageView deleteContentIv, @NonNull TextView ensureIbtn,
      @NonNull EditText searchEt, @NonNull SmartRecyclerView srv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancleTv = cancleTv;
    this.deleteContentIv = deleteContentIv;
    this.ensureIbtn = ensureIbtn;
    this.searchEt = searchEt;
    this.srv = srv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityMentionOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityMentionOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout's own root, not parent. Attaching happens
    // below only when attachToParent is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.my_activity_mention_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityMentionOtherBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup sets id first, and a null result breaks out of this block with id naming that
    // view. For example, a tree lacking search_et stops after three successful lookups and reports
    // search_et, leaving srv and title_tv unchecked.
    missingId: {
      id = R.id.cancle_tv;
      TextView cancleTv = ViewBindings.findChildViewById(rootView, id);
      if (cancleTv == null) {
        break missingId;
      }

      id = R.id.delete_content_iv;
      ImageView deleteContentIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteContentIv == null) {
        break missingId;
      }

      id = R.id.ensure_ibtn;
      TextView ensureIbtn = ViewBindings.findChildViewById(rootView, id);
      if (ensureIbtn == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.srv;
      SmartRecyclerView srv = ViewBindings.findChildViewById(rootView, id);
      if (srv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast throws ClassCastException if the root
      // is of another type.
      return new MyActivityMentionOtherBinding((ConstraintLayout) rootView, cancleTv, deleteContentIv, ensureIbtn, searchEt, srv, titleTv);
    }
    // getResourceName converts the numeric id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

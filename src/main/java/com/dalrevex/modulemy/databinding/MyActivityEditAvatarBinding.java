/*
 * Holds typed references to the five child views of the my_activity_edit_avatar layout, whose root
 * is a LinearLayout. The inflate overloads inflate the layout and pass its root to bind. bind
 * finds each child by ID and either returns a complete, immutable binding or throws, naming the
 * first missing view.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.SkinRecyclerView;
import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyActivityEditAvatarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applyNameTv;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final RelativeLayout rlChange;

  /**
   * A SkinRecyclerView from the common module, found under the camel-case ID rvList rather than
   * the snake-case IDs used for the other views.
   */
  @NonNull
  public final SkinRecyclerView rvList;

  @NonNull
  public final TextView tvSave;

  /**
   * Private, so every instance comes from bind with all five children already found.
   */
  private MyActivityEditAvatarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applyNameTv, @NonNull ImageFilterView ivAvatar,
      @NonNull RelativeLayout rlChange, @NonNull SkinRecyclerView rvList,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.applyNameTv = applyNameTv;
    this.ivAvatar = ivAvatar;
    this.rlChange = rlChange;
    this.rvList = rvList;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityEditAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityEditAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually afterwards. parent is used only for layout params,
    // and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.my_activity_edit_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityEditAvatarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break skips the return and goes to the throw below. id still holds the ID whose lookup
    // returned null.
    missingId: {
      id = R.id.apply_name_tv;
      TextView applyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (applyNameTv == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rl_change;
      RelativeLayout rlChange = ViewBindings.findChildViewById(rootView, id);
      if (rlChange == null) {
        break missingId;
      }

      id = R.id.rvList;
      SkinRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a LinearLayout.
      return new MyActivityEditAvatarBinding((LinearLayout) rootView, applyNameTv, ivAvatar,
          rlChange, rvList, tvSave);
    }
    // Converts the failing ID to its package:type/entry name, so a missing tv_save is reported by
    // that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

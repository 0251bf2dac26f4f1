/*
 * Binds the my_activity_scan_login layout to typed references: an avatar CircleImageView, a
 * CommonTitleBarView, two Buttons and two TextViews under a ConstraintLayout root. Either inflate
 * overload builds the view tree and hands its root to bind. bind looks up every child by id and
 * calls the private constructor only after all of them are found, so a returned instance always
 * holds all six views. getRoot returns that root view.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.allen.library.CircleImageView;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyActivityScanLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatarCiv;

  @NonNull
  public final CommonTitleBarView baseToolBar;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView tipsTv;

  private MyActivityScanLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatarCiv, @NonNull CommonTitleBarView baseToolBar,
      @NonNull Button cancelBtn, @NonNull Button loginBtn, @NonNull TextView nameTv,
      @NonNull TextView tipsTv) {
    this.rootView = rootView;
    this.avatarCiv = avatarCiv;
    this.baseToolBar = baseToolBar;
    this.cancelBtn = cancelBtn;
    this.loginBtn = loginBtn;
    this.nameTv = nameTv;
    this.tipsTv = tipsTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityScanLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityScanLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent, and
    // bind needs that root; the parent still supplies layout params. parent must not be null when
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.my_activity_scan_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityScanLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id holding the first absent view in this order.
    // For example, if both cancle_btn and tips_tv are absent, cancle_btn is reported.
    missingId: {
      id = R.id.avatar_civ;
      CircleImageView avatarCiv = ViewBindings.findChildViewById(rootView, id);
      if (avatarCiv == null) {
        break missingId;
      }

      id = R.id.baseToolBar;
      CommonTitleBarView baseToolBar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolBar == null) {
        break missingId;
      }

      id = R.id.cancle_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.login_btn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the given root is not a ConstraintLayout.
      return new MyActivityScanLoginBinding((ConstraintLayout) rootView, avatarCiv, baseToolBar,
          cancelBtn, loginBtn, nameTv, tipsTv);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, non-null references to the views in my_activity_login: phone and password fields,
 * the password eye button, login button, register and forget-password texts, protocol view, title
 * bar, and the qq, wechat and weibo image buttons. It follows the same flow as the guide binding:
 * inflate feeds bind, and bind finds each child by id in a fixed order. Only a complete set of 13
 * views reaches the private constructor; the first missing id ends the search with a
 * NullPointerException that names it.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulemy.R;
import com.dalrevex.modulemy.ui.widget.ProtocolView;

import androidx.viewbinding.ViewBinding;

public final class MyActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Typed as plain View, so any view class placed under R.id.bg_view satisfies this lookup.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final TextView forgetPasswordTv;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final ImageButton passwordEyeButton;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final ImageButton phoneButton;

  @NonNull
  public final ProtocolView protocolView;

  @NonNull
  public final ImageButton qqButton;

  @NonNull
  public final TextView registerTv;

  @NonNull
  public final CommonTitleBarView titleBarView;

  @NonNull
  public final ImageButton wechatButton;

  @NonNull
  public final ImageButton weiboButton;

  /**
   * Called only from bind, after all 13 lookups have returned non-null views.
   */
  private MyActivityLoginBinding(@NonNull ConstraintLayout rootLayout, @NonNull View bgView,
      @NonNull TextView forgetPasswordTv, @NonNull Button loginButton,
      @NonNull EditText passwordEditText, @NonNull ImageButton passwordEyeButton,
      @NonNull EditText phoneEditText, @NonNull ImageButton phoneButton,
      @NonNull ProtocolView protocolView, @NonNull ImageButton qqButton,
      @NonNull TextView registerTv, @NonNull CommonTitleBarView titleBarView,
      @NonNull ImageButton wechatButton, @NonNull ImageButton weiboButton) {
    this.rootLayout = rootLayout;
    this.bgView = bgView;
    this.forgetPasswordTv = forgetPasswordTv;
    this.loginButton = loginButton;
    this.passwordEditText = passwordEditText;
    this.passwordEyeButton = passwordEyeButton;
    this.phoneEditText = phoneEditText;
    this.phoneButton = phoneButton;
    this.protocolView = protocolView;
    this.qqButton = qqButton;
    this.registerTv = registerTv;
    this.titleBarView = titleBarView;
    this.wechatButton = wechatButton;
    this.weiboButton = weiboButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MyActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static MyActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout root itself, which bind needs for
    // its cast to ConstraintLayout; parent, if given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.my_activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with id set to the first view that could not be found.
    missingId: {
      // Lookups follow the alphabetical order of the ids. With both phone_et and qq_ibtn absent,
      // the block breaks at phone_et, and that is the name reported.
      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.forget_password_tv;
      TextView forgetPasswordTv = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordTv == null) {
        break missingId;
      }

      id = R.id.login_btn;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.password_et;
      EditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.password_eye_ibtn;
      ImageButton passwordEyeButton = ViewBindings.findChildViewById(rootView, id);
      if (passwordEyeButton == null) {
        break missingId;
      }

      id = R.id.phone_et;
      EditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.phone_ibtn;
      ImageButton phoneButton = ViewBindings.findChildViewById(rootView, id);
      if (phoneButton == null) {
        break missingId;
      }

      id = R.id.protocol_view;
      ProtocolView protocolView = ViewBindings.findChildViewById(rootView, id);
      if (protocolView == null) {
        break missingId;
      }

      id = R.id.qq_ibtn;
      ImageButton qqButton = ViewBindings.findChildViewById(rootView, id);
      if (qqButton == null) {
        break missingId;
      }

      id = R.id.register_tv;
      TextView registerTv = ViewBindings.findChildViewById(rootView, id);
      if (registerTv == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      CommonTitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.wechat_ibtn;
      ImageButton wechatButton = ViewBindings.findChildViewById(rootView, id);
      if (wechatButton == null) {
        break missingId;
      }

      id = R.id.weibo_ibtn;
      ImageButton weiboButton = ViewBindings.findChildViewById(rootView, id);
      if (weiboButton == null) {
        break missingId;
      }

      // rootView is cast only here, so a root that is not a ConstraintLayout fails with
      // ClassCastException only after every child lookup has passed.
      return new MyActivityLoginBinding((ConstraintLayout) rootView, bgView, forgetPasswordTv,
          loginButton, passwordEditText, passwordEyeButton, phoneEditText, phoneButton,
          protocolView, qqButton, registerTv, titleBarView, wechatButton, weiboButton);
    }
    // Converts the id left from the failed lookup into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the my_activity_forget_password layout in typed final fields: a background view, four
 * EditTexts, a Button, a title bar and a VButton under a ConstraintLayout root. The inflate
 * overloads hand the inflated tree to bind. bind looks up the eight ids in a fixed order, throws
 * naming the first missing one, and otherwise calls the private constructor.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulemy.R;
import com.dalrevex.modulemy.ui.widget.VButton;

import androidx.viewbinding.ViewBinding;

public final class MyActivityForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Declared as plain View, so any view class carrying the bg_view id satisfies the lookup.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final EditText codeEt;

  @NonNull
  public final EditText passwordAginEt;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final Button registerBtn;

  @NonNull
  public final CommonTitleBarView titleBarView;

  @NonNull
  public final VButton vBtn;

  /**
   * Private so that only bind, after its checks, creates instances; the four EditText parameters
   * are consecutive and of one type, so their order must match bind's call exactly.
   */
  private MyActivityForgetPasswordBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull View bgView, @NonNull EditText codeEt, @NonNull EditText passwordAginEt,
      @NonNull EditText passwordEt, @NonNull EditText phoneEt, @NonNull Button registerBtn,
      @NonNull CommonTitleBarView titleBarView, @NonNull VButton vBtn) {
    this.rootLayout = rootLayout;
    this.bgView = bgView;
    this.codeEt = codeEt;
    this.passwordAginEt = passwordAginEt;
    this.passwordEt = passwordEt;
    this.phoneEt = phoneEt;
    this.registerBtn = registerBtn;
    this.titleBarView = titleBarView;
    this.vBtn = vBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MyActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below so the inflater returns the
    // layout root for bind.
    View root = inflater.inflate(R.layout.my_activity_forget_password, parent, false);
    // When this is true the parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup sets id first; a null result breaks out with that id kept for the error message.
    missingId: {
      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.code_et;
      EditText codeEt = ViewBindings.findChildViewById(rootView, id);
      if (codeEt == null) {
        break missingId;
      }

      id = R.id.password_agin_et;
      EditText passwordAginEt = ViewBindings.findChildViewById(rootView, id);
      if (passwordAginEt == null) {
        break missingId;
      }

      id = R.id.password_et;
      EditText passwordEt = ViewBindings.findChildViewById(rootView, id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.phone_et;
      EditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.register_btn;
      Button registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      CommonTitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.v_btn;
      VButton vBtn = ViewBindings.findChildViewById(rootView, id);
      if (vBtn == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws a
      // ClassCastException instead of the missing-view error.
      return new MyActivityForgetPasswordBinding((ConstraintLayout) rootView, bgView, codeEt,
          passwordAginEt, passwordEt, phoneEt, registerBtn, titleBarView, vBtn);
    }
    // Only the first missing id of the eight is named, since the block exits at the first null
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

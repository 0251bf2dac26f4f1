/*
 * Binds the my_activity_register layout, with a ConstraintLayout root, to typed fields for a
 * background view, phone, code and two password EditTexts, a ProtocolView, a register button, a
 * title bar and a VButton. inflate builds the views from the layout resource and passes the root
 * to bind, which can also wrap an existing tree. bind performs nine lookups in a fixed order and
 * creates the binding only when all succeed; otherwise it throws NullPointerException with the
 * resource name of the first missing id.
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
import com.dalrevex.modulemy.ui.widget.ProtocolView;
import com.dalrevex.modulemy.ui.widget.VButton;

import androidx.viewbinding.ViewBinding;

public final class MyActivityRegisterBinding implements ViewBinding {
  /**
   * Private root returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Held as a plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final EditText codeEditText;

  /**
   * passwordAgainEditText and passwordEditText share a type and differ only by the id bind found
   * them under: password_agin_et and password_et.
   */
  @NonNull
  public final EditText passwordAgainEditText;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final ProtocolView protocolView;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final CommonTitleBarView titleBar;

  @NonNull
  public final VButton vButton;

  private MyActivityRegisterBinding(
      @NonNull ConstraintLayout rootLayout,
      @NonNull View bgView,
      @NonNull EditText codeEditText,
      @NonNull EditText passwordAgainEditText,
      @NonNull EditText passwordEditText,
      @NonNull EditText phoneEditText,
      @NonNull ProtocolView protocolView,
      @NonNull Button registerButton,
      @NonNull CommonTitleBarView titleBar,
      @NonNull VButton vButton) {
    this.rootLayout = rootLayout;
    this.bgView = bgView;
    this.codeEditText = codeEditText;
    this.passwordAgainEditText = passwordAgainEditText;
    this.passwordEditText = passwordEditText;
    this.phoneEditText = phoneEditText;
    this.protocolView = protocolView;
    this.registerButton = registerButton;
    this.titleBar = titleBar;
    this.vButton = vButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MyActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full inflate with a null parent, leaving the view detached and its root layout
    // parameters unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root instead of parent, which bind requires.
    View root = inflater.inflate(R.layout.my_activity_register, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityRegisterBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.code_et;
      EditText codeEditText = ViewBindings.findChildViewById(rootView, id);
      if (codeEditText == null) {
        break missingId;
      }

      id = R.id.password_agin_et;
      EditText passwordAgainEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordAgainEditText == null) {
        break missingId;
      }

      id = R.id.password_et;
      EditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.phone_et;
      EditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.protocol_view;
      ProtocolView protocolView = ViewBindings.findChildViewById(rootView, id);
      if (protocolView == null) {
        break missingId;
      }

      id = R.id.register_btn;
      Button registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      CommonTitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.v_btn;
      VButton vButton = ViewBindings.findChildViewById(rootView, id);
      if (vButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for the cast; the four EditText arguments must stay in
      // constructor order, since swapping any two still compiles but binds the wrong fields.
      return new MyActivityRegisterBinding((ConstraintLayout) rootView, bgView, codeEditText,
          passwordAgainEditText, passwordEditText, phoneEditText, protocolView, registerButton,
          titleBar, vButton);
    }
    // id holds the lookup that failed, and its full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

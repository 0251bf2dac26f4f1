/*
 * Binds the my_activity_one_key_login layout, which exposes no child views, only its
 * ConstraintLayout root. bind does no lookups: it checks its argument, casts it and stores the
 * same reference in both fields.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyActivityOneKeyLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, so getRoot and rootLayout return identical results.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private MyActivityOneKeyLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_activity_one_key_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityOneKeyLoginBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, and casting null would succeed
    // silently. This check makes a null argument throw with the message rootView instead of
    // producing a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a ConstraintLayout fails here with ClassCastException.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    return new MyActivityOneKeyLoginBinding(rootLayout, rootLayout);
  }
}

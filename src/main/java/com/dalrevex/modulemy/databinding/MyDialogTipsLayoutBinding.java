/*
 * Gives typed access to the button and text view of the my_dialog_tips_layout layout, rooted in a
 * ConstraintLayout. Both inflate overloads pass the freshly inflated root to bind, which checks
 * ensure_btn first and tips_tv second before building the object.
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

import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyDialogTipsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Button ensureBtn;

  @NonNull
  public final TextView tipsTv;

  private MyDialogTipsLayoutBinding(@NonNull ConstraintLayout root, @NonNull Button ensureBtn,
      @NonNull TextView tipsTv) {
    this.root = root;
    this.ensureBtn = ensureBtn;
    this.tipsTv = tipsTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MyDialogTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDialogTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater; the root is added by hand, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.my_dialog_tips_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDialogTipsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ensure_btn;
      Button ensureBtn = ViewBindings.findChildViewById(rootView, id);
      if (ensureBtn == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      // The top view of the layout must be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new MyDialogTipsLayoutBinding((ConstraintLayout) rootView, ensureBtn, tipsTv);
    }
    // When ensure_btn is found but tips_tv is not, id still holds the id of tips_tv, so the thrown
    // message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

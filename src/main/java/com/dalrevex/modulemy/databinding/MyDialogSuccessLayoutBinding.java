/*
 * Gives typed access to the views of the my_dialog_success_layout layout. Callers get an instance
 * from one of the two inflate overloads, which both end in bind, or by calling bind on a view they
 * already hold. bind looks up each required child by id and stops at the first one that is absent.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyDialogSuccessLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final Button ensureBtn;

  @NonNull
  public final LinearLayout successLlc;

  /**
   * Private, so an instance exists only after bind has found all three children.
   */
  private MyDialogSuccessLayoutBinding(@NonNull LinearLayout root, @NonNull TextView contentTv,
      @NonNull Button ensureBtn, @NonNull LinearLayout successLlc) {
    this.root = root;
    this.contentTv = contentTv;
    this.ensureBtn = ensureBtn;
    this.successLlc = successLlc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MyDialogSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDialogSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // happens below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.my_dialog_success_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDialogSuccessLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.ensure_btn;
      Button ensureBtn = ViewBindings.findChildViewById(rootView, id);
      if (ensureBtn == null) {
        break missingId;
      }

      id = R.id.success_llc;
      LinearLayout successLlc = ViewBindings.findChildViewById(rootView, id);
      if (successLlc == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a LinearLayout, otherwise ClassCastException is
      // thrown here.
      return new MyDialogSuccessLayoutBinding((LinearLayout) rootView, contentTv, ensureBtn,
          successLlc);
    }
    // id still holds the last id tried: if content_tv is found but ensure_btn is not, the message
    // names ensure_btn and success_llc is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

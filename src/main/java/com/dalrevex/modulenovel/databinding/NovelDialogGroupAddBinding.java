/*
 * Holds typed references to the root LinearLayout and five child views of one dialog layout, so
 * callers need not look views up one by one. Callers either hand an existing view tree to bind or
 * call an inflate overload, which inflates the layout resource and passes the result to bind. bind
 * resolves each child by id in a fixed order and either builds the binding or throws at the first
 * id it cannot find. All references are final, so an instance stays tied to the tree it was built
 * from.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelDialogGroupAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final EditText etGroup;

  @NonNull
  public final ImageButton ivClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private NovelDialogGroupAddBinding(@NonNull LinearLayout root, @NonNull EditText etGroup,
      @NonNull ImageButton ivClose, @NonNull LinearLayout llContent,
      @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.root = root;
    this.etGroup = etGroup;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NovelDialogGroupAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelDialogGroupAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the inflater apply the parent's
    // layout params without adding the view; the addView below then attaches it, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.novel_dialog_group_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelDialogGroupAddBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the labeled block with its id for the error message.
    int id;
    missingId: {
      id = R.id.etGroup;
      EditText etGroup = ViewBindings.findChildViewById(rootView, id);
      if (etGroup == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new NovelDialogGroupAddBinding((LinearLayout) rootView, etGroup, ivClose, llContent,
          tvConfirm, tvTitle);
    }
    // id still holds the id whose lookup failed, so the message names that view's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

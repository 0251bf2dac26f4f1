/*
 * Binds a dialog layout whose root is a RelativeLayout, holding final references to a close
 * ImageButton and four TextViews. Both inflate overloads end in bind, which resolves each child by
 * id in a fixed order and builds the binding only when all five are found. A missing child ends
 * the lookup early and throws NullPointerException carrying that child's resource name, so a
 * mismatch between layout and binding surfaces at bind time rather than at first use.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelDialogListenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageButton ivClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvTitle;

  private NovelDialogListenBinding(@NonNull RelativeLayout root, @NonNull ImageButton ivClose,
      @NonNull TextView tvConfirm, @NonNull TextView tvContent, @NonNull TextView tvPrivacy,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvPrivacy = tvPrivacy;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static NovelDialogListenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelDialogListenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and then calls addView itself when asked; passing parent still
    // lets the inflater compute layout params for the root.
    View root = inflater.inflate(R.layout.novel_dialog_listen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelDialogListenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the labeled block with its id for the error message.
    int id;
    // The id variable is reassigned before each lookup so that, after a break, it names the view
    // that was not found.
    missingId: {
      id = R.id.iv_close;
      ImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; any other type throws
      // ClassCastException here.
      return new NovelDialogListenBinding((RelativeLayout) rootView, ivClose, tvConfirm, tvContent,
          tvPrivacy, tvTitle);
    }
    // getResourceName turns the failing integer id into its resource name, which is more useful in
    // the exception text than the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the option-list dialog layout: a root LinearLayout plus two LinearLayout rows and two
 * TextViews, all reached through final fields. The inflate overloads produce a view tree and
 * delegate to bind, which resolves the four children in a fixed order and throws on the first one
 * that is absent. Callers read the public fields after a successful bind.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelDialogListItemOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  private NovelDialogListItemOptionBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llDelete, @NonNull TextView tvCancel,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.llComment = llComment;
    this.llDelete = llDelete;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NovelDialogListItemOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelDialogListItemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent because addView is called on it; false with a
    // parent still uses it for layout params.
    View root = inflater.inflate(R.layout.novel_dialog_list_item_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelDialogListItemOptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the labeled block with its id for the error message.
    int id;
    // Lookups run in the order listed, so if two views are missing, only the first in this order
    // is reported.
    missingId: {
      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new NovelDialogListItemOptionBinding((LinearLayout) rootView, llComment, llDelete,
          tvCancel, tvTitle);
    }
    // For example, if llComment and llDelete are found but tvCancel is not, id holds
    // R.id.tv_cancel and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

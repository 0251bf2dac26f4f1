/*
 * Exposes the two required image views of the paragraph tip dialog layout as typed final fields.
 * inflate builds the layout detached, attaches it by hand only when asked, and delegates to bind.
 * bind finds both images by ID and creates the binding only if both exist; otherwise it throws a
 * NullPointerException naming the missing ID.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelDialogParaTipBinding implements ViewBinding {
  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivDubbing;

  @NonNull
  private final LinearLayout root;

  /**
   * Private; bind creates instances only after both lookups have passed.
   */
  private NovelDialogParaTipBinding(@NonNull LinearLayout root, @NonNull ImageView ivComment,
      @NonNull ImageView ivDubbing) {
    this.root = root;
    this.ivComment = ivComment;
    this.ivDubbing = ivDubbing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NovelDialogParaTipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelDialogParaTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.novel_dialog_para_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelDialogParaTipBinding bind(@NonNull View rootView) {
    // Any failed lookup leaves the block and reports the ID it was looking for.
    int id;
    missingId: {
      // Checked first, so when both images are missing the error names iv_comment.
      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_dubbing;
      ImageView ivDubbing = ViewBindings.findChildViewById(rootView, id);
      if (ivDubbing == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new NovelDialogParaTipBinding((LinearLayout) rootView, ivComment, ivDubbing);
    }
    // Converts the ID of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

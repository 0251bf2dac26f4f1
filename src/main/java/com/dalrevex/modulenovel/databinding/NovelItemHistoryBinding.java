/*
 * Wraps the poster image, delete icon and three text views of the novel_item_history resource
 * under a RelativeLayout root. The inflate overloads inflate that layout and pass its root to
 * bind. bind looks up each child by id in a fixed order and returns a binding only once all five
 * are found.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;

public final class NovelItemHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageFilterView ivPoster;

  @NonNull
  public final ImageView rlDelete;

  @NonNull
  public final TextView tvShell;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, and only bind calls it, after all lookups succeed.
   */
  private NovelItemHistoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageFilterView ivPoster,
      @NonNull ImageView rlDelete, @NonNull TextView tvShell, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPoster = ivPoster;
    this.rlDelete = rlDelete;
    this.tvShell = tvShell;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is not attached and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters. Attachment is done by addView below, which
    // throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.novel_item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemHistoryBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, whose id is then reported.
    int id;
    missingId: {
      id = R.id.iv_poster;
      ImageFilterView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.rl_delete;
      ImageView rlDelete = ViewBindings.findChildViewById(rootView, id);
      if (rlDelete == null) {
        break missingId;
      }

      id = R.id.tv_shell;
      TextView tvShell = ViewBindings.findChildViewById(rootView, id);
      if (tvShell == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting requires a RelativeLayout root, and any other class throws ClassCastException.
      return new NovelItemHistoryBinding((RelativeLayout) rootView, ivPoster, rlDelete, tvShell,
          tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With iv_poster and rl_delete found but tv_shell missing, id still holds tv_shell, so the
    // exception names it and tv_time and tv_title are skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the common_listen_float_layout layout: a ConstraintLayout root with a background view, a
 * cover ImageView and two further image views, playStateIv and playCloseIv. inflate leads into
 * bind, as in the other bindings. bind rejects a root that lacks any of the four ids and otherwise
 * casts the root and stores the views.
 */
package com.dalrevex.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.R;

import androidx.viewbinding.ViewBinding;

public final class CommonListenFloatLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final ImageView playCloseIv;

  @NonNull
  public final ImageView playStateIv;

  private CommonListenFloatLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgView, @NonNull ImageView coverIv, @NonNull ImageView playCloseIv,
      @NonNull ImageView playStateIv) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.coverIv = coverIv;
    this.playCloseIv = playCloseIv;
    this.playStateIv = playStateIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonListenFloatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonListenFloatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the returned view is the layout root that bind later
    // casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.common_listen_float_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonListenFloatLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // With four lookups, a failure at play_state_iv means the first three succeeded, and id holds
    // R.id.play_state_iv when the block is left.
    missingId: {
      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.cover_iv;
      ImageView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      // playCloseIv is filled from the id paly_close_iv, so the layout must keep that id spelled
      // exactly as here or bind throws.
      id = R.id.paly_close_iv;
      ImageView playCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (playCloseIv == null) {
        break missingId;
      }

      id = R.id.play_state_iv;
      ImageView playStateIv = ViewBindings.findChildViewById(rootView, id);
      if (playStateIv == null) {
        break missingId;
      }

      return new CommonListenFloatLayoutBinding((ConstraintLayout) rootView, bgView, coverIv,
          playCloseIv, playStateIv);
    }
    // Turns the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the novel_dialog_dubbing layout under a ConstraintLayout root: two CheckBoxes, a Button,
 * an ImageButton and a TextView. inflate builds the tree and delegates to bind. bind finds each
 * view by id beneath the root and throws a NullPointerException naming the first one it cannot
 * find. A binding is therefore only ever built with all five views present.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;

public final class NovelDialogDubbingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox agreeCb;

  @NonNull
  public final Button beginDubbingBtn;

  /**
   * Field and id keep the spelling bing as it appears in the layout ids.
   */
  @NonNull
  public final CheckBox bingPhoneCb;

  @NonNull
  public final ImageButton dubbingCloseIbtn;

  /**
   * Filled from R.id.view; the field name differs from the id.
   */
  @NonNull
  public final TextView viewText;

  /**
   * Private; reached only from bind after each argument has passed its null check.
   */
  private NovelDialogDubbingBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox agreeCb,
      @NonNull Button beginDubbingBtn, @NonNull CheckBox bingPhoneCb,
      @NonNull ImageButton dubbingCloseIbtn, @NonNull TextView viewText) {
    this.rootView = rootView;
    this.agreeCb = agreeCb;
    this.beginDubbingBtn = beginDubbingBtn;
    this.bingPhoneCb = bingPhoneCb;
    this.dubbingCloseIbtn = dubbingCloseIbtn;
    this.viewText = viewText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelDialogDubbingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelDialogDubbingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root rather than the parent, which bind
    // needs for its lookups and cast.
    View root = inflater.inflate(R.layout.novel_dialog_dubbing, parent, false);
    // When attachToParent is true, parent must be non-null since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelDialogDubbingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    // Every step stores the id before searching so that a break leaves id naming the missing view.
    // For example, if dubbing_close_ibtn is absent, the first three lookups succeed, the fourth
    // breaks, and the view id is never searched.
    missingId: {
      id = R.id.agree_cb;
      CheckBox agreeCb = ViewBindings.findChildViewById(rootView, id);
      if (agreeCb == null) {
        break missingId;
      }

      id = R.id.begin_dubbing_btn;
      Button beginDubbingBtn = ViewBindings.findChildViewById(rootView, id);
      if (beginDubbingBtn == null) {
        break missingId;
      }

      id = R.id.bing_phone_cb;
      CheckBox bingPhoneCb = ViewBindings.findChildViewById(rootView, id);
      if (bingPhoneCb == null) {
        break missingId;
      }

      id = R.id.dubbing_close_ibtn;
      ImageButton dubbingCloseIbtn = ViewBindings.findChildViewById(rootView, id);
      if (dubbingCloseIbtn == null) {
        break missingId;
      }

      id = R.id.view;
      TextView viewText = ViewBindings.findChildViewById(rootView, id);
      if (viewText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a ConstraintLayout.
      return new NovelDialogDubbingBinding((ConstraintLayout) rootView, agreeCb, beginDubbingBtn,
          bingPhoneCb, dubbingCloseIbtn, viewText);
    }
    // Only a break reaches this point; a complete lookup returns above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the my_activity_qr_code layout: a FrameLayout root, a
 * permission tips text, a camera PreviewView, a return button, a title frame and a ViewfinderView.
 * A caller gets an instance from inflate, which builds the layout and hands its root to bind, or
 * from bind on an existing tree. bind looks up each required id in a fixed order and throws on the
 * first one it cannot find, so a returned binding never holds a null view.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.king.zxing.ViewfinderView;
import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

/**
 * 扫描二维码页面
 */
public final class MyActivityQrCodeBinding implements ViewBinding {
  /**
   * Root of the layout, private and reached from outside through getRoot, which returns it typed
   * as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final TextView permissionTipsTv;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ImageButton returnButton;

  @NonNull
  public final FrameLayout titleFrame;

  @NonNull
  public final ViewfinderView viewfinderView;

  private MyActivityQrCodeBinding(
      @NonNull FrameLayout rootLayout,
      @NonNull TextView permissionTipsTv,
      @NonNull PreviewView previewView,
      @NonNull ImageButton returnButton,
      @NonNull FrameLayout titleFrame,
      @NonNull ViewfinderView viewfinderView) {
    this.rootLayout = rootLayout;
    this.permissionTipsTv = permissionTipsTv;
    this.previewView = previewView;
    this.returnButton = returnButton;
    this.titleFrame = titleFrame;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MyActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout parameters
    // against, and the result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so inflate returns the layout root and not
    // the parent; attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.my_activity_qr_code, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityQrCodeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.permission_tips_tv;
      TextView permissionTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (permissionTipsTv == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.return_ibtn;
      ImageButton returnButton = ViewBindings.findChildViewById(rootView, id);
      if (returnButton == null) {
        break missingId;
      }

      id = R.id.title_fl;
      FrameLayout titleFrame = ViewBindings.findChildViewById(rootView, id);
      if (titleFrame == null) {
        break missingId;
      }

      id = R.id.viewfinderView;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      return new MyActivityQrCodeBinding((FrameLayout) rootView, permissionTipsTv, previewView,
          returnButton, titleFrame, viewfinderView);
    }
    // id still holds the lookup that failed; with the title frame absent, the name ends in
    // id/title_fl and goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

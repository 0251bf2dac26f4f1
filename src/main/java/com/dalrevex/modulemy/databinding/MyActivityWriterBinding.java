/*
 * Holds typed references into my_activity_writer, whose root is a RelativeLayout containing an
 * EditText, two ImageViews, a LinearLayout, two further RelativeLayouts, a plain View, two
 * TextViews and a Button. inflate creates the view tree, optionally attaches it, and defers to
 * bind. bind finds the ten children in order and either returns a fully filled instance or throws.
 * The fields are public and final, so they can be read directly but not reassigned.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyActivityWriterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlBar;

  /**
   * topView is typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvProtocol;

  /**
   * tvRequest is typed as Button, matching the view class looked up under tv_request.
   */
  @NonNull
  public final Button tvRequest;

  @NonNull
  public final TextView tvTip;

  private MyActivityWriterBinding(@NonNull RelativeLayout rootView, @NonNull EditText etName,
      @NonNull ImageView ivBack, @NonNull ImageView ivCheck, @NonNull LinearLayout ll,
      @NonNull RelativeLayout rl, @NonNull RelativeLayout rlBar, @NonNull View topView,
      @NonNull TextView tvProtocol, @NonNull Button tvRequest, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.etName = etName;
    this.ivBack = ivBack;
    this.ivCheck = ivCheck;
    this.ll = ll;
    this.rl = rl;
    this.rlBar = rlBar;
    this.topView = topView;
    this.tvProtocol = tvProtocol;
    this.tvRequest = tvRequest;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityWriterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityWriterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the RelativeLayout root instead of the
    // parent. The root is then added by hand when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.my_activity_writer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityWriterBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in a fixed order, and the first null breaks out with id still set to that
    // view's id. For example, a layout lacking rl but not rl_bar reports rl.
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_bar;
      RelativeLayout rlBar = ViewBindings.findChildViewById(rootView, id);
      if (rlBar == null) {
        break missingId;
      }

      id = R.id.top_view;
      // A plain View result still counts as present; only a null return triggers the error.
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_request;
      Button tvRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvRequest == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // rl, rlBar and the root are all RelativeLayouts, so only argument order keeps them apart.
      // The cast fails if rootView is not a RelativeLayout.
      return new MyActivityWriterBinding((RelativeLayout) rootView, etName, ivBack, ivCheck, ll,
          rl, rlBar, topView, tvProtocol, tvRequest, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

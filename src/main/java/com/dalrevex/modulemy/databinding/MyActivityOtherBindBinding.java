/*
 * Binds the my_activity_other_bind layout to typed fields: a LinearLayout root with a title bar
 * and three ImageView and TextView pairs whose names end in Qq, Wb and Wechat. inflate builds the
 * view tree and passes it to bind. bind resolves the seven children in a fixed order and either
 * builds the binding through the private constructor or throws, naming the first id not found.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyActivityOtherBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView barView;

  /**
   * ivQq, ivWb and ivWechat match tvBindQq, tvBindWb and tvBindWechat by suffix, but the binding
   * itself does not link them in any way.
   */
  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivWb;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final TextView tvBindQq;

  @NonNull
  public final TextView tvBindWb;

  @NonNull
  public final TextView tvBindWechat;

  /**
   * Private, so any instance has passed bind's checks and holds seven non-null children plus the
   * root.
   */
  private MyActivityOtherBindBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView barView, @NonNull ImageView ivQq, @NonNull ImageView ivWb,
      @NonNull ImageView ivWechat, @NonNull TextView tvBindQq, @NonNull TextView tvBindWb,
      @NonNull TextView tvBindWechat) {
    this.rootView = rootView;
    this.barView = barView;
    this.ivQq = ivQq;
    this.ivWb = ivWb;
    this.ivWechat = ivWechat;
    this.tvBindQq = tvBindQq;
    this.tvBindWb = tvBindWb;
    this.tvBindWechat = tvBindWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityOtherBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityOtherBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the inflated layout's top view. parent is used only for
    // layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.my_activity_other_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityOtherBindBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The lookup order is barView, the three image views, then the three text views. For example,
    // if only tv_bind_wb is absent, six lookups run, the sixth breaks with id set to
    // R.id.tv_bind_wb, and tv_bind_wechat is never checked.
    missingId: {
      id = R.id.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.iv_qq;
      ImageView ivQq = ViewBindings.findChildViewById(rootView, id);
      if (ivQq == null) {
        break missingId;
      }

      id = R.id.iv_wb;
      ImageView ivWb = ViewBindings.findChildViewById(rootView, id);
      if (ivWb == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.tv_bind_qq;
      TextView tvBindQq = ViewBindings.findChildViewById(rootView, id);
      if (tvBindQq == null) {
        break missingId;
      }

      id = R.id.tv_bind_wb;
      TextView tvBindWb = ViewBindings.findChildViewById(rootView, id);
      if (tvBindWb == null) {
        break missingId;
      }

      id = R.id.tv_bind_wechat;
      TextView tvBindWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvBindWechat == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a LinearLayout and throws
      // ClassCastException otherwise.
      return new MyActivityOtherBindBinding((LinearLayout) rootView, barView, ivQq, ivWb, ivWechat,
          tvBindQq, tvBindWb, tvBindWechat);
    }
    // getResourceName maps the numeric id to its package:id/entry name so the message shows which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

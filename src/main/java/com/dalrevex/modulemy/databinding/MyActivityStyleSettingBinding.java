/*
 * Holds typed references into the my_activity_style_setting layout: a title bar, a Button and
 * three CustomSuperTextView rows named xrStv, ydStv and zsStv, all under a LinearLayout root.
 * inflate creates the tree and passes its root to bind. bind resolves all five ids in a fixed
 * order and throws before construction if any is absent. The instance keeps the root privately and
 * exposes it through getRoot.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.CustomSuperTextView;
import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyActivityStyleSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final Button ensureBtn;

  @NonNull
  public final CustomSuperTextView xrStv;

  @NonNull
  public final CustomSuperTextView ydStv;

  @NonNull
  public final CustomSuperTextView zsStv;

  private MyActivityStyleSettingBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView barView, @NonNull Button ensureBtn,
      @NonNull CustomSuperTextView xrStv, @NonNull CustomSuperTextView ydStv,
      @NonNull CustomSuperTextView zsStv) {
    this.rootView = rootView;
    this.barView = barView;
    this.ensureBtn = ensureBtn;
    this.xrStv = xrStv;
    this.ydStv = ydStv;
    this.zsStv = zsStv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityStyleSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityStyleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that the returned View is the layout root; attaching it by
    // hand afterwards gives the same tree as attach=true. With attachToParent true, a null parent
    // throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.my_activity_style_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityStyleSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.barView;
      // findChildViewById searches only below rootView and returns null when nothing matches,
      // which sends control out of the labeled block.
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.ensure_btn;
      Button ensureBtn = ViewBindings.findChildViewById(rootView, id);
      if (ensureBtn == null) {
        break missingId;
      }

      id = R.id.xr_stv;
      CustomSuperTextView xrStv = ViewBindings.findChildViewById(rootView, id);
      if (xrStv == null) {
        break missingId;
      }

      id = R.id.yd_stv;
      CustomSuperTextView ydStv = ViewBindings.findChildViewById(rootView, id);
      if (ydStv == null) {
        break missingId;
      }

      id = R.id.zs_stv;
      CustomSuperTextView zsStv = ViewBindings.findChildViewById(rootView, id);
      if (zsStv == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; a root that is not a LinearLayout fails the
      // cast.
      return new MyActivityStyleSettingBinding((LinearLayout) rootView, barView, ensureBtn, xrStv,
          ydStv, zsStv);
    }
    // Here id is the last value assigned, that is, the lookup that failed. For example, if zs_stv
    // is absent, the message names zs_stv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

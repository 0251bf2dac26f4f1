/*
 * Binds four child views of mall_activity_express: the title bar, an EditText under et_ship, and
 * two text views under tv_confirm and tv_ship. Inflation and binding run in sequence, with inflate
 * passing the root it creates to bind. bind throws NullPointerException naming the first id, in
 * the order checked, that has no view, and otherwise builds the binding.
 */
package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulemall.R;

import androidx.viewbinding.ViewBinding;

public final class MallActivityExpressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView titleBarView;

  @NonNull
  public final EditText shipEditText;

  @NonNull
  public final TextView confirmTextView;

  @NonNull
  public final TextView shipTextView;

  private MallActivityExpressBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView titleBarView, @NonNull EditText shipEditText,
      @NonNull TextView confirmTextView, @NonNull TextView shipTextView) {
    // Each reference is set once here. Because the constructor is private and bind checks each
    // view first, no field is ever null.
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.shipEditText = shipEditText;
    this.confirmTextView = confirmTextView;
    this.shipTextView = shipTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; the root is added by hand below, so bind gets the
    // inflated view itself.
    View root = inflater.inflate(R.layout.mall_activity_express, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityExpressBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.barView;
      CommonTitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.et_ship;
      EditText shipEditText = ViewBindings.findChildViewById(rootView, id);
      if (shipEditText == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView confirmTextView = ViewBindings.findChildViewById(rootView, id);
      if (confirmTextView == null) {
        break missingId;
      }

      id = R.id.tv_ship;
      TextView shipTextView = ViewBindings.findChildViewById(rootView, id);
      if (shipTextView == null) {
        break missingId;
      }

      // rootView must be the LinearLayout root; any other view class throws ClassCastException
      // here.
      return new MallActivityExpressBinding((LinearLayout) rootView, titleBarView, shipEditText,
          confirmTextView, shipTextView);
    }
    // For example, if et_ship exists but tv_confirm does not, the break leaves id at
    // R.id.tv_confirm, and tv_ship is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import b.e0_2;
import b.g0_2;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulemall.R;

import o.a_2;

/**
 * Binding for mall_activity_express. Its title bar, ship input, confirm text and ship text must
 * all be present under a LinearLayout root.
 */
public final class MallActivityExpressBinding implements a_2 {
  @e0_2
  private final LinearLayout rootView;

  @e0_2
  public final CommonTitleBarView titleBarView;

  @e0_2
  public final EditText shipEditText;

  @e0_2
  public final TextView confirmTextView;

  @e0_2
  public final TextView shipTextView;

  private MallActivityExpressBinding(@e0_2 LinearLayout rootView,
      @e0_2 CommonTitleBarView titleBarView, @e0_2 EditText shipEditText,
      @e0_2 TextView confirmTextView, @e0_2 TextView shipTextView) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.shipEditText = shipEditText;
    this.confirmTextView = confirmTextView;
    this.shipTextView = shipTextView;
  }

  @Override
  @e0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @e0_2
  public static MallActivityExpressBinding inflate(@e0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching with a null parent throws NullPointerException in addView. A null parent is fine
   * when attachToParent is false.
   */
  @e0_2
  public static MallActivityExpressBinding inflate(@e0_2 LayoutInflater inflater,
      @g0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_activity_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first null lookup, so with et_ship and tv_ship both missing, et_ship is reported.
   * Views are searched below rootView, never on the root itself.
   */
  @e0_2
  public static MallActivityExpressBinding bind(@e0_2 View rootView) {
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

      // Throws ClassCastException, not the missing-view error, if the layout root is not a
      // LinearLayout.
      return new MallActivityExpressBinding((LinearLayout) rootView, titleBarView, shipEditText,
          confirmTextView, shipTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

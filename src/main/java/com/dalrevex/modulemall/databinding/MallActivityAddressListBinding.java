/*
 * Binds the four child views of the mall_activity_address_list layout, whose root is a
 * LinearLayout. inflate creates the view tree and hands its root to bind. bind resolves the add
 * button, the SmartRecyclerView, the title bar and the count label by id, in that order, and
 * throws NullPointerException with the first missing id's name. Otherwise it stores the views in
 * final fields.
 */
package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulemall.R;

import androidx.viewbinding.ViewBinding;

public final class MallActivityAddressListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addAddressButton;

  @NonNull
  public final SmartRecyclerView addressRecyclerView;

  @NonNull
  public final CommonTitleBarView titleBarView;

  @NonNull
  public final TextView countTextView;

  private MallActivityAddressListBinding(@NonNull LinearLayout rootView,
      @NonNull Button addAddressButton, @NonNull SmartRecyclerView addressRecyclerView,
      @NonNull CommonTitleBarView titleBarView, @NonNull TextView countTextView) {
    this.rootView = rootView;
    this.addAddressButton = addAddressButton;
    this.addressRecyclerView = addressRecyclerView;
    this.titleBarView = titleBarView;
    this.countTextView = countTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to give the root layout parameters here. Attaching happens below, so the
    // returned binding wraps the layout root rather than parent.
    View root = inflater.inflate(R.layout.mall_activity_address_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityAddressListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.add_address_btn;
      // Each assignment carries an implicit cast to the declared type. A view that exists under
      // this id but is not a Button throws ClassCastException instead of reaching the missing-view
      // branch.
      Button addAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (addAddressButton == null) {
        break missingId;
      }

      id = R.id.address_srv;
      SmartRecyclerView addressRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (addressRecyclerView == null) {
        break missingId;
      }

      id = R.id.barView;
      CommonTitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.count_tv;
      TextView countTextView = ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }

      return new MallActivityAddressListBinding((LinearLayout) rootView, addAddressButton,
          addressRecyclerView, titleBarView, countTextView);
    }
    // Only the break paths get here. If add_address_btn is present but address_srv is absent, id
    // still holds R.id.address_srv and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

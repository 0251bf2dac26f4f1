/*
 * Binds one address item from mall_item_mall_address so callers can set the name, phone, address
 * and default-marker TextViews held in its LinearLayout root. inflate builds the item and forwards
 * its root to bind. bind requires all four views and never builds a partial binding.
 */
package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulemall.R;

import androidx.viewbinding.ViewBinding;

public final class MallItemMallAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  private MallItemMallAddressBinding(@NonNull LinearLayout root, @NonNull TextView tvAddress,
      @NonNull TextView tvDefault, @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.root = root;
    this.tvAddress = tvAddress;
    this.tvDefault = tvDefault;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MallItemMallAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemMallAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. The inflated item is added to it separately when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.mall_item_mall_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemMallAddressBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order address, default, name, phone. The first null breaks out with id
    // still set to that view's id, so only one missing view is ever reported.
    missingId: {
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast requires the item root to be a LinearLayout, matching the return type of getRoot.
      return new MallItemMallAddressBinding((LinearLayout) rootView, tvAddress, tvDefault, tvName,
          tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps column_item_reward_layout, whose whole content is one TextView root, so the binding holds
 * only that view and getRoot returns it as a TextView.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.module_column.R;

import androidx.viewbinding.ViewBinding;

public final class ColumnItemRewardLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView root;

  private ColumnItemRewardLayoutBinding(@NonNull TextView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static ColumnItemRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the TextView gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnItemRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching, when asked, is done below with addView.
    View root = inflater.inflate(R.layout.column_item_reward_layout, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnItemRewardLayoutBinding bind(@NonNull View rootView) {
    // There are no child lookups, so this explicit check is what stops a null root. Casting null
    // would otherwise succeed and produce a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a TextView.
    return new ColumnItemRewardLayoutBinding((TextView) rootView);
  }
}

/*
 * Binds the five child views of mall_activity_cart_list: a title bar, a SmartRecyclerView under
 * cart_srv and three text views. Either inflate overload builds the tree and passes its root to
 * bind. bind resolves the views by id in the order shown and throws NullPointerException naming
 * the first one that is absent. Otherwise it returns a binding whose final fields never change.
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

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulemall.R;

import androidx.viewbinding.ViewBinding;

public final class MallActivityCartListBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that bind received and searched beneath.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView titleBarView;

  @NonNull
  public final SmartRecyclerView cartRecyclerView;

  @NonNull
  public final TextView checkTextView;

  @NonNull
  public final TextView selectTextView;

  @NonNull
  public final TextView sumTextView;

  private MallActivityCartListBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView titleBarView, @NonNull SmartRecyclerView cartRecyclerView,
      @NonNull TextView checkTextView, @NonNull TextView selectTextView,
      @NonNull TextView sumTextView) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.cartRecyclerView = cartRecyclerView;
    this.checkTextView = checkTextView;
    this.selectTextView = selectTextView;
    this.sumTextView = sumTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityCartListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout parameters and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityCartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that bind receives the inflated root, not parent.
    View root = inflater.inflate(R.layout.mall_activity_cart_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityCartListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.barView;
      CommonTitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.cart_srv;
      // A view under cart_srv of some other class fails the implicit cast with ClassCastException
      // rather than taking the missing-view branch.
      SmartRecyclerView cartRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cartRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView checkTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkTextView == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView selectTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectTextView == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView sumTextView = ViewBindings.findChildViewById(rootView, id);
      if (sumTextView == null) {
        break missingId;
      }

      return new MallActivityCartListBinding((LinearLayout) rootView, titleBarView,
          cartRecyclerView, checkTextView, selectTextView, sumTextView);
    }
    // Example: with barView and cart_srv present but tv_check absent, id is R.id.tv_check at the
    // break, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the mall_header_ship layout, a RelativeLayout holding an order view and a title view, so
 * callers reach both TextViews through fields. inflate creates the tree and hands its root to
 * bind. bind looks up tv_order and then tv_title, and throws a NullPointerException naming the
 * first id it does not find.
 */
package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulemall.R;

import androidx.viewbinding.ViewBinding;

public final class MallHeaderShipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvTitle;

  private MallHeaderShipBinding(@NonNull RelativeLayout root, @NonNull TextView tvOrder,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.tvOrder = tvOrder;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MallHeaderShipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallHeaderShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the new root rather than the parent. The optional
    // attach follows, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.mall_header_ship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallHeaderShipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MallHeaderShipBinding((RelativeLayout) rootView, tvOrder, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

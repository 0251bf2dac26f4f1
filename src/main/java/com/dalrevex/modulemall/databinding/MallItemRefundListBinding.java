/*
 * Gives typed, non-null access to the views of the mall_item_refund_list layout, whose root must
 * be a LinearLayout. Either inflate overload builds the view tree and hands its root to bind,
 * which resolves eight child views by id in a fixed order and passes them to the private
 * constructor. bind can also be called on its own for a view that is already inflated. The binding
 * keeps only these final references, so each instance belongs to one inflated tree.
 */
package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulemall.R;

import androidx.viewbinding.ViewBinding;

public final class MallItemRefundListBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns the same view that bind received.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageFilterView posterImage;

  @NonNull
  public final TextView attrText;

  @NonNull
  public final TextView coinText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView fundMoneyText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView titleText;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a view, so no
   * argument is null here.
   */
  private MallItemRefundListBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageFilterView posterImage, @NonNull TextView attrText, @NonNull TextView coinText,
      @NonNull TextView descText, @NonNull TextView fundMoneyText, @NonNull TextView moneyText,
      @NonNull TextView statusText, @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.posterImage = posterImage;
    this.attrText = attrText;
    this.coinText = coinText;
    this.descText = descText;
    this.fundMoneyText = fundMoneyText;
    this.moneyText = moneyText;
    this.statusText = statusText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MallItemRefundListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no LayoutParams from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemRefundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so LayoutInflater returns this layout's own root rather
    // than parent, which is what bind needs; parent is still used to build the root's
    // LayoutParams, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.mall_item_refund_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemRefundListBinding bind(@NonNull View rootView) {
    // Looks up each child by id; the id of the first missing one is reported.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that failed.
    // Falling out of the block is the only way to reach the exception. If both tv_coin and
    // tv_title were missing, id would be R.id.tv_coin, because it is checked third and the eighth
    // check is never reached.
    missingId: {
      id = R.id.iv_poster;
      ImageFilterView posterImage = ViewBindings.findChildViewById(rootView, id);
      if (posterImage == null) {
        break missingId;
      }

      id = R.id.tv_attr;
      TextView attrText = ViewBindings.findChildViewById(rootView, id);
      if (attrText == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView coinText = ViewBindings.findChildViewById(rootView, id);
      if (coinText == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_fund_money;
      TextView fundMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (fundMoneyText == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout; any other root type throws ClassCastException here
      // even when all children were found.
      return new MallItemRefundListBinding((LinearLayout) rootView, posterImage, attrText,
          coinText, descText, fundMoneyText, moneyText, statusText, titleText);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

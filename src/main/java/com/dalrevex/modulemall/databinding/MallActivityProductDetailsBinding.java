/*
 * Binds the views of R.layout.mall_activity_product_details, whose root is a ConstraintLayout, to
 * final fields. The inflate overloads inflate the layout, attach it by hand when asked and pass
 * the result to bind. bind then fetches two ImageButtons, a RelativeLayout, a SmartRecyclerView
 * and four TextViews by id. If one is absent, bind throws a NullPointerException carrying that
 * id's resource name; otherwise the private constructor stores them all.
 */
package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulemall.R;

import androidx.viewbinding.ViewBinding;

public final class MallActivityProductDetailsBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts rootView to that class; a tree with a different
   * top view fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView buyText;

  @NonNull
  public final TextView cartText;

  @NonNull
  public final TextView collectText;

  @NonNull
  public final ImageButton optionButton;

  @NonNull
  public final SmartRecyclerView productList;

  @NonNull
  public final TextView serviceText;

  /**
   * Reached only from bind after every lookup succeeded, so all fields are non-null for the life
   * of the object.
   */
  private MallActivityProductDetailsBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageButton backButton, @NonNull RelativeLayout bottomLayout, @NonNull
      TextView buyText, @NonNull TextView cartText, @NonNull TextView collectText,
      @NonNull ImageButton optionButton, @NonNull SmartRecyclerView productList,
      @NonNull TextView serviceText) {
    this.rootLayout = rootLayout;
    this.backButton = backButton;
    this.bottomLayout = bottomLayout;
    this.buyText = buyText;
    this.cartText = cartText;
    this.collectText = collectText;
    this.optionButton = optionButton;
    this.productList = productList;
    this.serviceText = serviceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MallActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // parent, when given, only supplies layout params here; the addView below does the attaching
    // and needs a non-null parent when attachToRoot is true.
    View root = inflater.inflate(R.layout.mall_activity_product_details, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityProductDetailsBinding bind(@NonNull View rootView) {
    // Looks up every child view in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in the written order, so if several ids are absent, the error names the earliest
    // one checked, starting with back_ibtn.
    missingId: {
      id = R.id.back_ibtn;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottom_rl;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.option_ibtn;
      ImageButton optionButton = ViewBindings.findChildViewById(rootView, id);
      if (optionButton == null) {
        break missingId;
      }

      id = R.id.product_srv;
      SmartRecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView buyText = ViewBindings.findChildViewById(rootView, id);
      if (buyText == null) {
        break missingId;
      }

      id = R.id.tv_cart;
      TextView cartText = ViewBindings.findChildViewById(rootView, id);
      if (cartText == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView collectText = ViewBindings.findChildViewById(rootView, id);
      if (collectText == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView serviceText = ViewBindings.findChildViewById(rootView, id);
      if (serviceText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the lookup order; four of them are
      // TextViews, so a mix-up would still compile.
      return new MallActivityProductDetailsBinding((ConstraintLayout) rootView, backButton,
          bottomLayout, buyText, cartText, collectText, optionButton, productList, serviceText);
    }
    // The id left over from the failed step is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

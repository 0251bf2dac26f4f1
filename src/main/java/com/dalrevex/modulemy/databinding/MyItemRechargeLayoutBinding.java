/*
 * Binds the my_item_recharge_layout layout, a LinearLayout root holding three TextViews looked up
 * by amount_tv, count_tv and give_away_tv. The layout field is not a separate child: bind fills it
 * with the root itself, so getRoot() and layout return the same object. Either inflate overload
 * leads to bind, which throws on the first missing id.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyItemRechargeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final TextView giveAwayTv;

  /**
   * The same object as rootView, exposed as a public field alongside the children.
   */
  @NonNull
  public final LinearLayout layout;

  private MyItemRechargeLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView amountTv,
      @NonNull TextView countTv, @NonNull TextView giveAwayTv, @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.countTv = countTv;
    this.giveAwayTv = giveAwayTv;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_item_recharge_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null here; attaching is done with addView rather than by the inflater.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemRechargeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id; a missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.amount_tv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.give_away_tv;
      TextView giveAwayTv = ViewBindings.findChildViewById(rootView, id);
      if (giveAwayTv == null) {
        break missingId;
      }

      // This field has no id lookup; it is the root cast to LinearLayout, so a root of another
      // type throws ClassCastException here.
      LinearLayout layout = (LinearLayout) rootView;

      return new MyItemRechargeLayoutBinding((LinearLayout) rootView, amountTv, countTv,
          giveAwayTv, layout);
    }
    // For example, if amount_tv and count_tv are found but give_away_tv is not, the break leaves
    // id at R.id.give_away_tv and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

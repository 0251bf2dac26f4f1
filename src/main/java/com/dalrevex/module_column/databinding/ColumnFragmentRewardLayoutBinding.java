/*
 * Binds column_fragment_reward_layout: a LinearLayout root with amount and number TextViews,
 * reward and recharge Buttons, and a SkinRecyclerView. inflate creates the tree and passes it to
 * bind. bind fetches five children by id and returns a binding only when all five are found.
 * Otherwise it throws an exception naming the first one missing.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.module_column.R;
import com.dalrevex.modulecommon.ui.widget.SkinRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ColumnFragmentRewardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountCountTv;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final Button rewardBtn;

  /**
   * This field is filled from the view with id rv.
   */
  @NonNull
  public final SkinRecyclerView recyclerView;

  @NonNull
  public final Button toRechargeBtn;

  private ColumnFragmentRewardLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountCountTv, @NonNull TextView numberTv, @NonNull Button rewardBtn,
      @NonNull SkinRecyclerView recyclerView, @NonNull Button toRechargeBtn) {
    this.rootView = rootView;
    this.amountCountTv = amountCountTv;
    this.numberTv = numberTv;
    this.rewardBtn = rewardBtn;
    this.recyclerView = recyclerView;
    this.toRechargeBtn = toRechargeBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnFragmentRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnFragmentRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false plus a manual addView keeps parent's layout params. With attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.column_fragment_reward_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnFragmentRewardLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.amount_count_tv;
      TextView amountCountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountCountTv == null) {
        break missingId;
      }

      id = R.id.number_tv;
      TextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      // findChildViewById is generic, so the result is cast to Button on assignment. A view with
      // this id but of another type throws ClassCastException rather than the missing-view error.
      id = R.id.reward_btn;
      Button rewardBtn = ViewBindings.findChildViewById(rootView, id);
      if (rewardBtn == null) {
        break missingId;
      }

      id = R.id.rv;
      SkinRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.to_recharge_btn;
      Button toRechargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (toRechargeBtn == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. The arguments must match the
      // constructor's order, because it assigns fields by position.
      return new ColumnFragmentRewardLayoutBinding((LinearLayout) rootView, amountCountTv, numberTv,
          rewardBtn, recyclerView, toRechargeBtn);
    }
    // id holds the last lookup, which is the one that failed. For example, if only to_recharge_btn
    // is absent, the message names R.id.to_recharge_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

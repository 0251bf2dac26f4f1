package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import b.e0_2;
import b.g0_2;

import com.dalrevex.module_column.R;
import com.dalrevex.modulecommon.ui.widget.SkinRecyclerView;

import o.a_2;

/**
 * Binds column_fragment_reward_layout with a LinearLayout root. All five child views are required.
 */
public final class ColumnFragmentRewardLayoutBinding implements a_2 {
  @e0_2
  private final LinearLayout rootView;

  @e0_2
  public final TextView amountCountTv;

  @e0_2
  public final TextView numberTv;

  @e0_2
  public final Button rewardBtn;

  @e0_2
  public final SkinRecyclerView recyclerView;

  @e0_2
  public final Button toRechargeBtn;

  private ColumnFragmentRewardLayoutBinding(@e0_2 LinearLayout rootView,
      @e0_2 TextView amountCountTv, @e0_2 TextView numberTv, @e0_2 Button rewardBtn,
      @e0_2 SkinRecyclerView recyclerView, @e0_2 Button toRechargeBtn) {
    this.rootView = rootView;
    this.amountCountTv = amountCountTv;
    this.numberTv = numberTv;
    this.rewardBtn = rewardBtn;
    this.recyclerView = recyclerView;
    this.toRechargeBtn = toRechargeBtn;
  }

  @Override
  @e0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @e0_2
  public static ColumnFragmentRewardLayoutBinding inflate(@e0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @e0_2
  public static ColumnFragmentRewardLayoutBinding inflate(@e0_2 LayoutInflater inflater,
      @g0_2 ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below, and then needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.column_fragment_reward_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @e0_2
  public static ColumnFragmentRewardLayoutBinding bind(@e0_2 View rootView) {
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

      id = R.id.reward_btn;
      Button rewardBtn = ViewBindings.findChildViewById(rootView, id);
      if (rewardBtn == null) {
        break missingId;
      }

      // The rv id must resolve to a SkinRecyclerView. The generic lookup result is cast to the
      // declared type, so a different view class under this id fails with ClassCastException
      // instead of the missing-view error.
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

      return new ColumnFragmentRewardLayoutBinding((LinearLayout) rootView, amountCountTv, numberTv,
          rewardBtn, recyclerView, toRechargeBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

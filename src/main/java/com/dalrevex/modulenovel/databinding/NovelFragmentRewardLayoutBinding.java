/*
 * Exposes the views of the novel_fragment_reward_layout layout as typed, non-null fields: two text
 * views, two buttons and an androidx RecyclerView under a LinearLayout root. Both inflate
 * overloads inflate the layout unattached and hand the root to bind. bind looks up the five
 * children by ID in a fixed order and returns a binding only if every one is found. Otherwise it
 * throws NullPointerException with the resource name of the first missing child.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelFragmentRewardLayoutBinding implements ViewBinding {
    /**
     * The view given to bind, reachable only through getRoot.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView amountCountTv;

    @NonNull
    public final TextView numberTv;

    @NonNull
    public final Button rewardBtn;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Button toRechargeBtn;

    private NovelFragmentRewardLayoutBinding(@NonNull LinearLayout rootLayout,
                                             @NonNull TextView amountCountTv,
                                             @NonNull TextView numberTv,
                                             @NonNull Button rewardBtn,
                                             @NonNull RecyclerView recyclerView,
                                             @NonNull Button toRechargeBtn) {
        this.rootLayout = rootLayout;
        this.amountCountTv = amountCountTv;
        this.numberTv = numberTv;
        this.rewardBtn = rewardBtn;
        this.recyclerView = recyclerView;
        this.toRechargeBtn = toRechargeBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static NovelFragmentRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and the root's layout_ attributes from
        // the XML are not applied as LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NovelFragmentRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // The inflater always gets false so it returns the new root rather than the parent. The
        // parent, if any, is used only for LayoutParams here.
        View root = inflater.inflate(R.layout.novel_fragment_reward_layout, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NovelFragmentRewardLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID, which is reported below.
        int id;
        missingId:
        {
            id = R.id.amount_count_tv;
            // The first missing child ends the search, and id names it. If reward_btn is absent,
            // the error names reward_btn, and rv and to_recharge_btn are never searched.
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

            id = R.id.rv;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.to_recharge_btn;
            Button toRechargeBtn = ViewBindings.findChildViewById(rootView, id);
            if (toRechargeBtn == null) {
                break missingId;
            }

            // A root that is not a LinearLayout causes ClassCastException here, after all five
            // lookups have passed.
            return new NovelFragmentRewardLayoutBinding((LinearLayout) rootView, amountCountTv, numberTv, rewardBtn,
                    recyclerView, toRechargeBtn);
        }
        // Only a break reaches this point. The numeric ID is rendered as package:id/name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

package com.dalrevex.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import b.e0_2;
import b.g0_2;

import com.dalrevex.modulecommon.R;

import o.a_2;

/**
 * Holds the medal image and title views of common_item_medal, looked up once in bind.
 */
public final class CommonItemMedalBinding implements a_2 {
    @e0_2
    private final LinearLayout root;
    @e0_2
    public final ImageView ivMedal;
    @e0_2
    public final TextView tvTitle;

    private CommonItemMedalBinding(@e0_2 LinearLayout root, @e0_2 ImageView ivMedal,
            @e0_2 TextView tvTitle) {
        this.root = root;
        this.ivMedal = ivMedal;
        this.tvTitle = tvTitle;
    }

    @Override
    @e0_2
    public LinearLayout getRoot() {
        return root;
    }

    @e0_2
    public static CommonItemMedalBinding inflate(@e0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @e0_2
    public static CommonItemMedalBinding inflate(@e0_2 LayoutInflater inflater,
            @g0_2 ViewGroup parent, boolean attachToParent) {
        // parent lets the root's layout_ attributes become layout params without attaching;
        // attachToParent true requires a non-null parent for addView below.
        View root = inflater.inflate(R.layout.common_item_medal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @e0_2
    public static CommonItemMedalBinding bind(@e0_2 View rootView) {
        // Stops at the first required child view that is missing and reports its ID.
        int id;
        // iv_medal is checked before tv_title, so if both are missing the error names iv_medal.
        missingId: {
            id = R.id.iv_medal;
            ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
            if (ivMedal == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Same ids as in common_dialog_medal, but this root is a LinearLayout; a different
            // root type fails this cast.
            return new CommonItemMedalBinding((LinearLayout) rootView, ivMedal, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

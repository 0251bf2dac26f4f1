package com.dalrevex.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import b.e0_2;
import b.g0_2;

import com.dalrevex.modulecommon.R;

import o.a_2;

/**
 * Holds the close and medal images and the two text views of common_dialog_medal; the root here is
 * a RelativeLayout.
 */
public final class CommonDialogMedalBinding implements a_2 {
    @e0_2
    private final RelativeLayout root;
    @e0_2
    public final ImageView ivClose;
    @e0_2
    public final ImageView ivMedal;
    @e0_2
    public final TextView tvInfo;
    @e0_2
    public final TextView tvTitle;

    private CommonDialogMedalBinding(@e0_2 RelativeLayout root, @e0_2 ImageView ivClose,
            @e0_2 ImageView ivMedal, @e0_2 TextView tvInfo, @e0_2 TextView tvTitle) {
        this.root = root;
        this.ivClose = ivClose;
        this.ivMedal = ivMedal;
        this.tvInfo = tvInfo;
        this.tvTitle = tvTitle;
    }

    @Override
    @e0_2
    public RelativeLayout getRoot() {
        return root;
    }

    @e0_2
    public static CommonDialogMedalBinding inflate(@e0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @e0_2
    public static CommonDialogMedalBinding inflate(@e0_2 LayoutInflater inflater,
            @g0_2 ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets parent shape the layout params without the inflater
        // adding the view; adding is left to the flag below.
        View root = inflater.inflate(R.layout.common_dialog_medal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @e0_2
    public static CommonDialogMedalBinding bind(@e0_2 View rootView) {
        // Stops at the first required child view that is missing and reports its ID.
        int id;
        // Reaching the end of this block means every child was found; any break skips the return
        // and reports the id last assigned.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_medal;
            ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
            if (ivMedal == null) {
                break missingId;
            }

            id = R.id.tv_info;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // A layout whose root type no longer matches RelativeLayout fails here with
            // ClassCastException.
            return new CommonDialogMedalBinding((RelativeLayout) rootView, ivClose, ivMedal,
                    tvInfo, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

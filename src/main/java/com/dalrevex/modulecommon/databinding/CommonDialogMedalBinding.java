/*
 * Binds the common_dialog_medal layout, a RelativeLayout root holding two ImageViews and two
 * TextViews, to typed final fields. Views come either from inflate, which creates the tree from
 * the layout and then binds it, or from bind on a tree already created. bind checks each child in
 * order and builds the binding only when all four exist.
 */
package com.dalrevex.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.R;

import androidx.viewbinding.ViewBinding;

public final class CommonDialogMedalBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivMedal;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvTitle;

    private CommonDialogMedalBinding(@NonNull RelativeLayout root, @NonNull ImageView ivClose,
            @NonNull ImageView ivMedal, @NonNull TextView tvInfo, @NonNull TextView tvTitle) {
        this.root = root;
        this.ivClose = ivClose;
        this.ivMedal = ivMedal;
        this.tvInfo = tvInfo;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static CommonDialogMedalBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root is returned unattached and without parent-generated layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonDialogMedalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.common_dialog_medal, parent, false);
        // The view was inflated unattached so that root is the layout itself; it is added here by
        // hand, which requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonDialogMedalBinding bind(@NonNull View rootView) {
        // Stops at the first required child view that is missing and reports its ID.
        int id;
        // Lookups run iv_close, iv_medal, tv_info, tv_title; if iv_medal and tv_title are both
        // missing, id still holds R.id.iv_medal at the break, so the exception names that one.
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

            // The cast fails with ClassCastException if the layout root is not a RelativeLayout.
            return new CommonDialogMedalBinding((RelativeLayout) rootView, ivClose, ivMedal,
                    tvInfo, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

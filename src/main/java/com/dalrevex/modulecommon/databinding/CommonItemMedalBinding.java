/*
 * Binds the common_item_medal layout, a LinearLayout root with an ImageView and a TextView, to
 * typed final fields. inflate creates the tree and hands it to bind. bind resolves iv_medal and
 * tv_title by ID and returns the binding only if both are found; otherwise it throws with the name
 * of the first missing one.
 */
package com.dalrevex.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.R;

import androidx.viewbinding.ViewBinding;

public final class CommonItemMedalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final ImageView ivMedal;
    @NonNull
    public final TextView tvTitle;

    private CommonItemMedalBinding(@NonNull LinearLayout root, @NonNull ImageView ivMedal,
            @NonNull TextView tvTitle) {
        this.root = root;
        this.ivMedal = ivMedal;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CommonItemMedalBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: with no parent there are no parent layout params and nothing to add
        // to.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonItemMedalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind gets the layout root; attachToParent true requires a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.common_item_medal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonItemMedalBinding bind(@NonNull View rootView) {
        // Stops at the first required child view that is missing and reports its ID.
        int id;
        // If iv_medal is missing, id is R.id.iv_medal at the break and tv_title is never searched.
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

            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new CommonItemMedalBinding((LinearLayout) rootView, ivMedal, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

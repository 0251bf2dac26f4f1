/*
 * Gives typed access to the my_dialog_coupon_layout view tree: a close button and a
 * SmartRecyclerView under a ConstraintLayout root. inflate builds the tree and passes the root to
 * bind. bind looks up both children and returns an instance only when both exist, throwing
 * otherwise.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyDialogCouponLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton closeIbtn;

    @NonNull
    public final SmartRecyclerView recyclerView;

    private MyDialogCouponLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton closeIbtn, @NonNull SmartRecyclerView recyclerView) {
        this.rootView = rootView;
        this.closeIbtn = closeIbtn;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyDialogCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyDialogCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses attachToRoot false so the parent only provides layout parameters. The root is added
        // to the parent afterwards only when attachToParent is true, and that path needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.my_dialog_coupon_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyDialogCouponLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first child view that is not found.
        int id;
        missingId: {
            id = R.id.close_ibtn;
            ImageButton closeIbtn = ViewBindings.findChildViewById(rootView, id);
            if (closeIbtn == null) {
                break missingId;
            }

            // The list view is found under the id srv, even though the field is named
            // recyclerView. A layout change must keep that id for the lookup to succeed.
            id = R.id.srv;
            SmartRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast to ConstraintLayout runs only after both children are found, so a root of
            // the wrong type fails here with ClassCastException.
            return new MyDialogCouponLayoutBinding((ConstraintLayout) rootView, closeIbtn,
                    recyclerView);
        }
        // id is left at the first lookup that failed; if close_ibtn is absent, the message names
        // R.id.close_ibtn and srv is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

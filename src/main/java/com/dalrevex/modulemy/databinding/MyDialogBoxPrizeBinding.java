/*
 * Gives typed access to the my_dialog_box_prize view tree: two image views, a text view and a
 * button, behind a LinearLayout root. Both inflate overloads inflate the layout and then hand the
 * root to bind. bind resolves all four children before building the instance, so a caller gets
 * every field filled or an exception. The fields are final and assigned only in the private
 * constructor, so a binding always refers to the views it was built from.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyDialogBoxPrizeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final ImageView prizeIv;

    @NonNull
    public final TextView prizeNameTv;

    @NonNull
    public final Button readBtn;

    private MyDialogBoxPrizeBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIv,
            @NonNull ImageView prizeIv, @NonNull TextView prizeNameTv, @NonNull Button readBtn) {
        this.rootView = rootView;
        this.closeIv = closeIv;
        this.prizeIv = prizeIv;
        this.prizeNameTv = prizeNameTv;
        this.readBtn = readBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyDialogBoxPrizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyDialogBoxPrizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false for attachToRoot even when a parent is given, so the parent only shapes the
        // root's layout parameters. Attaching happens in the step below.
        View root = inflater.inflate(R.layout.my_dialog_box_prize, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and it dereferences parent, so that case
            // needs a non-null parent. The two-argument-free overload passes null with false and
            // never gets here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyDialogBoxPrizeBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first child view that is not found.
        int id;
        // Checks close_iv, prize_iv, prize_name_tv and read_btn in that order, and each check
        // overwrites id before it runs. A failed lookup therefore leaves id naming exactly the
        // view that was not found.
        missingId: {
            id = R.id.close_iv;
            ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
            if (closeIv == null) {
                break missingId;
            }

            id = R.id.prize_iv;
            ImageView prizeIv = ViewBindings.findChildViewById(rootView, id);
            if (prizeIv == null) {
                break missingId;
            }

            id = R.id.prize_name_tv;
            TextView prizeNameTv = ViewBindings.findChildViewById(rootView, id);
            if (prizeNameTv == null) {
                break missingId;
            }

            id = R.id.read_btn;
            Button readBtn = ViewBindings.findChildViewById(rootView, id);
            if (readBtn == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after all four lookups succeed, so a
            // root of another type throws ClassCastException rather than the missing-view error.
            return new MyDialogBoxPrizeBinding((LinearLayout) rootView, closeIv, prizeIv,
                    prizeNameTv, readBtn);
        }
        // For example, if prize_iv is absent, the exception text is the fixed prefix followed by
        // the resource name of R.id.prize_iv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

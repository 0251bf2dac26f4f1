/*
 * Gives typed access to the my_dialog_prize view tree: a close image, a RelativeLayout content
 * area and two text views under a RelativeLayout root. Both inflate overloads inflate the layout
 * and pass the root to bind. bind resolves all four children before creating the binding, so
 * callers get either a fully set instance or an exception naming the first absent view. Fields are
 * final and set only in the private constructor.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyDialogPrizeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvPrize;

    private MyDialogPrizeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
            @NonNull RelativeLayout rlContent, @NonNull TextView tvConfirm,
            @NonNull TextView tvPrize) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.rlContent = rlContent;
        this.tvConfirm = tvConfirm;
        this.tvPrize = tvPrize;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyDialogPrizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyDialogPrizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so a non-null parent only contributes layout
        // parameters. The step below attaches the root when attachToParent is true, which then
        // needs parent to be non-null.
        View root = inflater.inflate(R.layout.my_dialog_prize, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyDialogPrizeBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first child view that is not found.
        int id;
        // Checks iv_close, rl_content, tv_confirm and tv_prize in that order, and each step stores
        // its id before searching. A null result breaks out with id naming the view that was not
        // found, and later views are not checked.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rl_content;
            RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
            if (rlContent == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_prize;
            TextView tvPrize = ViewBindings.findChildViewById(rootView, id);
            if (tvPrize == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after all four children are found. A layout
            // whose root is another type therefore throws ClassCastException here rather than the
            // missing-view exception.
            return new MyDialogPrizeBinding((RelativeLayout) rootView, ivClose, rlContent,
                    tvConfirm, tvPrize);
        }
        // For example, if tv_confirm is absent, id still holds R.id.tv_confirm, and the exception
        // message is the prefix followed by its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

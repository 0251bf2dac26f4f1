/*
 * Gives typed access to the my_dialog_month view tree: a close button, a SkinRecyclerView and a
 * title text view under a ConstraintLayout root. The root is also exposed as the layout field.
 * Both inflate overloads inflate the layout and pass the root to bind. bind finds the three
 * children in turn and returns a binding only when all exist, otherwise throwing with the first
 * missing id. layout and getRoot therefore always return the same object.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.SkinRecyclerView;
import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyDialogMonthBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton ivClose;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final SkinRecyclerView recyclerView;

    @NonNull
    public final TextView tvTitle;

    private MyDialogMonthBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton ivClose,
            @NonNull ConstraintLayout layout, @NonNull SkinRecyclerView recyclerView,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.layout = layout;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyDialogMonthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyDialogMonthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the parent only sets layout parameters. With
        // attachToParent true the root is added afterwards, and parent must not be null.
        View root = inflater.inflate(R.layout.my_dialog_month, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyDialogMonthBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first child view that is not found.
        int id;
        missingId: {
            id = R.id.iv_close;
            ImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // layout is the root view itself, cast rather than looked up. It needs no null check,
            // and a root that is not a ConstraintLayout throws ClassCastException here, before
            // recyclerView is searched.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            // The list view's id is recyclerView, while the other ids in this layout use
            // underscores. The lookup depends on the layout keeping that exact id.
            id = R.id.recyclerView;
            SkinRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView is passed both as the root and, through layout, as a second field. Changing
            // one of them in a caller therefore affects the other.
            return new MyDialogMonthBinding((ConstraintLayout) rootView, ivClose, layout,
                    recyclerView, tvTitle);
        }
        // If iv_close is present but recyclerView is absent, for example, id holds
        // R.id.recyclerView, and that name follows the message prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the group layout: a LinearLayout root with a title bar, a bottom LinearLayout, a recycler
 * view and two text views. Both inflate overloads funnel into bind. bind looks up the five ids in
 * order and constructs the binding only when all are present; otherwise it throws with the missing
 * id's resource name.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelActivityGroupLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final CommonTitleBarView titleBar;

    /**
     * bottomLayout and the root are both LinearLayout, but only the root is the view passed to
     * bind; bottomLayout is a descendant found by id.
     */
    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final SmartRecyclerView recyclerView;

    @NonNull
    public final TextView deleteText;

    @NonNull
    public final TextView moveText;

    /**
     * Receives views that bind has already checked and only assigns them; no validation happens
     * here.
     */
    private NovelActivityGroupLayoutBinding(@NonNull LinearLayout root,
            @NonNull CommonTitleBarView titleBar, @NonNull LinearLayout bottomLayout,
            @NonNull SmartRecyclerView recyclerView, @NonNull TextView deleteText,
            @NonNull TextView moveText) {
        this.root = root;
        this.titleBar = titleBar;
        this.bottomLayout = bottomLayout;
        this.recyclerView = recyclerView;
        this.deleteText = deleteText;
        this.moveText = moveText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static NovelActivityGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NovelActivityGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, supplies layout params for the root even though the inflater does
        // not attach it.
        View root = inflater.inflate(R.layout.novel_activity_group_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NovelActivityGroupLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // With five lookups, a layout lacking both tv_delete and tv_move reports only tv_delete,
        // because the block exits at the first failure.
        missingId: {
            id = R.id.barView;
            CommonTitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.bottom_ll;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.srv;
            SmartRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView deleteText = ViewBindings.findChildViewById(rootView, id);
            if (deleteText == null) {
                break missingId;
            }

            id = R.id.tv_move;
            TextView moveText = ViewBindings.findChildViewById(rootView, id);
            if (moveText == null) {
                break missingId;
            }

            // The root cast requires the layout's top element to be a LinearLayout.
            return new NovelActivityGroupLayoutBinding((LinearLayout) rootView, titleBar,
                    bottomLayout, recyclerView, deleteText, moveText);
        }
        // The failed id is resolved to its resource name only on this failure path, so a
        // successful bind does no name lookups.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

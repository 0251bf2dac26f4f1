/*
 * Exposes the views of the novel_fragment_novel_sub_list layout as typed, non-null fields: one
 * text view and one SmartRecyclerView under a RelativeLayout root. Both inflate overloads feed the
 * inflated root to bind. bind resolves the two children by ID and throws NullPointerException with
 * the first missing ID.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelFragmentNovelSubListBinding implements ViewBinding {
    /**
     * The root passed to bind. getRoot is its only accessor.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final TextView cancelSubTv;

    @NonNull
    public final SmartRecyclerView smartRecyclerView;

    private NovelFragmentNovelSubListBinding(@NonNull RelativeLayout rootLayout,
                                             @NonNull TextView cancelSubTv,
                                             @NonNull SmartRecyclerView smartRecyclerView) {
        this.rootLayout = rootLayout;
        this.cancelSubTv = cancelSubTv;
        this.smartRecyclerView = smartRecyclerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static NovelFragmentNovelSubListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no LayoutParams from its XML
        // layout_ attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NovelFragmentNovelSubListBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // The inflater is never asked to attach, so it returns the inflated root that bind needs.
        // Attaching happens below when requested.
        View root = inflater.inflate(R.layout.novel_fragment_novel_sub_list, parent, false);
        if (attachToParent) {
            // attachToParent being true requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NovelFragmentNovelSubListBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID, which is reported below.
        int id;
        missingId:
        {
            id = R.id.cancle_sub;
            // If cancle_sub is missing, the block breaks with id set to it, and srv is never
            // searched.
            TextView cancelSubTv = ViewBindings.findChildViewById(rootView, id);
            if (cancelSubTv == null) {
                break missingId;
            }

            id = R.id.srv;
            SmartRecyclerView smartRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (smartRecyclerView == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a RelativeLayout, even when both
            // children were found.
            return new NovelFragmentNovelSubListBinding((RelativeLayout) rootView, cancelSubTv, smartRecyclerView);
        }
        // Only a break reaches here. The ID becomes its package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds a ConstraintLayout-rooted title row with an arrow image and two text views. bind looks up
 * the three children by id, then reuses the root itself as the layout field, so layout and getRoot
 * return the same view object. The first missing child id ends binding with a NullPointerException
 * that names it.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelItemNodeTitleLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView arrowView;

    @NonNull
    public final TextView messageCountText;

    @NonNull
    public final TextView nodeTitleText;

    /**
     * Not a child lookup: bind sets this to the root cast to ConstraintLayout, so it is the same
     * object as rootView.
     */
    @NonNull
    public final ConstraintLayout layout;

    /**
     * Receives the root twice, once as rootView and once as layout, and both fields refer to that
     * one view.
     */
    private NovelItemNodeTitleLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView arrowView, @NonNull TextView messageCountText,
            @NonNull TextView nodeTitleText, @NonNull ConstraintLayout layout) {
        this.rootView = rootView;
        this.arrowView = arrowView;
        this.messageCountText = messageCountText;
        this.nodeTitleText = nodeTitleText;
        this.layout = layout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NovelItemNodeTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NovelItemNodeTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent if it is given, but the view is attached only below, and
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.novel_item_node_title_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NovelItemNodeTitleLayoutBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out with id still set to the view being searched, which the code
        // after the block turns into a readable name.
        missingId: {
            id = R.id.arrow_iv;
            ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
            if (arrowView == null) {
                break missingId;
            }

            id = R.id.message_count_tv;
            TextView messageCountText = ViewBindings.findChildViewById(rootView, id);
            if (messageCountText == null) {
                break missingId;
            }

            id = R.id.node_title_tv;
            TextView nodeTitleText = ViewBindings.findChildViewById(rootView, id);
            if (nodeTitleText == null) {
                break missingId;
            }

            // No search is needed here because this view is the root itself. The cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            return new NovelItemNodeTitleLayoutBinding((ConstraintLayout) rootView, arrowView,
                    messageCountText, nodeTitleText, layout);
        }
        // Example: with arrow_iv present and message_count_tv absent, id is R.id.message_count_tv
        // when the break happens, and node_title_tv is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

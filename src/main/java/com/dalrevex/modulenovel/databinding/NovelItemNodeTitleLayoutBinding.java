package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import b.e0_2;
import b.g0_2;

import com.dalrevex.modulenovel.R;

import o.a_2;

/**
 * Holds the views of R.layout.novel_item_node_title_layout. The layout field and the root field
 * refer to the same ConstraintLayout.
 */
public final class NovelItemNodeTitleLayoutBinding implements a_2 {
    @e0_2
    private final ConstraintLayout rootView;

    @e0_2
    public final ImageView arrowView;

    @e0_2
    public final TextView messageCountText;

    @e0_2
    public final TextView nodeTitleText;

    @e0_2
    public final ConstraintLayout layout;

    private NovelItemNodeTitleLayoutBinding(@e0_2 ConstraintLayout rootView,
            @e0_2 ImageView arrowView, @e0_2 TextView messageCountText,
            @e0_2 TextView nodeTitleText, @e0_2 ConstraintLayout layout) {
        this.rootView = rootView;
        this.arrowView = arrowView;
        this.messageCountText = messageCountText;
        this.nodeTitleText = nodeTitleText;
        this.layout = layout;
    }

    @Override
    @e0_2
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @e0_2
    public static NovelItemNodeTitleLayoutBinding inflate(@e0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @e0_2
    public static NovelItemNodeTitleLayoutBinding inflate(@e0_2 LayoutInflater inflater,
            @g0_2 ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added below only on request. parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.novel_item_node_title_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @e0_2
    public static NovelItemNodeTitleLayoutBinding bind(@e0_2 View rootView) {
        int id;
        // Only three children are looked up. The fourth field is the root itself.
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

            // The layout view is the root, not one of its children. That is why it is cast here
            // instead of being searched for with findChildViewById, which only looks through
            // descendants.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            return new NovelItemNodeTitleLayoutBinding((ConstraintLayout) rootView, arrowView,
                    messageCountText, nodeTitleText, layout);
        }
        // Reached only when one of the three lookups above fails. id holds the first missing one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

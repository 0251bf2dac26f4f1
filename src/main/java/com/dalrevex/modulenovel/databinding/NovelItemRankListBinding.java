package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import b.e0_2;
import b.g0_2;

import com.dalrevex.modulenovel.R;

import o.a_2;

/**
 * Holds the views of R.layout.novel_item_rank_list. All seven children must be present under a
 * ConstraintLayout root.
 */
public final class NovelItemRankListBinding implements a_2 {
    @e0_2
    private final ConstraintLayout rootView;

    @e0_2
    public final ImageFilterView coverView;

    @e0_2
    public final TextView rankCountText;

    @e0_2
    public final TextView rankIndexText;

    @e0_2
    public final TextView rankTitleText;

    @e0_2
    public final TextView authorText;

    @e0_2
    public final TextView nameText;

    @e0_2
    public final TextView typeText;

    private NovelItemRankListBinding(@e0_2 ConstraintLayout rootView,
            @e0_2 ImageFilterView coverView, @e0_2 TextView rankCountText,
            @e0_2 TextView rankIndexText, @e0_2 TextView rankTitleText,
            @e0_2 TextView authorText, @e0_2 TextView nameText, @e0_2 TextView typeText) {
        this.rootView = rootView;
        this.coverView = coverView;
        this.rankCountText = rankCountText;
        this.rankIndexText = rankIndexText;
        this.rankTitleText = rankTitleText;
        this.authorText = authorText;
        this.nameText = nameText;
        this.typeText = typeText;
    }

    @Override
    @e0_2
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @e0_2
    public static NovelItemRankListBinding inflate(@e0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @e0_2
    public static NovelItemRankListBinding inflate(@e0_2 LayoutInflater inflater,
            @g0_2 ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so that it is returned directly. The parent only
        // provides layout params.
        View root = inflater.inflate(R.layout.novel_item_rank_list, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @e0_2
    public static NovelItemRankListBinding bind(@e0_2 View rootView) {
        // The lookup order decides which id is reported. With several missing views, only the
        // first in this sequence is named.
        int id;
        missingId: {
            id = R.id.cover_ifv;
            ImageFilterView coverView = ViewBindings.findChildViewById(rootView, id);
            if (coverView == null) {
                break missingId;
            }

            id = R.id.rank_count_tv;
            TextView rankCountText = ViewBindings.findChildViewById(rootView, id);
            if (rankCountText == null) {
                break missingId;
            }

            id = R.id.rank_index_tv;
            TextView rankIndexText = ViewBindings.findChildViewById(rootView, id);
            if (rankIndexText == null) {
                break missingId;
            }

            id = R.id.rank_title_tv;
            TextView rankTitleText = ViewBindings.findChildViewById(rootView, id);
            if (rankTitleText == null) {
                break missingId;
            }

            id = R.id.tv_author;
            TextView authorText = ViewBindings.findChildViewById(rootView, id);
            if (authorText == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView typeText = ViewBindings.findChildViewById(rootView, id);
            if (typeText == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new NovelItemRankListBinding((ConstraintLayout) rootView, coverView,
                    rankCountText, rankIndexText, rankTitleText, authorText, nameText, typeText);
        }
        // Reached only by break. id holds the first missing view, shown by its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

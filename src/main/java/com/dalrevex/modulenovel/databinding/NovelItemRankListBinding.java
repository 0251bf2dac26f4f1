/*
 * Binds a ConstraintLayout-rooted ranking item with a cover image and six text views: rank count,
 * rank index, rank title, author, name and type. Both inflate overloads pass the root to bind.
 * bind resolves all seven children in order before calling the private constructor. If any one is
 * missing, it throws a NullPointerException naming the first id not found, so a binding never
 * holds a null view.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelItemRankListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * An ImageFilterView from the ConstraintLayout utils package; bind requires the element with
     * id cover_ifv to be of this type.
     */
    @NonNull
    public final ImageFilterView coverView;

    @NonNull
    public final TextView rankCountText;

    @NonNull
    public final TextView rankIndexText;

    @NonNull
    public final TextView rankTitleText;

    @NonNull
    public final TextView authorText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView typeText;

    /**
     * Called only by bind, after all seven lookups have returned non-null views.
     */
    private NovelItemRankListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageFilterView coverView, @NonNull TextView rankCountText,
            @NonNull TextView rankIndexText, @NonNull TextView rankTitleText,
            @NonNull TextView authorText, @NonNull TextView nameText, @NonNull TextView typeText) {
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
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NovelItemRankListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the caller must attach the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NovelItemRankListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. Attaching happens below when attachToParent is true,
        // and then parent must be non-null.
        View root = inflater.inflate(R.layout.novel_item_rank_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NovelItemRankListBinding bind(@NonNull View rootView) {
        int id;
        // A null result breaks out of this block with id still holding the searched view, which
        // the code after it turns into a resource name.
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

            // The lookups keep this fixed order, so the first missing id in this order is the one
            // reported.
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

            // The cast requires the root to be a ConstraintLayout and throws ClassCastException
            // otherwise.
            return new NovelItemRankListBinding((ConstraintLayout) rootView, coverView,
                    rankCountText, rankIndexText, rankTitleText, authorText, nameText, typeText);
        }
        // Example: if cover_ifv, rank_count_tv and rank_index_tv are found but rank_title_tv is
        // not, id is R.id.rank_title_tv. The message names it, and tv_author, tv_name and tv_type
        // are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

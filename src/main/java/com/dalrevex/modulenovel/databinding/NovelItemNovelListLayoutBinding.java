/*
 * Binds a ConstraintLayout-rooted list item that has an add icon, an add label, a poster image, a
 * name and a subtitle. Both inflate overloads pass the inflated root to bind. bind resolves the
 * five children in a fixed order and throws a NullPointerException naming the first id it cannot
 * find. An instance exists only when every child was found, so its fields are never null.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelItemNovelListLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView addIconView;

    @NonNull
    public final TextView addShowText;

    @NonNull
    public final ImageFilterView posterView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView subText;

    /**
     * Reached only from bind once all five views have been found.
     */
    private NovelItemNovelListLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView addIconView, @NonNull TextView addShowText,
            @NonNull ImageFilterView posterView, @NonNull TextView nameText,
            @NonNull TextView subText) {
        this.rootView = rootView;
        this.addIconView = addIconView;
        this.addShowText = addShowText;
        this.posterView = posterView;
        this.nameText = nameText;
        this.subText = subText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NovelItemNovelListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is detached and has no container-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NovelItemNovelListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, if given, supplies layout params. Attachment is done separately, and
        // attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.novel_item_novel_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NovelItemNovelListLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks here with id left at the searched view, so the error code
        // after the block knows which one was missing.
        missingId: {
            id = R.id.add_iv;
            ImageView addIconView = ViewBindings.findChildViewById(rootView, id);
            if (addIconView == null) {
                break missingId;
            }

            id = R.id.add_show_tv;
            TextView addShowText = ViewBindings.findChildViewById(rootView, id);
            if (addShowText == null) {
                break missingId;
            }

            // Search is limited to this root's descendants, so other layouts may reuse ids such as
            // iv_poster or tv_sub.
            id = R.id.iv_poster;
            ImageFilterView posterView = ViewBindings.findChildViewById(rootView, id);
            if (posterView == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.tv_sub;
            TextView subText = ViewBindings.findChildViewById(rootView, id);
            if (subText == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new NovelItemNovelListLayoutBinding((ConstraintLayout) rootView, addIconView,
                    addShowText, posterView, nameText, subText);
        }
        // Example: if add_iv and add_show_tv resolve but iv_poster does not, id is R.id.iv_poster.
        // The thrown message names it, and tv_name and tv_sub are skipped.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

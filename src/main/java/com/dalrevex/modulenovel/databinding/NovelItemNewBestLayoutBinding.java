/*
 * Binds a LinearLayout-rooted item layout that holds a poster image and five text views, and
 * exposes them as final fields. Both inflate overloads end in bind, which looks up each child in
 * turn and builds the instance only after all six lookups succeed. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelItemNewBestLayoutBinding implements ViewBinding {
    /**
     * Private root, typed as LinearLayout to match the cast in bind, and returned as is by
     * getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageFilterView posterView;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView novelText;

    @NonNull
    public final TextView subText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView typeText;

    private NovelItemNewBestLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageFilterView posterView, @NonNull TextView descText, @NonNull TextView novelText,
            @NonNull TextView subText, @NonNull TextView titleText, @NonNull TextView typeText) {
        this.rootView = rootView;
        this.posterView = posterView;
        this.descText = descText;
        this.novelText = novelText;
        this.subText = subText;
        this.titleText = titleText;
        this.typeText = typeText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NovelItemNewBestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the caller must add the returned root to
        // a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NovelItemNewBestLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to derive layout params; the view is added afterwards, and only
        // when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.novel_item_new_best_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NovelItemNewBestLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup records its id before searching, so a break out of this block leaves id
        // pointing at the view that could not be found.
        missingId: {
            id = R.id.iv_poster;
            // Lookups run from the given root, so these ids only have to be unique within this
            // layout.
            ImageFilterView posterView = ViewBindings.findChildViewById(rootView, id);
            if (posterView == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView descText = ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
                break missingId;
            }

            id = R.id.tv_novel;
            TextView novelText = ViewBindings.findChildViewById(rootView, id);
            if (novelText == null) {
                break missingId;
            }

            id = R.id.tv_sub;
            TextView subText = ViewBindings.findChildViewById(rootView, id);
            if (subText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView typeText = ViewBindings.findChildViewById(rootView, id);
            if (typeText == null) {
                break missingId;
            }

            // Throws ClassCastException if the inflated root is not a LinearLayout.
            return new NovelItemNewBestLayoutBinding((LinearLayout) rootView, posterView, descText,
                    novelText, subText, titleText, typeText);
        }
        // Example: if iv_poster and tv_desc resolve but tv_novel does not, id holds R.id.tv_novel.
        // The message names that resource, and tv_sub, tv_title and tv_type are not checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

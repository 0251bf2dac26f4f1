package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBindings;

import b.e0_2;
import b.g0_2;

import com.dalrevex.modulenovel.R;

import o.a_2;

/**
 * Holds the views of R.layout.novel_item_new_best_layout. The root is a LinearLayout, and all six
 * children are required.
 */
public final class NovelItemNewBestLayoutBinding implements a_2 {
    @e0_2
    private final LinearLayout rootView;

    @e0_2
    public final ImageFilterView posterView;

    @e0_2
    public final TextView descText;

    @e0_2
    public final TextView novelText;

    @e0_2
    public final TextView subText;

    @e0_2
    public final TextView titleText;

    @e0_2
    public final TextView typeText;

    private NovelItemNewBestLayoutBinding(@e0_2 LinearLayout rootView,
            @e0_2 ImageFilterView posterView, @e0_2 TextView descText, @e0_2 TextView novelText,
            @e0_2 TextView subText, @e0_2 TextView titleText, @e0_2 TextView typeText) {
        this.rootView = rootView;
        this.posterView = posterView;
        this.descText = descText;
        this.novelText = novelText;
        this.subText = subText;
        this.titleText = titleText;
        this.typeText = typeText;
    }

    @Override
    @e0_2
    public LinearLayout getRoot() {
        return rootView;
    }

    @e0_2
    public static NovelItemNewBestLayoutBinding inflate(@e0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @e0_2
    public static NovelItemNewBestLayoutBinding inflate(@e0_2 LayoutInflater inflater,
            @g0_2 ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so that it, not the parent, is returned. The parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.novel_item_new_best_layout, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @e0_2
    public static NovelItemNewBestLayoutBinding bind(@e0_2 View rootView) {
        // The lookup order fixes which id is reported. If several views are missing, only the
        // first in this sequence appears in the exception.
        int id;
        missingId: {
            id = R.id.iv_poster;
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

            // Throws ClassCastException if the view passed in is not a LinearLayout.
            return new NovelItemNewBestLayoutBinding((LinearLayout) rootView, posterView, descText,
                    novelText, subText, titleText, typeText);
        }
        // The int id is resolved to its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the search-recommendation item layout, whose root is a LinearLayout holding a cover
 * ImageFilterView and a title TextView. Both inflate overloads inflate the layout without
 * attaching it, attach it themselves when asked, and then pass the root to bind. bind looks up
 * each child by id and builds the binding only when both are found; otherwise it throws
 * NullPointerException naming the missing view's resource.
 */
package com.dalrevex.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulehome.R;

import androidx.viewbinding.ViewBinding;

public final class HomeItemSearchRecommendBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageFilterView coverIfv;

    @NonNull
    public final TextView titleTv;

    private HomeItemSearchRecommendBinding(@NonNull LinearLayout rootView, @NonNull ImageFilterView coverIfv, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.coverIfv = coverIfv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeItemSearchRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeItemSearchRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false, so it only supplies layout params; the
        // view is added by the separate addView call.
        View root = inflater.inflate(R.layout.home_item_search_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeItemSearchRecommendBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so after the block it holds the id that failed; for
        // example, if the cover is found but the title is not, the message names R.id.title_tv.
        missingId: {
            id = R.id.cover_ifv;
            ImageFilterView coverIfv = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
            if (coverIfv != null) {
                id = R.id.title_tv;
                TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (titleTv != null) {
                    // The cast assumes the bound root is the layout's LinearLayout.
                    return new HomeItemSearchRecommendBinding((LinearLayout) rootView, coverIfv, titleTv);
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

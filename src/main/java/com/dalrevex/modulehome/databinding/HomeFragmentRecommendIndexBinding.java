/*
 * Binds the home_fragment_recommend_index layout, rooted in a RelativeLayout, to a background
 * view, a tab indicator, an image button and a ViewPager2. inflate builds the tree and hands the
 * root to bind, which resolves the four ids in order and returns a binding only when each is
 * found. Otherwise bind throws a NullPointerException naming the first missing id.
 */
package com.dalrevex.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CommonMagicIndicator;
import com.dalrevex.modulehome.R;

import androidx.viewbinding.ViewBinding;

public final class HomeFragmentRecommendIndexBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Declared as plain View, so any view type under bg_view satisfies the lookup; only its
     * presence is checked.
     */
    @NonNull
    public final View bgView;

    @NonNull
    public final CommonMagicIndicator recommendTab;

    @NonNull
    public final ImageButton shelfOptionIbtn;

    @NonNull
    public final ViewPager2 shelfViewPager;

    private HomeFragmentRecommendIndexBinding(@NonNull RelativeLayout rootView,
            @NonNull View bgView, @NonNull CommonMagicIndicator recommendTab,
            @NonNull ImageButton shelfOptionIbtn, @NonNull ViewPager2 shelfViewPager) {
        this.rootView = rootView;
        this.bgView = bgView;
        this.recommendTab = recommendTab;
        this.shelfOptionIbtn = shelfOptionIbtn;
        this.shelfViewPager = shelfViewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeFragmentRecommendIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeFragmentRecommendIndexBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the new root rather than parent; parent is used
        // only for layout params.
        View root = inflater.inflate(R.layout.home_fragment_recommend_index, parent, false);
        // A non-null parent is needed when attachToParent is true, because addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeFragmentRecommendIndexBinding bind(@NonNull View rootView) {

        // id holds the last looked-up view id, so a missing view can be reported by name
        int id;
        // A null at any lookup breaks out to the throw below; id keeps the id that failed.
        missingId: {
            id = R.id.bg_view;

            View bgView = ViewBindings.findChildViewById(rootView, id);
            if (bgView == null) {
                break missingId;
            }

            id = R.id.recommend_tab;

            CommonMagicIndicator recommendTab = ViewBindings.findChildViewById(rootView, id);
            if (recommendTab == null) {
                break missingId;
            }

            id = R.id.shelf_option_ibtn;

            ImageButton shelfOptionIbtn = ViewBindings.findChildViewById(rootView, id);
            if (shelfOptionIbtn == null) {
                break missingId;
            }

            id = R.id.shelf_viewpager2;

            ViewPager2 shelfViewPager = ViewBindings.findChildViewById(rootView, id);
            if (shelfViewPager == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root; any other root type throws
            // ClassCastException here.
            return new HomeFragmentRecommendIndexBinding((RelativeLayout) rootView, bgView,
                    recommendTab, shelfOptionIbtn, shelfViewPager);
        }
        // Example: if bg_view is missing, the first lookup breaks immediately, id holds
        // R.id.bg_view, and the message ends with its package:id/bg_view name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

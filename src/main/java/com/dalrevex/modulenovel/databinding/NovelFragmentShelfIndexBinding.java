/*
 * Exposes the views of the novel_fragment_shelf_index layout as typed, non-null fields: a filter
 * text view, three image buttons, a CommonMagicIndicator tab strip, a ViewPager2 and a plain
 * background View, all under a RelativeLayout root. inflate creates the tree and passes its root
 * to bind. bind resolves the seven children by ID in a fixed order and builds the binding only
 * when all are present. Otherwise it throws NullPointerException naming the first missing ID.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CommonMagicIndicator;
import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelFragmentShelfIndexBinding implements ViewBinding {
    /**
     * The root given to bind. getRoot is the only way to reach it.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final TextView filterTv;

    @NonNull
    public final ImageButton shelfOptionBtn;

    @NonNull
    public final ImageButton shelfSearchBtn;

    @NonNull
    public final CommonMagicIndicator shelfTab;

    @NonNull
    public final ViewPager2 shelfViewPager;

    @NonNull
    public final ImageButton signDateBtn;

    /**
     * Typed as a plain View, so callers get only the base View API for yd_top_bg.
     */
    @NonNull
    public final View topBgView;

    private NovelFragmentShelfIndexBinding(@NonNull RelativeLayout rootLayout,
                                           @NonNull TextView filterTv,
                                           @NonNull ImageButton shelfOptionBtn,
                                           @NonNull ImageButton shelfSearchBtn,
                                           @NonNull CommonMagicIndicator shelfTab,
                                           @NonNull ViewPager2 shelfViewPager,
                                           @NonNull ImageButton signDateBtn,
                                           @NonNull View topBgView) {
        this.rootLayout = rootLayout;
        this.filterTv = filterTv;
        this.shelfOptionBtn = shelfOptionBtn;
        this.shelfSearchBtn = shelfSearchBtn;
        this.shelfTab = shelfTab;
        this.shelfViewPager = shelfViewPager;
        this.signDateBtn = signDateBtn;
        this.topBgView = topBgView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static NovelFragmentShelfIndexBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and its XML layout_ attributes
        // yield no LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NovelFragmentShelfIndexBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // The inflater always receives false so it returns this layout's root rather than the
        // parent. The parent, when non-null, still sets the root's LayoutParams.
        View root = inflater.inflate(R.layout.novel_fragment_shelf_index, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NovelFragmentShelfIndexBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID, which is reported below.
        int id;
        missingId:
        {
            id = R.id.filter_tv;
            // Lookups go filter_tv, shelf_option_ibtn, shelf_search_ibtn, shelf_tab,
            // shelf_viewpager2, sign_date_ibtn, yd_top_bg. If shelf_tab and yd_top_bg were both
            // missing, only shelf_tab would be reported, since the block breaks at the first miss
            // with id set to it.
            TextView filterTv = ViewBindings.findChildViewById(rootView, id);
            if (filterTv == null) {
                break missingId;
            }

            id = R.id.shelf_option_ibtn;
            ImageButton shelfOptionBtn = ViewBindings.findChildViewById(rootView, id);
            if (shelfOptionBtn == null) {
                break missingId;
            }

            id = R.id.shelf_search_ibtn;
            ImageButton shelfSearchBtn = ViewBindings.findChildViewById(rootView, id);
            if (shelfSearchBtn == null) {
                break missingId;
            }

            id = R.id.shelf_tab;
            CommonMagicIndicator shelfTab = ViewBindings.findChildViewById(rootView, id);
            if (shelfTab == null) {
                break missingId;
            }

            id = R.id.shelf_viewpager2;
            ViewPager2 shelfViewPager = ViewBindings.findChildViewById(rootView, id);
            if (shelfViewPager == null) {
                break missingId;
            }

            id = R.id.sign_date_ibtn;
            ImageButton signDateBtn = ViewBindings.findChildViewById(rootView, id);
            if (signDateBtn == null) {
                break missingId;
            }

            id = R.id.yd_top_bg;
            // Because the target type is View, any view with this ID satisfies the lookup.
            View topBgView = ViewBindings.findChildViewById(rootView, id);
            if (topBgView == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a RelativeLayout, even after all seven
            // children were found.
            return new NovelFragmentShelfIndexBinding((RelativeLayout) rootView, filterTv, shelfOptionBtn,
                    shelfSearchBtn, shelfTab, shelfViewPager, signDateBtn, topBgView);
        }
        // Reached only through a break. getResourceName turns id into package:id/name so the
        // message identifies the absent child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

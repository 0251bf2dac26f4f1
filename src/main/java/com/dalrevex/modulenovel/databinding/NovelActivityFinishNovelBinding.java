package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import b.e0_2;
import b.g0_2;

import com.google.android.material.appbar.AppBarLayout;
import com.dalrevex.modulecommon.ui.widget.CommonMagicIndicator;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.SkinCoordinatorLayout;
import com.dalrevex.modulenovel.R;
import com.youth.banner.Banner;

import o.a_2;

/**
 * Holds the five views of the finish novel layout. bind either finds all of them or throws, so no
 * field is ever null.
 */
public final class NovelActivityFinishNovelBinding implements a_2 {
    @e0_2
    private final SkinCoordinatorLayout root;

    @e0_2
    public final AppBarLayout appBar;

    @e0_2
    public final CommonTitleBarView titleBar;

    @e0_2
    public final Banner banner;

    @e0_2
    public final CommonMagicIndicator indicator;

    @e0_2
    public final ViewPager2 pager;

    private NovelActivityFinishNovelBinding(@e0_2 SkinCoordinatorLayout root,
            @e0_2 AppBarLayout appBar, @e0_2 CommonTitleBarView titleBar,
            @e0_2 Banner banner, @e0_2 CommonMagicIndicator indicator,
            @e0_2 ViewPager2 pager) {
        this.root = root;
        this.appBar = appBar;
        this.titleBar = titleBar;
        this.banner = banner;
        this.indicator = indicator;
        this.pager = pager;
    }

    @Override
    @e0_2
    public SkinCoordinatorLayout getRoot() {
        return root;
    }

    @e0_2
    public static NovelActivityFinishNovelBinding inflate(@e0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @e0_2
    public static NovelActivityFinishNovelBinding inflate(@e0_2 LayoutInflater inflater,
            @g0_2 ViewGroup parent, boolean attachToParent) {
        // Attaching by hand keeps the returned binding on the inflated root rather than the
        // parent. If attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.novel_activity_finish_novel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @e0_2
    public static NovelActivityFinishNovelBinding bind(@e0_2 View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Lookups search only below rootView, so the root itself never matches one of these ids.
        missingId: {
            id = R.id.abl;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.barView;
            CommonTitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.header_banner;
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.tab;
            CommonMagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            // viewpager2, abl and barView are id names shared with other layouts. Lookup stays
            // inside this tree, so the reuse does not collide.
            id = R.id.viewpager2;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            // rootView must be a SkinCoordinatorLayout, or the cast throws ClassCastException.
            return new NovelActivityFinishNovelBinding((SkinCoordinatorLayout) rootView, appBar,
                    titleBar, banner, indicator, pager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

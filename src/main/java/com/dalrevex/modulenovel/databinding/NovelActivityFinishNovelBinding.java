/*
 * Holds typed references to the five views of the finish-novel layout: app bar, title bar, banner,
 * indicator and ViewPager2. inflate inflates the layout without attaching it, optionally adds it
 * to the parent, and delegates to bind. bind resolves each id in turn and throws naming the first
 * missing one, so a built instance never has a null field.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;
import com.dalrevex.modulecommon.ui.widget.CommonMagicIndicator;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.SkinCoordinatorLayout;
import com.dalrevex.modulenovel.R;
import com.youth.banner.Banner;

import androidx.viewbinding.ViewBinding;

public final class NovelActivityFinishNovelBinding implements ViewBinding {
    @NonNull
    private final SkinCoordinatorLayout root;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final CommonTitleBarView titleBar;

    /**
     * The view under header_banner must be a Banner. The lookup result is cast on assignment, so a
     * view of a different type throws ClassCastException instead of reaching the null check.
     */
    @NonNull
    public final Banner banner;

    @NonNull
    public final CommonMagicIndicator indicator;

    @NonNull
    public final ViewPager2 pager;

    private NovelActivityFinishNovelBinding(@NonNull SkinCoordinatorLayout root,
            @NonNull AppBarLayout appBar, @NonNull CommonTitleBarView titleBar,
            @NonNull Banner banner, @NonNull CommonMagicIndicator indicator,
            @NonNull ViewPager2 pager) {
        this.root = root;
        this.appBar = appBar;
        this.titleBar = titleBar;
        this.banner = banner;
        this.indicator = indicator;
        this.pager = pager;
    }

    @Override
    @NonNull
    public SkinCoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static NovelActivityFinishNovelBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the result is unattached and carries no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NovelActivityFinishNovelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is this layout's root, which bind casts;
        // attaching here would return parent instead.
        View root = inflater.inflate(R.layout.novel_activity_finish_novel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NovelActivityFinishNovelBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Ids are checked in the order abl, barView, header_banner, tab, viewpager2, and the first
        // absent one ends the block with id still holding it.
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

            id = R.id.viewpager2;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            // The root must be a SkinCoordinatorLayout for this cast to succeed.
            return new NovelActivityFinishNovelBinding((SkinCoordinatorLayout) rootView, appBar,
                    titleBar, banner, indicator, pager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown before any instance exists, so no partly bound object escapes.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

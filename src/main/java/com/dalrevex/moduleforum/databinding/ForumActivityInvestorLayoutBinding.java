/*
 * Binds the forum_activity_investor_layout views to fields. inflate builds the tree and passes its
 * root to bind, which checks five ids one after another and fails on the first absent one. Callers
 * then reach the title bar, the investor view and its text, the tab indicator and the pager
 * through these fields, with getRoot returning the RelativeLayout root.
 */
package com.dalrevex.moduleforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dalrevex.modulecommon.ui.widget.CommonMagicIndicator;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.moduleforum.R;

public final class ForumActivityInvestorLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final CommonTitleBarView titleBar;
    /**
     * Held as a plain View, so callers must cast it themselves to use any widget-specific methods.
     */
    @NonNull
    public final View investorView;
    @NonNull
    public final TextView investorTv;
    @NonNull
    public final CommonMagicIndicator tabIndicator;
    @NonNull
    public final ViewPager2 viewPager;

    private ForumActivityInvestorLayoutBinding(@NonNull RelativeLayout rootView, @NonNull CommonTitleBarView titleBar, @NonNull View investorView, @NonNull TextView investorTv, @NonNull CommonMagicIndicator tabIndicator, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.investorView = investorView;
        this.investorTv = investorTv;
        this.tabIndicator = tabIndicator;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ForumActivityInvestorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ForumActivityInvestorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Adding to it happens next, and a true
        // attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.forum_activity_investor_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ForumActivityInvestorLayoutBinding bind(@NonNull View rootView) {
        // id keeps the view id being looked up, so a failure names the missing view
        int id = R.id.barView;
        CommonTitleBarView titleBar = (CommonTitleBarView) ViewBindings.findChildViewById(rootView, id);
        if (titleBar != null) {
            id = R.id.investor;
            View investorView = ViewBindings.findChildViewById(rootView, id);
            if (investorView != null) {
                id = R.id.investor_tv;
                TextView investorTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (investorTv != null) {
                    id = R.id.tab_cmi;
                    CommonMagicIndicator tabIndicator = (CommonMagicIndicator) ViewBindings.findChildViewById(rootView, id);
                    if (tabIndicator != null) {
                        // This layout's pager carries the viewpager2 id, unlike the tag index
                        // layout, which uses viewpager.
                        id = R.id.viewpager2;
                        ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
                        if (viewPager != null) {
                            // Every lookup succeeded. The root is cast to RelativeLayout, so a
                            // layout whose root is another type fails here with a
                            // ClassCastException.
                            return new ForumActivityInvestorLayoutBinding((RelativeLayout) rootView, titleBar, investorView, investorTv, tabIndicator, viewPager);
                        }
                    }
                }
            }
        }
        // Example: a layout missing tab_cmi passes the first three checks, leaves id at
        // R.id.tab_cmi, and reports that name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

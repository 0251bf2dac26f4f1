/*
 * Binds the views of the forum_activity_forum_tag_index layout to typed fields. inflate builds the
 * view tree from that layout and hands its root to bind, which looks up four child ids in turn and
 * constructs the object only once every one is found. Callers then reach the title bar, indicator,
 * text view and pager through these fields and getRoot, without repeated lookups.
 */
package com.dalrevex.moduleforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dalrevex.modulecommon.ui.widget.CommonMagicIndicator;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.moduleforum.R;

/**
 * The constructor is private, so instances come only from bind, and each field therefore holds a
 * view that passed its lookup there.
 */
public final class ForumActivityForumTagIndexBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final CommonTitleBarView titleBar;
    @NonNull
    public final CommonMagicIndicator magicIndicator;
    @NonNull
    public final TextView softTv;
    @NonNull
    public final ViewPager2 viewPager;

    private ForumActivityForumTagIndexBinding(@NonNull ConstraintLayout rootView, @NonNull CommonTitleBarView titleBar, @NonNull CommonMagicIndicator magicIndicator, @NonNull TextView softTv, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.magicIndicator = magicIndicator;
        this.softTv = softTv;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ForumActivityForumTagIndexBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ForumActivityForumTagIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed here. A non-null parent still lets the inflater build the root's
        // layout params, and attaching happens by hand below, which throws if attachToParent is
        // true but parent is null.
        View root = inflater.inflate(R.layout.forum_activity_forum_tag_index, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ForumActivityForumTagIndexBinding bind(@NonNull View rootView) {
        // id keeps the view id being looked up, so a failure names the missing view
        int id = R.id.barView;
        CommonTitleBarView titleBar = (CommonTitleBarView) ViewBindings.findChildViewById(rootView, id);
        if (titleBar != null) {
            id = R.id.magic_indicator;
            CommonMagicIndicator magicIndicator = (CommonMagicIndicator) ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator != null) {
                id = R.id.soft_tv;
                TextView softTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (softTv != null) {
                    id = R.id.viewpager;
                    ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
                    if (viewPager != null) {
                        // The cast assumes the layout's root is a ConstraintLayout; any other root
                        // type fails here with a ClassCastException.
                        return new ForumActivityForumTagIndexBinding((ConstraintLayout) rootView, titleBar, magicIndicator, softTv, viewPager);
                    }
                }
            }
        }
        // Reached on the first failed lookup. For example, if soft_tv is absent, id still holds
        // R.id.soft_tv and the message ends in that resource name, id/soft_tv.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

/*
 * Binds a LinearLayout root with three required views: a title bar, a CommonMagicIndicator and a
 * ViewPager2. inflate inflates the layout unattached, adds it to parent on request, and calls
 * bind. bind locates the three ids in order and throws on the first one it cannot find.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CommonMagicIndicator;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelActivityMonthTicketBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final CommonTitleBarView titleBar;

    /**
     * Looked up under common_indicator, not the tab id that the finish-novel binding uses for the
     * same widget type.
     */
    @NonNull
    public final CommonMagicIndicator indicator;

    /**
     * Shares the viewpager2 id name with the finish-novel layout; R ids are module-wide, and bind
     * searches only under this root, so the two do not clash.
     */
    @NonNull
    public final ViewPager2 viewPager;

    private NovelActivityMonthTicketBinding(@NonNull LinearLayout root,
            @NonNull CommonTitleBarView titleBar, @NonNull CommonMagicIndicator indicator,
            @NonNull ViewPager2 viewPager) {
        this.root = root;
        this.titleBar = titleBar;
        this.indicator = indicator;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static NovelActivityMonthTicketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NovelActivityMonthTicketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.novel_activity_month_ticket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NovelActivityMonthTicketBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Only three steps: if barView exists but common_indicator does not, id ends as
        // R.id.common_indicator and viewpager2 is never searched.
        missingId: {
            id = R.id.barView;
            CommonTitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.common_indicator;
            CommonMagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.viewpager2;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout.
            return new NovelActivityMonthTicketBinding((LinearLayout) rootView, titleBar, indicator,
                    viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Raised as NullPointerException, with the readable resource name appended to the fixed
        // prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

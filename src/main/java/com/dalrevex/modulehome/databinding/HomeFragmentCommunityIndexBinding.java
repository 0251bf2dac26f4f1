/*
 * Binds the home_fragment_community_index layout to a tab indicator, a ViewPager2, a message count
 * text and two image buttons. inflate builds the view tree and passes its ConstraintLayout root to
 * bind, which resolves the five ids in a fixed order and returns a binding only when all are
 * found. On the first missing id it stops and throws a NullPointerException carrying that id's
 * resource name. The root itself is kept privately and returned by getRoot.
 */
package com.dalrevex.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CommonMagicIndicator;
import com.dalrevex.modulehome.R;

import androidx.viewbinding.ViewBinding;

public final class HomeFragmentCommunityIndexBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CommonMagicIndicator communityTab;

    @NonNull
    public final ViewPager2 communityViewPager;

    @NonNull
    public final TextView messageCountTv;

    @NonNull
    public final ImageButton messageIbtn;

    @NonNull
    public final ImageButton searchIbtn;

    private HomeFragmentCommunityIndexBinding(@NonNull ConstraintLayout rootView,
            @NonNull CommonMagicIndicator communityTab, @NonNull ViewPager2 communityViewPager,
            @NonNull TextView messageCountTv, @NonNull ImageButton messageIbtn,
            @NonNull ImageButton searchIbtn) {
        this.rootView = rootView;
        this.communityTab = communityTab;
        this.communityViewPager = communityViewPager;
        this.messageCountTv = messageCountTv;
        this.messageIbtn = messageIbtn;
        this.searchIbtn = searchIbtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeFragmentCommunityIndexBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so nothing is attached and no container layout params apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeFragmentCommunityIndexBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate is told not to attach so it returns the new root, not parent, which bind
        // requires; parent only supplies layout params.
        View root = inflater.inflate(R.layout.home_fragment_community_index, parent, false);
        // attachToParent true requires a non-null parent, since addView is invoked on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeFragmentCommunityIndexBinding bind(@NonNull View rootView) {

        // id holds the last looked-up view id, so a missing view can be reported by name
        int id;
        // The lookups run in this order and stop at the first null, so with several views missing
        // only the earliest is reported.
        missingId: {
            id = R.id.community_tab;

            CommonMagicIndicator communityTab = ViewBindings.findChildViewById(rootView, id);
            if (communityTab == null) {
                break missingId;
            }

            // The id is community_viewpager2 while the field is communityViewPager; only the id
            // must match the layout.
            id = R.id.community_viewpager2;

            ViewPager2 communityViewPager = ViewBindings.findChildViewById(rootView, id);
            if (communityViewPager == null) {
                break missingId;
            }

            id = R.id.message_count_tv;

            TextView messageCountTv = ViewBindings.findChildViewById(rootView, id);
            if (messageCountTv == null) {
                break missingId;
            }

            id = R.id.message_ibtn;

            ImageButton messageIbtn = ViewBindings.findChildViewById(rootView, id);
            if (messageIbtn == null) {
                break missingId;
            }

            id = R.id.search_ibtn;

            ImageButton searchIbtn = ViewBindings.findChildViewById(rootView, id);
            if (searchIbtn == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException
            // even though every child was found.
            return new HomeFragmentCommunityIndexBinding((ConstraintLayout) rootView, communityTab,
                    communityViewPager, messageCountTv, messageIbtn, searchIbtn);
        }
        // Example: with community_tab and community_viewpager2 present but message_count_tv
        // absent, id holds R.id.message_count_tv and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

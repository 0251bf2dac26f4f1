/*
 * Binds the views of my_activity_author_index_layout, a LinearLayout root holding a title bar, app
 * bar, coordinator, tab indicator and ViewPager2, to typed fields. inflate builds the layout and
 * forwards its root to bind. bind searches for eighteen required children in a fixed order,
 * stopping at the first absent one. The private constructor runs only after every lookup succeeds,
 * so each public field of a returned binding is non-null. A missing child ends in a
 * NullPointerException whose message carries that child's resource name.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;
import com.dalrevex.modulecommon.ui.widget.CommonMagicIndicator;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.SkinCoordinatorLayout;
import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyActivityAuthorIndexLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found under the id abl, not an id matching the field name.
     */
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final TextView authorInfoTv;
    @NonNull
    public final ImageFilterView avatarIfv;
    /**
     * Uses the same barView id name as the account binding, so both layouts expose their title bar
     * under one name.
     */
    @NonNull
    public final CommonTitleBarView barView;
    /**
     * Found under the id cl; it sits inside the LinearLayout root, so it is not the root returned
     * by getRoot.
     */
    @NonNull
    public final SkinCoordinatorLayout coordinatorLayout;
    @NonNull
    public final TextView dayTv;
    @NonNull
    public final TextView fansTv;
    @NonNull
    public final TextView fontTv;
    /**
     * Found under honor_ll and typed as a plain LinearLayout.
     */
    @NonNull
    public final LinearLayout honorLl;
    @NonNull
    public final TextView hotTv;
    @NonNull
    public final TextView levelTv;
    /**
     * The only plain ImageView here; the avatar uses ImageFilterView instead.
     */
    @NonNull
    public final ImageView medalIv;
    @NonNull
    public final TextView medalTv;
    /**
     * Found under the id tab_cmi and typed as the shared CommonMagicIndicator widget.
     */
    @NonNull
    public final CommonMagicIndicator tabIndicator;
    @NonNull
    public final TextView userHomeTv;
    @NonNull
    public final TextView userNameTv;
    /**
     * Looked up under user_title_cl but typed as a LinearLayout, so the view behind that id must
     * be a LinearLayout.
     */
    @NonNull
    public final LinearLayout userTitleLl;
    /**
     * Found under the id viewpager2.
     */
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Private, so the only path to an instance is bind after all eighteen lookups have passed.
     */
    private MyActivityAuthorIndexLayoutBinding(@NonNull LinearLayout rootView,
                                               @NonNull AppBarLayout appBarLayout,
                                               @NonNull TextView authorInfoTv,
                                               @NonNull ImageFilterView avatarIfv,
                                               @NonNull CommonTitleBarView barView,
                                               @NonNull SkinCoordinatorLayout coordinatorLayout,
                                               @NonNull TextView dayTv, @NonNull TextView fansTv,
                                               @NonNull TextView fontTv,
                                               @NonNull LinearLayout honorLl,
                                               @NonNull TextView hotTv, @NonNull TextView levelTv,
                                               @NonNull ImageView medalIv,
                                               @NonNull TextView medalTv,
                                               @NonNull CommonMagicIndicator tabIndicator,
                                               @NonNull TextView userHomeTv,
                                               @NonNull TextView userNameTv,
                                               @NonNull LinearLayout userTitleLl,
                                               @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.authorInfoTv = authorInfoTv;
        this.avatarIfv = avatarIfv;
        this.barView = barView;
        this.coordinatorLayout = coordinatorLayout;
        this.dayTv = dayTv;
        this.fansTv = fansTv;
        this.fontTv = fontTv;
        this.honorLl = honorLl;
        this.hotTv = hotTv;
        this.levelTv = levelTv;
        this.medalIv = medalIv;
        this.medalTv = medalTv;
        this.tabIndicator = tabIndicator;
        this.userHomeTv = userHomeTv;
        this.userNameTv = userNameTv;
        this.userTitleLl = userTitleLl;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyActivityAuthorIndexLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent; any layout params come later from whoever adds the
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyActivityAuthorIndexLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent,
                                                             boolean attachToParent) {
        // false keeps the inflater from attaching; when attachToParent is true, the addView call
        // below attaches the root and needs a non-null parent.
        View root = inflater.inflate(R.layout.my_activity_author_index_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyActivityAuthorIndexLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        // Each lookup stores its id first, so a break leaves id at the first view that was not
        // found.
        missingId: {
            // The lookup order follows the constructor's parameter order, which also decides which
            // id the error reports when several views are missing.
            id = R.id.abl;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.author_info_tv;
            TextView authorInfoTv = ViewBindings.findChildViewById(rootView, id);
            if (authorInfoTv == null) {
                break missingId;
            }

            id = R.id.avatar_ifv;
            ImageFilterView avatarIfv = ViewBindings.findChildViewById(rootView, id);
            if (avatarIfv == null) {
                break missingId;
            }

            id = R.id.barView;
            CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
            if (barView == null) {
                break missingId;
            }

            id = R.id.cl;
            SkinCoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            id = R.id.day_tv;
            TextView dayTv = ViewBindings.findChildViewById(rootView, id);
            if (dayTv == null) {
                break missingId;
            }

            id = R.id.fans_tv;
            TextView fansTv = ViewBindings.findChildViewById(rootView, id);
            if (fansTv == null) {
                break missingId;
            }

            id = R.id.font_tv;
            TextView fontTv = ViewBindings.findChildViewById(rootView, id);
            if (fontTv == null) {
                break missingId;
            }

            id = R.id.honor_ll;
            LinearLayout honorLl = ViewBindings.findChildViewById(rootView, id);
            if (honorLl == null) {
                break missingId;
            }

            id = R.id.hot_tv;
            TextView hotTv = ViewBindings.findChildViewById(rootView, id);
            if (hotTv == null) {
                break missingId;
            }

            id = R.id.level_tv;
            TextView levelTv = ViewBindings.findChildViewById(rootView, id);
            if (levelTv == null) {
                break missingId;
            }

            id = R.id.medal_iv;
            ImageView medalIv = ViewBindings.findChildViewById(rootView, id);
            if (medalIv == null) {
                break missingId;
            }

            id = R.id.medal_tv;
            TextView medalTv = ViewBindings.findChildViewById(rootView, id);
            if (medalTv == null) {
                break missingId;
            }

            id = R.id.tab_cmi;
            CommonMagicIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
            if (tabIndicator == null) {
                break missingId;
            }

            id = R.id.user_home_tv;
            TextView userHomeTv = ViewBindings.findChildViewById(rootView, id);
            if (userHomeTv == null) {
                break missingId;
            }

            id = R.id.user_name_tv;
            TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
            if (userNameTv == null) {
                break missingId;
            }

            id = R.id.user_title_cl;
            LinearLayout userTitleLl = ViewBindings.findChildViewById(rootView, id);
            if (userTitleLl == null) {
                break missingId;
            }

            id = R.id.viewpager2;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Casting to LinearLayout requires that the inflated root really is a LinearLayout;
            // another root type fails here with ClassCastException.
            return new MyActivityAuthorIndexLayoutBinding((LinearLayout) rootView, appBarLayout,
                    authorInfoTv, avatarIfv, barView, coordinatorLayout, dayTv, fansTv, fontTv,
                    honorLl, hotTv, levelTv, medalIv, medalTv, tabIndicator, userHomeTv, userNameTv,
                    userTitleLl, viewPager);
        }
        // Turns the failing numeric id into its resource name so the exception message names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

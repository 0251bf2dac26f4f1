/*
 * Binds the home_activity_search_index layout, whose root is a ConstraintLayout, to sixteen typed
 * view fields. inflate creates the tree and passes its root to bind, which resolves each child by
 * id in a fixed order, from cancle_tv through search_viewpager2, and returns a binding only when
 * every lookup succeeds. The first missing id stops the chain and is reported by resource name in
 * a NullPointerException. Every field is final and set once in the private constructor, so a
 * binding never changes which views it refers to.
 */
package com.dalrevex.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.dalrevex.modulecommon.ui.widget.CommonMagicIndicator;
import com.dalrevex.modulehome.R;
import com.dalrevex.modulehome.ui.widget.UnionQMUIFloatLayout;

import androidx.viewbinding.ViewBinding;

public final class HomeActivitySearchIndexBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot; unlike the public fields, it is not found by
     * id but cast from the view given to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView cancelTv;

    @NonNull
    public final ImageButton deleteContentIbtn;

    @NonNull
    public final ImageButton deleteIbtn;

    @NonNull
    public final QMUIFloatLayout historyQfl;

    @NonNull
    public final TextView historyTitleTv;

    /**
     * Typed as UnionQMUIFloatLayout, unlike historyQfl, so a plain QMUIFloatLayout under hot_qfl
     * fails the cast in bind.
     */
    @NonNull
    public final UnionQMUIFloatLayout hotQfl;

    @NonNull
    public final TextView hotTitleTv;

    @NonNull
    public final TextView hotTv;

    @NonNull
    public final LinearLayout recommendLl;

    @NonNull
    public final TextView recommendTitleTv;

    @NonNull
    public final ImageButton reloadIbtn;

    @NonNull
    public final EditText searchEdit;

    @NonNull
    public final ScrollView searchIndexSv;

    @NonNull
    public final CommonMagicIndicator searchTab;

    @NonNull
    public final ConstraintLayout searchTabCl;

    @NonNull
    public final ViewPager2 searchViewPager;

    private HomeActivitySearchIndexBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView cancelTv, @NonNull ImageButton deleteContentIbtn,
            @NonNull ImageButton deleteIbtn, @NonNull QMUIFloatLayout historyQfl,
            @NonNull TextView historyTitleTv, @NonNull UnionQMUIFloatLayout hotQfl,
            @NonNull TextView hotTitleTv, @NonNull TextView hotTv,
            @NonNull LinearLayout recommendLl, @NonNull TextView recommendTitleTv,
            @NonNull ImageButton reloadIbtn, @NonNull EditText searchEdit,
            @NonNull ScrollView searchIndexSv, @NonNull CommonMagicIndicator searchTab,
            @NonNull ConstraintLayout searchTabCl, @NonNull ViewPager2 searchViewPager) {
        this.rootView = rootView;
        this.cancelTv = cancelTv;
        this.deleteContentIbtn = deleteContentIbtn;
        this.deleteIbtn = deleteIbtn;
        this.historyQfl = historyQfl;
        this.historyTitleTv = historyTitleTv;
        this.hotQfl = hotQfl;
        this.hotTitleTv = hotTitleTv;
        this.hotTv = hotTv;
        this.recommendLl = recommendLl;
        this.recommendTitleTv = recommendTitleTv;
        this.reloadIbtn = reloadIbtn;
        this.searchEdit = searchEdit;
        this.searchIndexSv = searchIndexSv;
        this.searchTab = searchTab;
        this.searchTabCl = searchTabCl;
        this.searchViewPager = searchViewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeActivitySearchIndexBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeActivitySearchIndexBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the new root instead of parent; parent is still used
        // to build its layout params.
        View root = inflater.inflate(R.layout.home_activity_search_index, parent, false);
        // attachToParent true needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeActivitySearchIndexBinding bind(@NonNull View rootView) {

        // id holds the last looked-up view id, so a missing view can be reported by name
        int id;
        // A null result at any step breaks out of this block; falling through to the code after it
        // always means a view was missing, and id names which one.
        missingId: {
            // The lookup uses the id as spelled in the layout, cancle_tv, not the field name.
            id = R.id.cancle_tv;

            TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
            if (cancelTv == null) {
                break missingId;
            }

            id = R.id.delete_content_ibtn;

            ImageButton deleteContentIbtn = ViewBindings.findChildViewById(rootView, id);
            if (deleteContentIbtn == null) {
                break missingId;
            }

            id = R.id.delete_ibtn;

            ImageButton deleteIbtn = ViewBindings.findChildViewById(rootView, id);
            if (deleteIbtn == null) {
                break missingId;
            }

            id = R.id.history_qfl;

            QMUIFloatLayout historyQfl = ViewBindings.findChildViewById(rootView, id);
            if (historyQfl == null) {
                break missingId;
            }

            // The id here is hostory_title_tv, so the layout must declare exactly that spelling
            // for historyTitleTv to bind.
            id = R.id.hostory_title_tv;

            TextView historyTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (historyTitleTv == null) {
                break missingId;
            }

            id = R.id.hot_qfl;

            UnionQMUIFloatLayout hotQfl = ViewBindings.findChildViewById(rootView, id);
            if (hotQfl == null) {
                break missingId;
            }

            id = R.id.hot_title_tv;

            TextView hotTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (hotTitleTv == null) {
                break missingId;
            }

            id = R.id.hot_tv;

            TextView hotTv = ViewBindings.findChildViewById(rootView, id);
            if (hotTv == null) {
                break missingId;
            }

            id = R.id.recommend_ll;

            LinearLayout recommendLl = ViewBindings.findChildViewById(rootView, id);
            if (recommendLl == null) {
                break missingId;
            }

            id = R.id.recommend_title_tv;

            TextView recommendTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (recommendTitleTv == null) {
                break missingId;
            }

            id = R.id.reload_ibtn;

            ImageButton reloadIbtn = ViewBindings.findChildViewById(rootView, id);
            if (reloadIbtn == null) {
                break missingId;
            }

            id = R.id.search_edit;

            EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
            if (searchEdit == null) {
                break missingId;
            }

            id = R.id.search_index_sv;

            ScrollView searchIndexSv = ViewBindings.findChildViewById(rootView, id);
            if (searchIndexSv == null) {
                break missingId;
            }

            id = R.id.search_tab;

            // The view under search_tab must be a CommonMagicIndicator or a subclass, or the
            // assignment throws ClassCastException.
            CommonMagicIndicator searchTab = ViewBindings.findChildViewById(rootView, id);
            if (searchTab == null) {
                break missingId;
            }

            id = R.id.search_tab_cl;

            ConstraintLayout searchTabCl = ViewBindings.findChildViewById(rootView, id);
            if (searchTabCl == null) {
                break missingId;
            }

            // The id is search_viewpager2 while the field is searchViewPager; only the id must
            // match the layout.
            id = R.id.search_viewpager2;

            ViewPager2 searchViewPager = ViewBindings.findChildViewById(rootView, id);
            if (searchViewPager == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a ConstraintLayout; any other root type
            // throws ClassCastException here after all lookups have passed.
            return new HomeActivitySearchIndexBinding((ConstraintLayout) rootView, cancelTv,
                    deleteContentIbtn, deleteIbtn, historyQfl, historyTitleTv, hotQfl, hotTitleTv,
                    hotTv, recommendLl, recommendTitleTv, reloadIbtn, searchEdit, searchIndexSv,
                    searchTab, searchTabCl, searchViewPager);
        }
        // Example: with cancle_tv present but delete_content_ibtn absent, id holds
        // R.id.delete_content_ibtn and the message ends with its package:id/delete_content_ibtn
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

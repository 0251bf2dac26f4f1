/*
 * Exposes the views of the novel_fragment_book_list_index layout as typed, non-null fields: an app
 * bar, a radio group with two radio buttons, a text view, an ad banner and a recycler view, all
 * inside a SkinCoordinatorLayout root. Both inflate overloads pass the inflated root to bind. bind
 * resolves each child by ID and throws on the first one it cannot find, so a returned binding
 * always has every field set. The coordinatorLayout field and getRoot return the same root object.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;
import com.dalrevex.modulecommon.ui.widget.ADBannerView;
import com.dalrevex.modulecommon.ui.widget.SkinCoordinatorLayout;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelFragmentBookListIndexBinding implements ViewBinding {
    /**
     * Holds the root passed to bind. coordinatorLayout refers to this same object.
     */
    @NonNull
    private final SkinCoordinatorLayout rootLayout;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * Not looked up by ID. bind stores the root itself here, so this is the same reference that
     * getRoot returns.
     */
    @NonNull
    public final SkinCoordinatorLayout coordinatorLayout;

    @NonNull
    public final RadioGroup commentSelectGroup;

    @NonNull
    public final TextView createBookListTv;

    @NonNull
    public final ADBannerView headerAdBannerView;

    @NonNull
    public final RadioButton hotRadioButton;

    @NonNull
    public final RadioButton newRadioButton;

    @NonNull
    public final SmartRecyclerView smartRecyclerView;

    private NovelFragmentBookListIndexBinding(@NonNull SkinCoordinatorLayout rootLayout,
                                              @NonNull AppBarLayout appBarLayout,
                                              @NonNull SkinCoordinatorLayout coordinatorLayout,
                                              @NonNull RadioGroup commentSelectGroup,
                                              @NonNull TextView createBookListTv,
                                              @NonNull ADBannerView headerAdBannerView,
                                              @NonNull RadioButton hotRadioButton,
                                              @NonNull RadioButton newRadioButton,
                                              @NonNull SmartRecyclerView smartRecyclerView) {
        this.rootLayout = rootLayout;
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.commentSelectGroup = commentSelectGroup;
        this.createBookListTv = createBookListTv;
        this.headerAdBannerView = headerAdBannerView;
        this.hotRadioButton = hotRadioButton;
        this.newRadioButton = newRadioButton;
        this.smartRecyclerView = smartRecyclerView;
    }

    @Override
    @NonNull
    public SkinCoordinatorLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static NovelFragmentBookListIndexBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent. The root's layout_ attributes then have no parent to turn
        // them into LayoutParams, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NovelFragmentBookListIndexBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        // attachToParent is never handed to the inflater, because inflating with attach set would
        // return the parent instead of the new root that bind needs. The parent, if any, still
        // supplies the LayoutParams.
        View root = inflater.inflate(R.layout.novel_fragment_book_list_index, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NovelFragmentBookListIndexBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID, which is reported below.
        int id;
        missingId:
        {
            id = R.id.abl;
            // The search runs in this order. On the first miss, id holds that child's ID for the
            // error below. For example, with abl present but hot_rbtn missing, the message names
            // hot_rbtn, and new_rbtn and srv are never searched.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            // No lookup happens here, so the coordinator can never be reported as missing. The
            // cast does throw ClassCastException if the root is not a SkinCoordinatorLayout, and
            // it does so before the remaining IDs are checked.
            SkinCoordinatorLayout coordinatorLayout = (SkinCoordinatorLayout) rootView;

            id = R.id.commnet_select_rg;
            RadioGroup commentSelectGroup = ViewBindings.findChildViewById(rootView, id);
            if (commentSelectGroup == null) {
                break missingId;
            }

            id = R.id.creat_book_list_tv;
            TextView createBookListTv = ViewBindings.findChildViewById(rootView, id);
            if (createBookListTv == null) {
                break missingId;
            }

            id = R.id.header_adbv;
            ADBannerView headerAdBannerView = ViewBindings.findChildViewById(rootView, id);
            if (headerAdBannerView == null) {
                break missingId;
            }

            id = R.id.hot_rbtn;
            RadioButton hotRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (hotRadioButton == null) {
                break missingId;
            }

            id = R.id.new_rbtn;
            RadioButton newRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (newRadioButton == null) {
                break missingId;
            }

            id = R.id.srv;
            SmartRecyclerView smartRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (smartRecyclerView == null) {
                break missingId;
            }

            // The root is cast again and passed twice, once as the private root and once as
            // coordinatorLayout, so both fields hold one object.
            return new NovelFragmentBookListIndexBinding((SkinCoordinatorLayout) rootView, appBarLayout,
                    coordinatorLayout, commentSelectGroup, createBookListTv, headerAdBannerView, hotRadioButton,
                    newRadioButton, smartRecyclerView);
        }
        // Only a break from the labelled block reaches this point. The numeric ID is turned into
        // its resource name so the message says which child is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Exposes the views of the novel_fragment_preference_layout layout as typed, non-null fields: a
 * button, a SkinRecyclerView and a title text view under a RelativeLayout root. inflate builds the
 * view tree and passes its root to bind. bind finds the three children by ID and returns a binding
 * only when all are present. Otherwise it throws NullPointerException naming the first missing ID.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.SkinRecyclerView;
import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelFragmentPreferenceLayoutBinding implements ViewBinding {
    /**
     * The root view handed to bind, exposed only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final Button ensureBtn;

    @NonNull
    public final SkinRecyclerView skinRecyclerView;

    @NonNull
    public final TextView titleTv;

    private NovelFragmentPreferenceLayoutBinding(@NonNull RelativeLayout rootLayout,
                                                 @NonNull Button ensureBtn,
                                                 @NonNull SkinRecyclerView skinRecyclerView,
                                                 @NonNull TextView titleTv) {
        this.rootLayout = rootLayout;
        this.ensureBtn = ensureBtn;
        this.skinRecyclerView = skinRecyclerView;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static NovelFragmentPreferenceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so nothing is attached and the root's XML layout_ attributes produce
        // no LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NovelFragmentPreferenceLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent,
                                                               boolean attachToParent) {
        // Passing false makes the inflater return the layout root itself rather than the parent.
        // Attaching is handled separately.
        View root = inflater.inflate(R.layout.novel_fragment_preference_layout, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NovelFragmentPreferenceLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID, which is reported below.
        int id;
        missingId:
        {
            id = R.id.ensure_btn;
            // The order is ensure_btn, rv, title_tv. When ensure_btn is found but rv is not, id
            // holds rv at the break and title_tv is never searched.
            Button ensureBtn = ViewBindings.findChildViewById(rootView, id);
            if (ensureBtn == null) {
                break missingId;
            }

            id = R.id.rv;
            SkinRecyclerView skinRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (skinRecyclerView == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException after all
            // three lookups have succeeded.
            return new NovelFragmentPreferenceLayoutBinding((RelativeLayout) rootView, ensureBtn, skinRecyclerView,
                    titleTv);
        }
        // Reached only through a break. The int ID is turned into its full resource name for the
        // error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

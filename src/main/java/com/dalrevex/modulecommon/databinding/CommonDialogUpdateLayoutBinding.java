package com.dalrevex.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import b.e0_2;
import b.g0_2;

import com.dalrevex.modulecommon.R;

import o.a_2;

/**
 * Holds the seven views of common_dialog_update_layout under a ConstraintLayout root.
 */
public final class CommonDialogUpdateLayoutBinding implements a_2 {
    @e0_2
    private final ConstraintLayout root;
    /**
     * Typed as plain View, so a view of any class carrying bg_view satisfies the lookup.
     */
    @e0_2
    public final View bgView;
    @e0_2
    public final TextView contentTv;
    @e0_2
    public final Button dismissBtn;
    @e0_2
    public final ProgressBar progressBar;
    @e0_2
    public final ImageView titleIv;
    @e0_2
    public final TextView titleTv;
    @e0_2
    public final Button updateBtn;

    private CommonDialogUpdateLayoutBinding(@e0_2 ConstraintLayout root, @e0_2 View bgView,
            @e0_2 TextView contentTv, @e0_2 Button dismissBtn,
            @e0_2 ProgressBar progressBar, @e0_2 ImageView titleIv, @e0_2 TextView titleTv,
            @e0_2 Button updateBtn) {
        this.root = root;
        this.bgView = bgView;
        this.contentTv = contentTv;
        this.dismissBtn = dismissBtn;
        this.progressBar = progressBar;
        this.titleIv = titleIv;
        this.titleTv = titleTv;
        this.updateBtn = updateBtn;
    }

    @Override
    @e0_2
    public ConstraintLayout getRoot() {
        return root;
    }

    @e0_2
    public static CommonDialogUpdateLayoutBinding inflate(@e0_2 LayoutInflater inflater) {
        // No parent, so the root's XML layout_ attributes give no layout params, and the view is
        // not attached.
        return inflate(inflater, null, false);
    }

    @e0_2
    public static CommonDialogUpdateLayoutBinding inflate(@e0_2 LayoutInflater inflater,
            @g0_2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.common_dialog_update_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @e0_2
    public static CommonDialogUpdateLayoutBinding bind(@e0_2 View rootView) {
        // Stops at the first required child view that is missing and reports its ID.
        int id;
        // Seven lookups in fixed order; if both progress_bar and update_btn are missing, only
        // progress_bar is reported.
        missingId: {
            id = R.id.bg_view;
            View bgView = ViewBindings.findChildViewById(rootView, id);
            if (bgView == null) {
                break missingId;
            }

            id = R.id.content_tv;
            TextView contentTv = ViewBindings.findChildViewById(rootView, id);
            if (contentTv == null) {
                break missingId;
            }

            id = R.id.dismiss_btn;
            Button dismissBtn = ViewBindings.findChildViewById(rootView, id);
            if (dismissBtn == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            // The generic result is cast to the declared type on assignment, so a view of another
            // class with this id fails with ClassCastException rather than giving null.
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.title_iv;
            ImageView titleIv = ViewBindings.findChildViewById(rootView, id);
            if (titleIv == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.update_btn;
            Button updateBtn = ViewBindings.findChildViewById(rootView, id);
            if (updateBtn == null) {
                break missingId;
            }

            // This cast comes only after all seven children are found; a root of another type
            // fails here.
            return new CommonDialogUpdateLayoutBinding((ConstraintLayout) rootView, bgView,
                    contentTv, dismissBtn, progressBar, titleIv, titleTv, updateBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

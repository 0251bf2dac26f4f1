/*
 * Binds the common_dialog_update_layout layout, a ConstraintLayout root with a plain View, two
 * TextViews, an ImageView, two Buttons and a ProgressBar, to typed final fields. inflate creates
 * the view tree from the layout and passes its root to bind. bind resolves all seven children by
 * ID in a fixed order and builds the binding only if every one is present; otherwise it throws
 * with the name of the first one missing. An instance holds references into one inflated tree and
 * never changes them.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.R;

import androidx.viewbinding.ViewBinding;

public final class CommonDialogUpdateLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;
    /**
     * Typed only as View, so callers get no widget-specific methods on it.
     */
    @NonNull
    public final View bgView;
    @NonNull
    public final TextView contentTv;
    @NonNull
    public final Button dismissBtn;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ImageView titleIv;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final Button updateBtn;

    private CommonDialogUpdateLayoutBinding(@NonNull ConstraintLayout root, @NonNull View bgView,
            @NonNull TextView contentTv, @NonNull Button dismissBtn,
            @NonNull ProgressBar progressBar, @NonNull ImageView titleIv, @NonNull TextView titleTv,
            @NonNull Button updateBtn) {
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
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CommonDialogUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root is returned detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonDialogUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself rather than the parent,
        // which is what bind casts to ConstraintLayout; a given parent still supplies layout
        // params.
        View root = inflater.inflate(R.layout.common_dialog_update_layout, parent, false);
        // Attaching happens by hand; passing true with a null parent throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonDialogUpdateLayoutBinding bind(@NonNull View rootView) {
        // Stops at the first required child view that is missing and reports its ID.
        int id;
        // Lookups run from bg_view through update_btn in declaration order; if progress_bar is the
        // first missing one, the first three pass, the fourth breaks with id on R.id.progress_bar,
        // and the remaining three are skipped.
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

            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new CommonDialogUpdateLayoutBinding((ConstraintLayout) rootView, bgView,
                    contentTv, dismissBtn, progressBar, titleIv, titleTv, updateBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

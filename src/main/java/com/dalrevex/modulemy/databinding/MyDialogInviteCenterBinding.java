/*
 * Gives typed access to the my_dialog_invite_center view tree: nine children under a
 * RelativeLayout root. They are two containers (bg_code and ll_content), three image views
 * including an ImageFilterView, and four text views. Both inflate overloads inflate the layout and
 * pass its root to bind. bind resolves every child in a fixed order and builds the binding only
 * once all nine are found, so a returned instance never has a null field. A missing child ends in
 * an exception that names the first absent id. The fields are final and set only by the private
 * constructor.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyDialogInviteCenterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout bgCode;

    @NonNull
    public final TextView contentTv;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivCode;

    @NonNull
    public final ImageFilterView ivHead;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSave;

    private MyDialogInviteCenterBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout bgCode, @NonNull TextView contentTv, @NonNull ImageView ivClose,
            @NonNull ImageView ivCode, @NonNull ImageFilterView ivHead,
            @NonNull LinearLayout llContent, @NonNull TextView titleTv, @NonNull TextView tvName,
            @NonNull TextView tvSave) {
        this.rootView = rootView;
        this.bgCode = bgCode;
        this.contentTv = contentTv;
        this.ivClose = ivClose;
        this.ivCode = ivCode;
        this.ivHead = ivHead;
        this.llContent = llContent;
        this.titleTv = titleTv;
        this.tvName = tvName;
        this.tvSave = tvSave;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyDialogInviteCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyDialogInviteCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so a given parent only provides layout parameters for
        // the root. Attaching is left to the explicit addView below.
        View root = inflater.inflate(R.layout.my_dialog_invite_center, parent, false);
        if (attachToParent) {
            // Runs only for attachToParent true and calls through parent, so that combination
            // needs a non-null parent. The one-argument overload passes null and false and never
            // reaches it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyDialogInviteCenterBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first child view that is not found.
        int id;
        // Looks up bg_code, content_tv, iv_close, iv_code, iv_head, ll_content, title_tv, tv_name
        // and tv_save in this order. id is set before each lookup, so a break leaves it on the
        // first view that was not found. Adding a view means adding a block here and a constructor
        // argument.
        missingId: {
            id = R.id.bg_code;
            RelativeLayout bgCode = ViewBindings.findChildViewById(rootView, id);
            if (bgCode == null) {
                break missingId;
            }

            id = R.id.content_tv;
            TextView contentTv = ViewBindings.findChildViewById(rootView, id);
            if (contentTv == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_code;
            ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
            if (ivCode == null) {
                break missingId;
            }

            // The view found under iv_head is assigned to an ImageFilterView variable. A layout
            // that uses a plain ImageView for this id would fail the type conversion here rather
            // than report a missing view.
            id = R.id.iv_head;
            ImageFilterView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            // The cast to RelativeLayout happens only after all nine lookups succeed, so a root of
            // another type throws ClassCastException at this point.
            return new MyDialogInviteCenterBinding((RelativeLayout) rootView, bgCode, contentTv,
                    ivClose, ivCode, ivHead, llContent, titleTv, tvName, tvSave);
        }
        // For example, if ll_content is absent, the earlier five lookups pass, id holds
        // R.id.ll_content, and the message ends with that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

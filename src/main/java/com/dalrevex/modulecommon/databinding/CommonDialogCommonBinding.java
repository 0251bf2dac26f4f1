package com.dalrevex.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import b.e0_2;
import b.g0_2;

import com.dalrevex.modulecommon.R;

import o.a_2;

/**
 * Holds the title, content, confirm and cancel views of common_dialog_common, found once in bind.
 */
public final class CommonDialogCommonBinding implements a_2 {
    @e0_2
    private final LinearLayout root;
    @e0_2
    public final TextView tvCancel;
    @e0_2
    public final TextView tvConfirm;
    @e0_2
    public final TextView tvContent;
    @e0_2
    public final TextView tvTitle;

    private CommonDialogCommonBinding(@e0_2 LinearLayout root, @e0_2 TextView tvCancel,
            @e0_2 TextView tvConfirm, @e0_2 TextView tvContent, @e0_2 TextView tvTitle) {
        this.root = root;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @e0_2
    public LinearLayout getRoot() {
        return root;
    }

    @e0_2
    public static CommonDialogCommonBinding inflate(@e0_2 LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes in the XML produce no layout params, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @e0_2
    public static CommonDialogCommonBinding inflate(@e0_2 LayoutInflater inflater,
            @g0_2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.common_dialog_common, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @e0_2
    public static CommonDialogCommonBinding bind(@e0_2 View rootView) {
        // Stops at the first required child view that is missing and reports its ID.
        int id;
        // The label and the String below share a name; Java keeps labels apart from variables, so
        // both compile.
        missingId: {
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast runs only after all four children are found; a root that is not a
            // LinearLayout then fails with ClassCastException.
            return new CommonDialogCommonBinding((LinearLayout) rootView, tvCancel, tvConfirm,
                    tvContent, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

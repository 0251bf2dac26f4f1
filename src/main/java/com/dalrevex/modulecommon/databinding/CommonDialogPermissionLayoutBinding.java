/*
 * Binds the common_dialog_permission_layout layout, a LinearLayout root with two Buttons and a
 * TextView, to typed final fields. inflate creates the tree and passes it to bind. bind resolves
 * cancle_btn, ensure_btn and tips_tv by ID and either returns the binding or throws, naming the
 * first absent view.
 */
package com.dalrevex.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.R;

import androidx.viewbinding.ViewBinding;

public final class CommonDialogPermissionLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final Button cancleBtn;
    @NonNull
    public final Button ensureBtn;
    @NonNull
    public final TextView tipsTv;

    private CommonDialogPermissionLayoutBinding(@NonNull LinearLayout root,
            @NonNull Button cancleBtn, @NonNull Button ensureBtn, @NonNull TextView tipsTv) {
        this.root = root;
        this.cancleBtn = cancleBtn;
        this.ensureBtn = ensureBtn;
        this.tipsTv = tipsTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CommonDialogPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the caller gets a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonDialogPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the returned view is the layout root, which bind
        // casts; attaching is done by the branch below.
        View root = inflater.inflate(R.layout.common_dialog_permission_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonDialogPermissionLayoutBinding bind(@NonNull View rootView) {
        // Stops at the first required child view that is missing and reports its ID.
        int id;
        // id is set before each lookup, so a break leaves it on the missing view; with only
        // ensure_btn absent, cancle_btn passes, ensure_btn breaks, and tips_tv is never checked.
        missingId: {
            id = R.id.cancle_btn;
            Button cancleBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancleBtn == null) {
                break missingId;
            }

            id = R.id.ensure_btn;
            Button ensureBtn = ViewBindings.findChildViewById(rootView, id);
            if (ensureBtn == null) {
                break missingId;
            }

            id = R.id.tips_tv;
            TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
            if (tipsTv == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new CommonDialogPermissionLayoutBinding((LinearLayout) rootView, cancleBtn,
                    ensureBtn, tipsTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

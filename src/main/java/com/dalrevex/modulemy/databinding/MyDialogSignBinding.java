/*
 * Gives typed access to the my_dialog_sign view tree: nine children under a ConstraintLayout root.
 * They are an image view, an inner ConstraintLayout named rlContent, and seven text views
 * including two cancel views. Both inflate overloads inflate the layout and pass its root to bind.
 * bind finds every child in a fixed order and creates the binding only when all nine exist, so no
 * field of a returned instance is null. Any absent child ends the process with an exception naming
 * the first missing id. Fields are final and assigned once in the private constructor.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyDialogSignBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView adTip;

    @NonNull
    public final ImageView iconIv;

    @NonNull
    public final ConstraintLayout rlContent;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvCancelSecond;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView typeTv;

    private MyDialogSignBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adTip,
            @NonNull ImageView iconIv, @NonNull ConstraintLayout rlContent,
            @NonNull TextView tvCancel, @NonNull TextView tvCancelSecond,
            @NonNull TextView tvConfirm, @NonNull TextView tvContent, @NonNull TextView tvTitle,
            @NonNull TextView typeTv) {
        this.rootView = rootView;
        this.adTip = adTip;
        this.iconIv = iconIv;
        this.rlContent = rlContent;
        this.tvCancel = tvCancel;
        this.tvCancelSecond = tvCancelSecond;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.typeTv = typeTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyDialogSignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyDialogSignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so a parent, when given, only supplies layout
        // parameters. The root is added to it below only when attachToParent is true, and that
        // case needs a non-null parent.
        View root = inflater.inflate(R.layout.my_dialog_sign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyDialogSignBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first child view that is not found.
        int id;
        // Looks up ad_tip, icon_iv, rl_content, tv_cancel, tv_cancel_1, tv_confirm, tv_content,
        // tv_title and type_tv in order. id is overwritten before each lookup, so a break leaves
        // it on the first absent view and skips the rest.
        missingId: {
            id = R.id.ad_tip;
            TextView adTip = ViewBindings.findChildViewById(rootView, id);
            if (adTip == null) {
                break missingId;
            }

            id = R.id.icon_iv;
            ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
            if (iconIv == null) {
                break missingId;
            }

            id = R.id.rl_content;
            ConstraintLayout rlContent = ViewBindings.findChildViewById(rootView, id);
            if (rlContent == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            // The second cancel view is found under the id tv_cancel_1 but stored as
            // tvCancelSecond. A layout change must keep that id, or this step breaks out.
            id = R.id.tv_cancel_1;
            TextView tvCancelSecond = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelSecond == null) {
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

            id = R.id.type_tv;
            TextView typeTv = ViewBindings.findChildViewById(rootView, id);
            if (typeTv == null) {
                break missingId;
            }

            // The cast to ConstraintLayout runs only after all nine lookups pass. A root of
            // another type fails here with ClassCastException, not with the missing-view error.
            return new MyDialogSignBinding((ConstraintLayout) rootView, adTip, iconIv, rlContent,
                    tvCancel, tvCancelSecond, tvConfirm, tvContent, tvTitle, typeTv);
        }
        // If tv_content and type_tv were both absent, for example, the first seven lookups would
        // pass, id would hold R.id.tv_content, and only that name would follow the message prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

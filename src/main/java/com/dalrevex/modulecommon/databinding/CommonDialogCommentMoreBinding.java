/*
 * Binds the common_dialog_comment_more layout, a LinearLayout root holding five TextViews and one
 * Button, to typed fields. Callers either inflate, which creates the view tree and then hands it
 * to bind, or call bind on a tree they already hold. bind looks up each child by ID and builds the
 * instance only when all six are found. The fields are final and set at construction, so one
 * instance refers to one inflated tree for its whole life.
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

public final class CommonDialogCommentMoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final TextView addBlackTv;
    @NonNull
    public final TextView attentionTv;
    @NonNull
    public final Button cancelBtn;
    @NonNull
    public final TextView deleteTv;
    @NonNull
    public final TextView editTv;
    @NonNull
    public final TextView reportTv;

    private CommonDialogCommentMoreBinding(@NonNull LinearLayout root, @NonNull TextView addBlackTv,
            @NonNull TextView attentionTv, @NonNull Button cancelBtn, @NonNull TextView deleteTv,
            @NonNull TextView editTv, @NonNull TextView reportTv) {
        this.root = root;
        this.addBlackTv = addBlackTv;
        this.attentionTv = attentionTv;
        this.cancelBtn = cancelBtn;
        this.deleteTv = deleteTv;
        this.editTv = editTv;
        this.reportTv = reportTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CommonDialogCommentMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the returned root is detached and gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonDialogCommentMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given, so the call returns the
        // layout's own root rather than the parent and bind receives the right view; the parent
        // only supplies layout params here.
        View root = inflater.inflate(R.layout.common_dialog_comment_more, parent, false);
        // Attaching is done by hand afterwards; attachToParent true with a null parent fails at
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonDialogCommentMoreBinding bind(@NonNull View rootView) {
        // Stops at the first required child view that is missing and reports its ID.
        int id;
        // Each lookup writes its ID to id before searching, so a break leaves id naming the first
        // missing view in this order; if both attention_tv and report_tv are absent, the message
        // names attention_tv.
        missingId: {
            id = R.id.add_black_tv;
            TextView addBlackTv = ViewBindings.findChildViewById(rootView, id);
            if (addBlackTv == null) {
                break missingId;
            }

            id = R.id.attention_tv;
            TextView attentionTv = ViewBindings.findChildViewById(rootView, id);
            if (attentionTv == null) {
                break missingId;
            }

            id = R.id.cancel_btn;
            Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.delete_tv;
            TextView deleteTv = ViewBindings.findChildViewById(rootView, id);
            if (deleteTv == null) {
                break missingId;
            }

            id = R.id.edit_tv;
            TextView editTv = ViewBindings.findChildViewById(rootView, id);
            if (editTv == null) {
                break missingId;
            }

            id = R.id.report_tv;
            TextView reportTv = ViewBindings.findChildViewById(rootView, id);
            if (reportTv == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            return new CommonDialogCommentMoreBinding((LinearLayout) rootView, addBlackTv,
                    attentionTv, cancelBtn, deleteTv, editTv, reportTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

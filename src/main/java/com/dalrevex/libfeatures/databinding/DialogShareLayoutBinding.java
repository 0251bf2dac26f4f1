/*
 * Binds the dialog_share_layout layout to typed fields. Inflate creates the view tree, can add it
 * to a parent, and then calls bind. Bind looks up the six required children by id, one after
 * another. It returns a binding holding the root and those children, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.dalrevex.libfeatures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.libfeatures.R;

import androidx.viewbinding.ViewBinding;

public final class DialogShareLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout shareLayout;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvMoment;

    @NonNull
    public final TextView tvQq;

    @NonNull
    public final TextView tvWechat;

    @NonNull
    public final TextView tvWeibo;

    @NonNull
    public final View viewLine;

    private DialogShareLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout shareLayout,
            @NonNull TextView tvCancel, @NonNull TextView tvMoment, @NonNull TextView tvQq,
            @NonNull TextView tvWechat, @NonNull TextView tvWeibo, @NonNull View viewLine) {
        this.rootLayout = rootView;
        this.shareLayout = shareLayout;
        this.tvCancel = tvCancel;
        this.tvMoment = tvMoment;
        this.tvQq = tvQq;
        this.tvWechat = tvWechat;
        this.tvWeibo = tvWeibo;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false so the parent still supplies layout parameters, then
        // adds the view by hand below; passing true requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_share_layout, parent, false);
        if (attachToParent) {
            ((ViewGroup) parent).addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShareLayoutBinding bind(@NonNull View rootView) {
        // The layout's root must be a LinearLayout, or this cast throws ClassCastException before
        // any child is looked up.
        LinearLayout rootLayout = (LinearLayout) rootView;
        // id always holds the id being looked up, so when a lookup returns null it still names
        // that view for the error message.
        int id = R.id.tv_cancel;
        TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
        if (tvCancel != null) {
            id = R.id.tv_moment;
            TextView tvMoment = ViewBindings.findChildViewById(rootView, id);
            if (tvMoment != null) {
                id = R.id.tv_qq;
                TextView tvQq = ViewBindings.findChildViewById(rootView, id);
                if (tvQq != null) {
                    id = R.id.tv_wechat;
                    TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
                    if (tvWechat != null) {
                        id = R.id.tv_weibo;
                        TextView tvWeibo = ViewBindings.findChildViewById(rootView, id);
                        if (tvWeibo != null) {
                            id = R.id.viewLine;
                            View viewLine = ViewBindings.findChildViewById(rootView, id);
                            if (viewLine != null) {
                                // The root is passed as both rootView and shareLayout, so
                                // shareLayout and getRoot() return the same LinearLayout.
                                return new DialogShareLayoutBinding((LinearLayout) rootView, rootLayout, tvCancel, tvMoment, tvQq, tvWechat, tvWeibo, viewLine);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name, giving a readable message
        // for the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

package com.dalrevex.libfeatures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import b.e0_2;
import b.g0_2;

import com.dalrevex.libfeatures.R;

import o.a_2;

/**
 * The root of this layout is itself shareLayout, so getRoot and shareLayout return the same
 * LinearLayout.
 */
public final class DialogShareLayoutBinding implements a_2 {
    @e0_2
    private final LinearLayout rootLayout;

    @e0_2
    public final LinearLayout shareLayout;

    @e0_2
    public final TextView tvCancel;

    @e0_2
    public final TextView tvMoment;

    @e0_2
    public final TextView tvQq;

    @e0_2
    public final TextView tvWechat;

    @e0_2
    public final TextView tvWeibo;

    @e0_2
    public final View viewLine;

    private DialogShareLayoutBinding(@e0_2 LinearLayout rootView, @e0_2 LinearLayout shareLayout,
            @e0_2 TextView tvCancel, @e0_2 TextView tvMoment, @e0_2 TextView tvQq,
            @e0_2 TextView tvWechat, @e0_2 TextView tvWeibo, @e0_2 View viewLine) {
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
    @e0_2
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @e0_2
    public static DialogShareLayoutBinding inflate(@e0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @e0_2
    public static DialogShareLayoutBinding inflate(@e0_2 LayoutInflater inflater, @g0_2 ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToParent false so that parent only supplies layout params, and the
        // view is attached by hand below. parent must be non-null when attachToParent is true, or
        // addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.dialog_share_layout, parent, false);
        if (attachToParent) {
            ((ViewGroup) parent).addView(root);
        }
        return bind(root);
    }

    @e0_2
    public static DialogShareLayoutBinding bind(@e0_2 View rootView) {
        // rootView must be a LinearLayout, or this cast throws ClassCastException.
        LinearLayout rootLayout = (LinearLayout) rootView;
        // Lookups run in a fixed order and stop at the first missing view. id keeps that view's id
        // for the message below.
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
                                return new DialogShareLayoutBinding((LinearLayout) rootView, rootLayout, tvCancel, tvMoment, tvQq, tvWechat, tvWeibo, viewLine);
                            }
                        }
                    }
                }
            }
        }
        // Names only the first missing id, even when several views are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

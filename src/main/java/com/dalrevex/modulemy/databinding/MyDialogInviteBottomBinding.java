package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import b.e0_2;
import b.g0_2;

import com.dalrevex.modulemy.R;

import o.a_2;

/**
 * View handles for my_dialog_invite_bottom. tvPic, tvQq, tvWechat and tvWeibo must all exist under
 * the root.
 */
public final class MyDialogInviteBottomBinding implements a_2 {
    @e0_2
    private final LinearLayout rootView;

    @e0_2
    public final TextView tvPic;

    @e0_2
    public final TextView tvQq;

    @e0_2
    public final TextView tvWechat;

    @e0_2
    public final TextView tvWeibo;

    private MyDialogInviteBottomBinding(@e0_2 LinearLayout rootView, @e0_2 TextView tvPic,
            @e0_2 TextView tvQq, @e0_2 TextView tvWechat, @e0_2 TextView tvWeibo) {
        this.rootView = rootView;
        this.tvPic = tvPic;
        this.tvQq = tvQq;
        this.tvWechat = tvWechat;
        this.tvWeibo = tvWeibo;
    }

    @Override
    @e0_2
    public LinearLayout getRoot() {
        return rootView;
    }

    @e0_2
    public static MyDialogInviteBottomBinding inflate(@e0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @e0_2
    public static MyDialogInviteBottomBinding inflate(@e0_2 LayoutInflater inflater,
            @g0_2 ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so parent's layout params still apply. Parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.my_dialog_invite_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @e0_2
    public static MyDialogInviteBottomBinding bind(@e0_2 View rootView) {
        // Breaks out with the id of the first child view that is not found.
        int id;
        missingId: {
            id = R.id.tv_pic;
            // findChildViewById searches only below rootView, so an id set on the root itself is
            // never matched here.
            TextView tvPic = ViewBindings.findChildViewById(rootView, id);
            if (tvPic == null) {
                break missingId;
            }

            id = R.id.tv_qq;
            TextView tvQq = ViewBindings.findChildViewById(rootView, id);
            if (tvQq == null) {
                break missingId;
            }

            id = R.id.tv_wechat;
            TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
            if (tvWechat == null) {
                break missingId;
            }

            id = R.id.tv_weibo;
            TextView tvWeibo = ViewBindings.findChildViewById(rootView, id);
            if (tvWeibo == null) {
                break missingId;
            }

            // The root must be a LinearLayout, otherwise this throws ClassCastException.
            return new MyDialogInviteBottomBinding((LinearLayout) rootView, tvPic, tvQq, tvWechat,
                    tvWeibo);
        }
        // id holds the failed lookup, so with tv_pic and tv_weibo both absent only tv_pic is
        // reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to the my_dialog_invite_bottom view tree: four text views under a
 * LinearLayout root. Both inflate overloads inflate the layout and pass its root to bind. bind
 * finds all four children before constructing the binding, so a returned instance always has every
 * field set, and any absent child ends in an exception that names it.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyDialogInviteBottomBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvPic;

    @NonNull
    public final TextView tvQq;

    @NonNull
    public final TextView tvWechat;

    @NonNull
    public final TextView tvWeibo;

    private MyDialogInviteBottomBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPic,
            @NonNull TextView tvQq, @NonNull TextView tvWechat, @NonNull TextView tvWeibo) {
        this.rootView = rootView;
        this.tvPic = tvPic;
        this.tvQq = tvQq;
        this.tvWechat = tvWechat;
        this.tvWeibo = tvWeibo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyDialogInviteBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyDialogInviteBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so a non-null parent only supplies layout parameters.
        // The root joins the parent through addView only when attachToParent is true, which
        // requires that parent to be non-null.
        View root = inflater.inflate(R.layout.my_dialog_invite_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyDialogInviteBottomBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first child view that is not found.
        int id;
        // Checks tv_pic, tv_qq, tv_wechat and tv_weibo in that order, each time storing the id
        // first. The first absent view stops the block and later ones are not checked.
        missingId: {
            id = R.id.tv_pic;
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

            // The root is cast to LinearLayout only after all four children are found. A layout
            // whose root is another type throws ClassCastException here instead of the
            // missing-view error.
            return new MyDialogInviteBottomBinding((LinearLayout) rootView, tvPic, tvQq, tvWechat,
                    tvWeibo);
        }
        // If tv_qq and tv_weibo were both absent, for example, id would hold R.id.tv_qq, and only
        // that name would appear after the message prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

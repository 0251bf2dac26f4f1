/*
 * Gives typed access to the two text views of the my_comment_bottom_layout view tree, so callers
 * avoid repeated id lookups. Both inflate overloads end in bind, which finds each child once. It
 * either returns a complete instance or throws, so the public fields are never null.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyCommentBottomLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView commentTv;

    @NonNull
    public final TextView tvComment;

    private MyCommentBottomLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView commentTv, @NonNull TextView tvComment) {
        this.rootView = rootView;
        this.commentTv = commentTv;
        this.tvComment = tvComment;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyCommentBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyCommentBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given, so the parent only
        // supplies layout parameters. The addView below does the attaching, which means
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.my_comment_bottom_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyCommentBottomLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first child view that is not found.
        int id;
        // Looks up children in a fixed order and reports only the first one that is absent. The
        // root is cast to ConstraintLayout only after both are found, so a root of another type
        // fails there with a ClassCastException.
        missingId: {
            id = R.id.comment_tv;
            TextView commentTv = ViewBindings.findChildViewById(rootView, id);
            if (commentTv == null) {
                break missingId;
            }

            id = R.id.tv_comment;
            TextView tvComment = ViewBindings.findChildViewById(rootView, id);
            if (tvComment == null) {
                break missingId;
            }

            return new MyCommentBottomLayoutBinding((ConstraintLayout) rootView, commentTv,
                    tvComment);
        }
        // If tv_comment is absent, for example, id still holds R.id.tv_comment, and the message
        // ends with that id's full resource name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

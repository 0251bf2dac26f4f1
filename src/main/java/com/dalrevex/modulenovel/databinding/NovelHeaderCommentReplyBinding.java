/*
 * Inflates or binds the comment-reply header layout, capturing its count text view and its
 * CommentItemView by id. The root is the layout's LinearLayout. bind throws an exception naming
 * the first id it cannot find, so it returns a binding only when both views exist.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;
import com.dalrevex.modulenovel.ui.widget.CommentItemView;

import androidx.viewbinding.ViewBinding;

public final class NovelHeaderCommentReplyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView count;

    @NonNull
    public final CommentItemView header;

    private NovelHeaderCommentReplyBinding(@NonNull LinearLayout rootView, @NonNull TextView count,
            @NonNull CommentItemView header) {
        this.rootView = rootView;
        this.count = count;
        this.header = header;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NovelHeaderCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NovelHeaderCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself. addView does that afterwards, only when
        // attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.novel_header_comment_reply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NovelHeaderCommentReplyBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, count_tv and then header_civ, and stop at the first miss. id
        // keeps the missing one for the message below.
        missingId: {
            id = R.id.count_tv;
            TextView count = ViewBindings.findChildViewById(rootView, id);
            if (count == null) {
                break missingId;
            }

            id = R.id.header_civ;
            CommentItemView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            // Binding a tree whose top view is not a LinearLayout throws ClassCastException at
            // this cast.
            return new NovelHeaderCommentReplyBinding((LinearLayout) rootView, count, header);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the booklist-detail header layout to typed view references. inflate builds the view tree
 * from the layout resource and passes its root to bind. bind finds an avatar view and five text
 * views by id and stores them, with the root, in final fields. A caller that already has the
 * inflated tree can call bind directly. If a required view is missing, bind throws an exception
 * naming its id, so it never returns a partly filled binding.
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

import com.dalrevex.modulecommon.ui.widget.CustomAvatarView;
import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelHeaderBooklistDetailBinding implements ViewBinding {
    /**
     * Root of the inflated tree. bind casts whatever view it receives to LinearLayout, so the
     * layout's top element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomAvatarView avatar;

    @NonNull
    public final TextView desc;

    @NonNull
    public final TextView edit;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView sub;

    @NonNull
    public final TextView title;

    private NovelHeaderBooklistDetailBinding(@NonNull LinearLayout rootView,
            @NonNull CustomAvatarView avatar, @NonNull TextView desc, @NonNull TextView edit,
            @NonNull TextView name, @NonNull TextView sub, @NonNull TextView title) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.desc = desc;
        this.edit = edit;
        this.name = name;
        this.sub = sub;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout parameters are not resolved against any
     * container.
     */
    @NonNull
    public static NovelHeaderBooklistDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because it is dereferenced to add the
     * view.
     */
    @NonNull
    public static NovelHeaderBooklistDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout root rather than parent, while parent
        // still supplies layout parameters. Attaching happens separately, and only on request.
        View root = inflater.inflate(R.layout.novel_header_booklist_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NovelHeaderBooklistDetailBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks straight to the error path with id still set to the id that
        // was not found. For example, a missing tv_edit leaves id equal to R.id.tv_edit.
        missingId: {
            id = R.id.iv_avatar;
            CustomAvatarView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.tv_edit;
            TextView edit = ViewBindings.findChildViewById(rootView, id);
            if (edit == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.tv_sub;
            TextView sub = ViewBindings.findChildViewById(rootView, id);
            if (sub == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast assumes the bound tree's root is a LinearLayout; any other type throws
            // ClassCastException here.
            return new NovelHeaderBooklistDetailBinding((LinearLayout) rootView, avatar, desc, edit,
                    name, sub, title);
        }
        // Converts the numeric id into its resource name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

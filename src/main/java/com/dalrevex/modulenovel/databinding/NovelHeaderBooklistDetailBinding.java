package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import b.e0_2;
import b.g0_2;

import com.dalrevex.modulecommon.ui.widget.CustomAvatarView;
import com.dalrevex.modulenovel.R;

import o.a_2;

/**
 * Holds typed references to the views of novel_header_booklist_detail. All of them are looked up
 * once in bind, so every field is non-null after construction.
 */
public final class NovelHeaderBooklistDetailBinding implements a_2 {
    @e0_2
    private final LinearLayout rootView;

    @e0_2
    public final CustomAvatarView avatar;

    @e0_2
    public final TextView desc;

    @e0_2
    public final TextView edit;

    @e0_2
    public final TextView name;

    @e0_2
    public final TextView sub;

    @e0_2
    public final TextView title;

    private NovelHeaderBooklistDetailBinding(@e0_2 LinearLayout rootView,
            @e0_2 CustomAvatarView avatar, @e0_2 TextView desc, @e0_2 TextView edit,
            @e0_2 TextView name, @e0_2 TextView sub, @e0_2 TextView title) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.desc = desc;
        this.edit = edit;
        this.name = name;
        this.sub = sub;
        this.title = title;
    }

    @Override
    @e0_2
    public LinearLayout getRoot() {
        return rootView;
    }

    @e0_2
    public static NovelHeaderBooklistDetailBinding inflate(@e0_2 LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is
        // left unattached.
        return inflate(inflater, null, false);
    }

    @e0_2
    public static NovelHeaderBooklistDetailBinding inflate(@e0_2 LayoutInflater inflater,
            @g0_2 ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the returned view is the layout's own root rather than
        // the parent. Attaching is done by hand below.
        View root = inflater.inflate(R.layout.novel_header_booklist_detail, parent, false);
        if (attachToParent) {
            // With attachToParent true, a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @e0_2
    public static NovelHeaderBooklistDetailBinding bind(@e0_2 View rootView) {
        int id;
        // id keeps the last id tried, so a break out of this block reports the first required view
        // that was not found. Later views are never looked up.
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

            // Throws ClassCastException if rootView is not the layout's LinearLayout root.
            return new NovelHeaderBooklistDetailBinding((LinearLayout) rootView, avatar, desc, edit,
                    name, sub, title);
        }
        // getResourceName gives the full package:type/entry name. For example, it ends in
        // id/tv_desc when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

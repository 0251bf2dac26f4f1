package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import b.e0_2;
import b.g0_2;

import com.dalrevex.modulenovel.R;

import o.a_2;

/**
 * Views of novel_header_search_layout under a ConstraintLayout root, which bind requires as the
 * root type.
 */
public final class NovelHeaderSearchLayoutBinding implements a_2 {
    @e0_2
    private final ConstraintLayout rootView;

    @e0_2
    public final LinearLayout book;

    @e0_2
    public final TextView more;

    @e0_2
    public final TextView searchValue;

    @e0_2
    public final TextView tag;

    private NovelHeaderSearchLayoutBinding(@e0_2 ConstraintLayout rootView,
            @e0_2 LinearLayout book, @e0_2 TextView more, @e0_2 TextView searchValue,
            @e0_2 TextView tag) {
        this.rootView = rootView;
        this.book = book;
        this.more = more;
        this.searchValue = searchValue;
        this.tag = tag;
    }

    @Override
    @e0_2
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @e0_2
    public static NovelHeaderSearchLayoutBinding inflate(@e0_2 LayoutInflater inflater) {
        // No parent: the root gets no container layout params and is left unattached.
        return inflate(inflater, null, false);
    }

    @e0_2
    public static NovelHeaderSearchLayoutBinding inflate(@e0_2 LayoutInflater inflater,
            @g0_2 ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout's root, while a non-null parent
        // still supplies its layout params.
        View root = inflater.inflate(R.layout.novel_header_search_layout, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @e0_2
    public static NovelHeaderSearchLayoutBinding bind(@e0_2 View rootView) {
        int id;
        // id names the first view not found when the block is left early, and that name becomes
        // the exception text below.
        missingId: {
            id = R.id.book_ll;
            LinearLayout book = ViewBindings.findChildViewById(rootView, id);
            if (book == null) {
                break missingId;
            }

            id = R.id.more_tv;
            TextView more = ViewBindings.findChildViewById(rootView, id);
            if (more == null) {
                break missingId;
            }

            id = R.id.searchvalue_tv;
            TextView searchValue = ViewBindings.findChildViewById(rootView, id);
            if (searchValue == null) {
                break missingId;
            }

            id = R.id.tag_tv;
            TextView tag = ViewBindings.findChildViewById(rootView, id);
            if (tag == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ConstraintLayout.
            return new NovelHeaderSearchLayoutBinding((ConstraintLayout) rootView, book, more,
                    searchValue, tag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

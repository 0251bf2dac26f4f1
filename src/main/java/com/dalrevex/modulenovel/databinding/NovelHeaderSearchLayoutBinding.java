/*
 * Binds the search header layout, whose root is a ConstraintLayout containing a LinearLayout and
 * three text views found by id. inflate creates the tree unattached by default, attaches it only
 * on request, and then passes the root to bind. bind throws an exception naming the first id it
 * cannot find.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelHeaderSearchLayoutBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout so getRoot needs no cast. bind casts the root view, so binding any
     * other root type throws ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout book;

    @NonNull
    public final TextView more;

    @NonNull
    public final TextView searchValue;

    @NonNull
    public final TextView tag;

    private NovelHeaderSearchLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout book, @NonNull TextView more, @NonNull TextView searchValue,
            @NonNull TextView tag) {
        this.rootView = rootView;
        this.book = book;
        this.more = more;
        this.searchValue = searchValue;
        this.tag = tag;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NovelHeaderSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root's layout parameters are not
        // derived from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NovelHeaderSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching the view. Attaching is left to addView below,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.novel_header_search_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NovelHeaderSearchLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go book_ll, more_tv, searchvalue_tv, then tag_tv. A miss at more_tv, for
        // example, leaves id at R.id.more_tv and skips the remaining two.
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

            return new NovelHeaderSearchLayoutBinding((ConstraintLayout) rootView, book, more,
                    searchValue, tag);
        }
        // The exception message carries the id's resource name, not its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

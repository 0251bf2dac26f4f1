/*
 * Exposes the views of the novel_fragment_book_mark layout as typed, non-null fields: a bottom
 * LinearLayout, cancel and delete buttons, a count text view and a SmartRecyclerView, all under a
 * LinearLayout root. inflate creates the view tree and hands its root to bind. bind finds the five
 * children by ID in a fixed order and builds the binding only when all are present. Otherwise it
 * throws NullPointerException naming the first missing ID.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelFragmentBookMarkBinding implements ViewBinding {
    /**
     * The layout root, returned by getRoot. It is a different view from bottomLinearLayout, though
     * both are LinearLayouts.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout bottomLinearLayout;

    @NonNull
    public final Button cancelBtn;

    @NonNull
    public final TextView chapterCountTv;

    @NonNull
    public final Button deleteBtn;

    @NonNull
    public final SmartRecyclerView smartRecyclerView;

    private NovelFragmentBookMarkBinding(@NonNull LinearLayout rootLayout,
                                         @NonNull LinearLayout bottomLinearLayout,
                                         @NonNull Button cancelBtn,
                                         @NonNull TextView chapterCountTv,
                                         @NonNull Button deleteBtn,
                                         @NonNull SmartRecyclerView smartRecyclerView) {
        this.rootLayout = rootLayout;
        this.bottomLinearLayout = bottomLinearLayout;
        this.cancelBtn = cancelBtn;
        this.chapterCountTv = chapterCountTv;
        this.deleteBtn = deleteBtn;
        this.smartRecyclerView = smartRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static NovelFragmentBookMarkBinding inflate(@NonNull LayoutInflater inflater) {
        // Nothing is attached and no parent is available, so the root's XML layout_ attributes are
        // not turned into LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NovelFragmentBookMarkBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // false is always passed so the inflater returns the new root rather than the parent.
        // Attaching is done separately below, when requested.
        View root = inflater.inflate(R.layout.novel_fragment_book_mark, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NovelFragmentBookMarkBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID, which is reported below.
        int id;
        missingId:
        {
            id = R.id.bottom_llc;
            // The first failed lookup ends the block with id set to that child's ID. If bottom_llc
            // is found but delete_btn is not, the error names delete_btn and srv is not searched.
            LinearLayout bottomLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLinearLayout == null) {
                break missingId;
            }

            id = R.id.cancel_btn;
            Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.chapter_count_tv;
            TextView chapterCountTv = ViewBindings.findChildViewById(rootView, id);
            if (chapterCountTv == null) {
                break missingId;
            }

            id = R.id.delete_btn;
            Button deleteBtn = ViewBindings.findChildViewById(rootView, id);
            if (deleteBtn == null) {
                break missingId;
            }

            id = R.id.srv;
            SmartRecyclerView smartRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (smartRecyclerView == null) {
                break missingId;
            }

            // A root that is not a LinearLayout makes this cast throw ClassCastException, even
            // when all five children were found.
            return new NovelFragmentBookMarkBinding((LinearLayout) rootView, bottomLinearLayout, cancelBtn,
                    chapterCountTv, deleteBtn, smartRecyclerView);
        }
        // Runs only after a break. The numeric id is converted to its package:id/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

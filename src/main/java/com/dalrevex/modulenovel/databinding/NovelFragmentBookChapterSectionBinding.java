/*
 * Exposes the views of the novel_fragment_book_chapter_section layout as typed, non-null fields: a
 * button, a text view, a QMUI sticky section layout and a QMUI pull-refresh layout, all under a
 * LinearLayout root. Both inflate overloads end in bind, which looks up each child by ID and
 * builds an instance only once all four are found. Fields are final and set once in the private
 * constructor, so callers read them directly and use getRoot for the view to display.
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

import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.qmuiteam.qmui.widget.section.QMUIStickySectionLayout;
import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelFragmentBookChapterSectionBinding implements ViewBinding {
    /**
     * Holds the same view that bind received. It is private and reachable only through getRoot.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final Button allSubBtn;

    @NonNull
    public final TextView chapterCountTv;

    @NonNull
    public final QMUIStickySectionLayout sectionLayout;

    @NonNull
    public final QMUIPullRefreshLayout pullRefreshLayout;

    private NovelFragmentBookChapterSectionBinding(@NonNull LinearLayout rootLayout,
                                                   @NonNull Button allSubBtn,
                                                   @NonNull TextView chapterCountTv,
                                                   @NonNull QMUIStickySectionLayout sectionLayout,
                                                   @NonNull QMUIPullRefreshLayout pullRefreshLayout) {
        this.rootLayout = rootLayout;
        this.allSubBtn = allSubBtn;
        this.chapterCountTv = chapterCountTv;
        this.sectionLayout = sectionLayout;
        this.pullRefreshLayout = pullRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static NovelFragmentBookChapterSectionBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, nothing is attached, and the root's layout_ attributes from the XML
        // get no LayoutParams from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NovelFragmentBookChapterSectionBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent,
                                                                 boolean attachToParent) {
        // The inflater is always told not to attach, so that it returns the inflated root instead
        // of the parent. Attaching, if asked for, is done by hand below. A non-null parent is
        // still used to build the root's LayoutParams.
        View root = inflater.inflate(R.layout.novel_fragment_book_chapter_section, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NovelFragmentBookChapterSectionBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID, which is reported below.
        int id;
        missingId:
        {
            id = R.id.all_sub_btn;
            // Lookups run in a fixed order, and id always holds the ID being tried. If both
            // chapter_count_tv and srl were absent, only chapter_count_tv would be reported,
            // because the first failure breaks out.
            Button allSubBtn = ViewBindings.findChildViewById(rootView, id);
            if (allSubBtn == null) {
                break missingId;
            }

            id = R.id.chapter_count_tv;
            TextView chapterCountTv = ViewBindings.findChildViewById(rootView, id);
            if (chapterCountTv == null) {
                break missingId;
            }

            id = R.id.section_layout;
            QMUIStickySectionLayout sectionLayout = ViewBindings.findChildViewById(rootView, id);
            if (sectionLayout == null) {
                break missingId;
            }

            id = R.id.srl;
            QMUIPullRefreshLayout pullRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (pullRefreshLayout == null) {
                break missingId;
            }

            // The root must be a LinearLayout. Any other root type fails here with
            // ClassCastException, even after every child was found.
            return new NovelFragmentBookChapterSectionBinding((LinearLayout) rootView, allSubBtn, chapterCountTv,
                    sectionLayout, pullRefreshLayout);
        }
        // Reached only through a break. getResourceName turns the int ID into its full name, in
        // the form package:id/srl, for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

package com.dalrevex.libfeatures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import b.e0_2;

import com.dalrevex.libfeatures.R;
import com.dalrevex.libfeatures.reader.page.ContentTextView;
import com.dalrevex.libfeatures.reader.widget.BatteryView;

import java.util.Objects;

import o.a_2;

public final class ViewBookPageBinding implements a_2 {
    @e0_2
    private final View rootView;

    @e0_2
    public final BatteryView batteryView;

    @e0_2
    public final TextView chapterCountTv;

    @e0_2
    public final ContentTextView contentTextView;

    @e0_2
    public final FrameLayout llFooter;

    @e0_2
    public final FrameLayout llHeader;

    @e0_2
    public final TextView novelNameTv;

    @e0_2
    public final TextView readProgressTv;

    private ViewBookPageBinding(@e0_2 View rootView, @e0_2 BatteryView batteryView,
            @e0_2 TextView chapterCountTv, @e0_2 ContentTextView contentTextView,
            @e0_2 FrameLayout llFooter, @e0_2 FrameLayout llHeader, @e0_2 TextView novelNameTv,
            @e0_2 TextView readProgressTv) {
        this.rootView = rootView;
        this.batteryView = batteryView;
        this.chapterCountTv = chapterCountTv;
        this.contentTextView = contentTextView;
        this.llFooter = llFooter;
        this.llHeader = llHeader;
        this.novelNameTv = novelNameTv;
        this.readProgressTv = readProgressTv;
    }

    @Override
    @e0_2
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates into parent and attaches at once, so the root of the binding is parent itself, not
     * a newly created view.
     */
    @e0_2
    public static ViewBookPageBinding inflateInto(@e0_2 LayoutInflater inflater, @e0_2 ViewGroup parent) {
        // Fails before anything is inflated when parent is null.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.view_book_page, parent);
        // Children are looked up under parent, so their ids must be unique among everything parent
        // holds. If an id is duplicated, the first match found is used.
        return bind(parent);
    }

    @e0_2
    public static ViewBookPageBinding bind(@e0_2 View rootView) {
        // The battery view is looked up under the id bottom_right_bv, whose name does not match
        // the field. Lookups stop at the first missing view, and id keeps that view's id for the
        // message below.
        int id = R.id.bottom_right_bv;
        BatteryView batteryView = ViewBindings.findChildViewById(rootView, id);
        if (batteryView != null) {
            id = R.id.chapter_count_tv;
            TextView chapterCountTv = ViewBindings.findChildViewById(rootView, id);
            if (chapterCountTv != null) {
                id = R.id.content_text_view;
                ContentTextView contentTextView = ViewBindings.findChildViewById(rootView, id);
                if (contentTextView != null) {
                    id = R.id.ll_footer;
                    FrameLayout llFooter = ViewBindings.findChildViewById(rootView, id);
                    if (llFooter != null) {
                        id = R.id.ll_header;
                        FrameLayout llHeader = ViewBindings.findChildViewById(rootView, id);
                        if (llHeader != null) {
                            id = R.id.novel_name_tv;
                            TextView novelNameTv = ViewBindings.findChildViewById(rootView, id);
                            if (novelNameTv != null) {
                                id = R.id.read_progress_tv;
                                TextView readProgressTv = ViewBindings.findChildViewById(rootView, id);
                                if (readProgressTv != null) {
                                    return new ViewBookPageBinding(rootView, batteryView, chapterCountTv, contentTextView, llFooter, llHeader, novelNameTv, readProgressTv);
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

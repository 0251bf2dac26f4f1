/*
 * Binds the view_book_page layout, which is inflated into a caller's container rather than being
 * given a root of its own. inflateInto attaches the layout to the parent and then calls bind on
 * the parent. Bind looks up seven required children in order: battery view, chapter count, page
 * content, footer and header frames, novel name and read progress. It returns the binding, or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.dalrevex.libfeatures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;

import com.dalrevex.libfeatures.R;
import com.dalrevex.libfeatures.reader.page.ContentTextView;
import com.dalrevex.libfeatures.reader.widget.BatteryView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class ViewBookPageBinding implements ViewBinding {
    /**
     * Holds whatever view was passed to bind; when the binding comes from inflateInto, this is the
     * caller's container.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final BatteryView batteryView;

    @NonNull
    public final TextView chapterCountTv;

    @NonNull
    public final ContentTextView contentTextView;

    @NonNull
    public final FrameLayout llFooter;

    @NonNull
    public final FrameLayout llHeader;

    @NonNull
    public final TextView novelNameTv;

    @NonNull
    public final TextView readProgressTv;

    private ViewBookPageBinding(@NonNull View rootView, @NonNull BatteryView batteryView,
            @NonNull TextView chapterCountTv, @NonNull ContentTextView contentTextView,
            @NonNull FrameLayout llFooter, @NonNull FrameLayout llHeader, @NonNull TextView novelNameTv,
            @NonNull TextView readProgressTv) {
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
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewBookPageBinding inflateInto(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A parent is required because inflateInto binds against the parent after the layout's
        // views are attached to it.
        Objects.requireNonNull(parent, "parent");
        // With a non-null parent and no attach flag, inflate attaches the layout's views to
        // parent, so bind below searches the parent for them.
        inflater.inflate(R.layout.view_book_page, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewBookPageBinding bind(@NonNull View rootView) {
        // The battery field is looked up under the id bottom_right_bv. As in each step below, id
        // keeps the id being sought so the error message can name it.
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
                                    // When the binding comes from inflateInto, rootView is the
                                    // caller's container, so getRoot() returns that container, not
                                    // a view created only for this layout.
                                    return new ViewBookPageBinding(rootView, batteryView, chapterCountTv, contentTextView, llFooter, llHeader, novelNameTv, readProgressTv);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the seven lookups returned null; id still holds that lookup's
        // id, so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds direct references to the nine required child views of a post-list item layout whose root
 * is a ConstraintLayout, so callers avoid repeated lookups. Both inflate overloads read the layout
 * resource and pass the resulting root to bind. bind finds each child by id in a fixed order and
 * builds the instance through the private constructor. Every view field is final and set once. A
 * missing child stops binding with a NullPointerException that names that id, so an instance never
 * holds a null view.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.FormatContentView;
import com.dalrevex.modulecommon.ui.widget.GrideImageView;
import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelItemMyPostListBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot; it is typed as ConstraintLayout because bind
     * casts the root to that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FormatContentView contentView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final GrideImageView imageView;

    @NonNull
    public final TextView likeNumberText;

    @NonNull
    public final ImageButton moreButton;

    @NonNull
    public final FormatContentView replyView;

    @NonNull
    public final TextView replyNumberText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView titleText;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so each argument is
     * non-null here.
     */
    private NovelItemMyPostListBinding(@NonNull ConstraintLayout rootView, @NonNull FormatContentView contentView,
            @NonNull View dividerView, @NonNull GrideImageView imageView, @NonNull TextView likeNumberText,
            @NonNull ImageButton moreButton, @NonNull FormatContentView replyView,
            @NonNull TextView replyNumberText, @NonNull TextView timeText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.dividerView = dividerView;
        this.imageView = imageView;
        this.likeNumberText = likeNumberText;
        this.moreButton = moreButton;
        this.replyView = replyView;
        this.replyNumberText = replyNumberText;
        this.timeText = timeText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NovelItemMyPostListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached; the caller adds it later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NovelItemMyPostListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params from
        // parent without adding the view; attachment happens explicitly below. When attachToParent
        // is true, parent must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.novel_item_my_post_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NovelItemMyPostListBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each step stores its id before searching, and a null result breaks to the
        // code after the block, where id still names the view that was missing.
        missingId: {
            id = R.id.content_fcv;
            // findChildViewById searches the root's descendants for the id. When several views are
            // absent, the order of these lookups decides which one is reported.
            FormatContentView contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.divider_view;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.image_giv;
            GrideImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.like_number_tv;
            TextView likeNumberText = ViewBindings.findChildViewById(rootView, id);
            if (likeNumberText == null) {
                break missingId;
            }

            id = R.id.more_ibtn;
            ImageButton moreButton = ViewBindings.findChildViewById(rootView, id);
            if (moreButton == null) {
                break missingId;
            }

            id = R.id.reply_fcv;
            FormatContentView replyView = ViewBindings.findChildViewById(rootView, id);
            if (replyView == null) {
                break missingId;
            }

            id = R.id.reply_number_tv;
            TextView replyNumberText = ViewBindings.findChildViewById(rootView, id);
            if (replyNumberText == null) {
                break missingId;
            }

            id = R.id.time_tv;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The layout root must be a ConstraintLayout; any other root type makes this cast
            // throw ClassCastException.
            return new NovelItemMyPostListBinding((ConstraintLayout) rootView, contentView, dividerView, imageView,
                    likeNumberText, moreButton, replyView, replyNumberText, timeText, titleText);
        }
        // Example: if content_fcv is found but divider_view is not, the break happens with id set
        // to R.id.divider_view. The message then carries that view's full resource name, and later
        // ids are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

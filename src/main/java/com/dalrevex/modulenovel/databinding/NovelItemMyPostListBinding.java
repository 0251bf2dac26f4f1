package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import b.e0_2;
import b.g0_2;

import com.dalrevex.modulecommon.ui.widget.FormatContentView;
import com.dalrevex.modulecommon.ui.widget.GrideImageView;
import com.dalrevex.modulenovel.R;

import o.a_2;

/**
 * Holds the views of R.layout.novel_item_my_post_list. bind resolves each one once, and every
 * field is final, so a binding never points at views from a different inflation.
 */
public final class NovelItemMyPostListBinding implements a_2 {
    @e0_2
    private final ConstraintLayout rootView;

    @e0_2
    public final FormatContentView contentView;

    @e0_2
    public final View dividerView;

    @e0_2
    public final GrideImageView imageView;

    @e0_2
    public final TextView likeNumberText;

    @e0_2
    public final ImageButton moreButton;

    @e0_2
    public final FormatContentView replyView;

    @e0_2
    public final TextView replyNumberText;

    @e0_2
    public final TextView timeText;

    @e0_2
    public final TextView titleText;

    private NovelItemMyPostListBinding(@e0_2 ConstraintLayout rootView, @e0_2 FormatContentView contentView,
            @e0_2 View dividerView, @e0_2 GrideImageView imageView, @e0_2 TextView likeNumberText,
            @e0_2 ImageButton moreButton, @e0_2 FormatContentView replyView,
            @e0_2 TextView replyNumberText, @e0_2 TextView timeText, @e0_2 TextView titleText) {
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
    @e0_2
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @e0_2
    public static NovelItemMyPostListBinding inflate(@e0_2 LayoutInflater inflater) {
        // With a null parent, the layout_* params declared on the layout's root element are not
        // applied, and the view is left unattached.
        return inflate(inflater, null, false);
    }

    @e0_2
    public static NovelItemMyPostListBinding inflate(@e0_2 LayoutInflater inflater, @g0_2 ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false here so that inflate returns the new root rather than the parent.
        // The parent, when given, still supplies the root's layout params.
        View root = inflater.inflate(R.layout.novel_item_my_post_list, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @e0_2
    public static NovelItemMyPostListBinding bind(@e0_2 View rootView) {
        // id is set before each lookup, so after a break it names the first view that was not
        // found. Lookups after that one never run.
        int id;
        missingId: {
            id = R.id.content_fcv;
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

            // Throws ClassCastException if the view passed in is not a ConstraintLayout.
            return new NovelItemMyPostListBinding((ConstraintLayout) rootView, contentView, dividerView, imageView,
                    likeNumberText, moreButton, replyView, replyNumberText, timeText, titleText);
        }
        // Reached only through a break. The int id is turned into its resource name so the message
        // shows which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

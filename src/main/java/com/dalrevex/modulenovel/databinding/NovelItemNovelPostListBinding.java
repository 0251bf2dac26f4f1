/*
 * Binds a ConstraintLayout-rooted post item with eleven required children: an audio player view,
 * chapter and time text, formatted content and reply views, an image grid, like and reply counts,
 * a reply container, a divider and a more button. Both inflate overloads feed the inflated root to
 * bind. bind searches for each child from the root in a fixed order and creates the binding only
 * if every lookup succeeds. The first absent id is reported through a NullPointerException
 * carrying its resource name.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.FormatContentView;
import com.dalrevex.modulecommon.ui.widget.GrideImageView;
import com.dalrevex.modulenovel.R;
import com.dalrevex.modulenovel.ui.widget.AudioPlayItemView;

import androidx.viewbinding.ViewBinding;

public final class NovelItemNovelPostListBinding implements ViewBinding {
    /**
     * Private and reached through getRoot only; bind casts the layout root to ConstraintLayout
     * before storing it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Uses a view class from this module, so the layout must contain an element of that type with
     * id audio_apiv, or binding fails.
     */
    @NonNull
    public final AudioPlayItemView audioView;

    @NonNull
    public final TextView chapterNameText;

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

    /**
     * Found by its own search from the root, just like replyView and replyNumberText. None of
     * these three is looked up through this container.
     */
    @NonNull
    public final LinearLayout replyLayout;

    @NonNull
    public final TextView replyNumberText;

    @NonNull
    public final TextView timeText;

    /**
     * Each of the eleven children arrives non-null, because bind calls this only after all of its
     * lookups pass.
     */
    private NovelItemNovelPostListBinding(@NonNull ConstraintLayout rootView,
            @NonNull AudioPlayItemView audioView, @NonNull TextView chapterNameText,
            @NonNull FormatContentView contentView, @NonNull View dividerView,
            @NonNull GrideImageView imageView, @NonNull TextView likeNumberText,
            @NonNull ImageButton moreButton, @NonNull FormatContentView replyView,
            @NonNull LinearLayout replyLayout, @NonNull TextView replyNumberText,
            @NonNull TextView timeText) {
        this.rootView = rootView;
        this.audioView = audioView;
        this.chapterNameText = chapterNameText;
        this.contentView = contentView;
        this.dividerView = dividerView;
        this.imageView = imageView;
        this.likeNumberText = likeNumberText;
        this.moreButton = moreButton;
        this.replyView = replyView;
        this.replyLayout = replyLayout;
        this.replyNumberText = replyNumberText;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NovelItemNovelPostListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the returned root stays detached until the caller adds
        // it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NovelItemNovelPostListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, is used for layout params only; the view is not added by the
        // inflater.
        View root = inflater.inflate(R.layout.novel_item_novel_post_list, parent, false);
        if (attachToParent) {
            // Runs only when asked for, and then parent must not be null, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NovelItemNovelPostListBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes its id before searching. A break leaves id at the failed view, so the
        // error code after the block needs no other state.
        missingId: {
            id = R.id.audio_apiv;
            // Lookups run in this fixed order and stop at the first failure. Adding a required
            // view to the layout means adding a step here and a constructor parameter.
            AudioPlayItemView audioView = ViewBindings.findChildViewById(rootView, id);
            if (audioView == null) {
                break missingId;
            }

            id = R.id.chapter_name_tv;
            TextView chapterNameText = ViewBindings.findChildViewById(rootView, id);
            if (chapterNameText == null) {
                break missingId;
            }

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

            id = R.id.reply_ll;
            LinearLayout replyLayout = ViewBindings.findChildViewById(rootView, id);
            if (replyLayout == null) {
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

            // Throws ClassCastException if the inflated root is not a ConstraintLayout.
            return new NovelItemNovelPostListBinding((ConstraintLayout) rootView, audioView,
                    chapterNameText, contentView, dividerView, imageView, likeNumberText, moreButton,
                    replyView, replyLayout, replyNumberText, timeText);
        }
        // Example: if audio_apiv and chapter_name_tv are found but content_fcv is not, id is
        // R.id.content_fcv. The message names that resource, and the eight later lookups never
        // run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Exposes the twenty views of the listen-play layout as final typed fields; the root is a
 * ConstraintLayout holding a cover, text views, playback buttons, a progress bar, a seek bar and a
 * recycler view. inflate creates the view hierarchy and passes its root to bind, and bind can also
 * be called on a root inflated elsewhere. bind resolves the ids one after another and builds the
 * binding only after every one is found, so a caller holding an instance can use any field without
 * a null check. On the first missing id it throws, and ids after it are never searched.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;
import com.dalrevex.modulenovel.ui.widget.CustomSeekBar;

import androidx.viewbinding.ViewBinding;

import skin.support.widget.SkinCompatProgressBar;

public final class NovelActivityListenPlayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final TextView authorText;

    /**
     * Typed as ImageView, so the view under back_ibtn may be an ImageButton or any other ImageView
     * subclass.
     */
    @NonNull
    public final ImageView backButton;

    /**
     * Plain View, so bg_view is accepted whatever its concrete class, and callers get only View
     * methods without a cast.
     */
    @NonNull
    public final View bgView;

    @NonNull
    public final TextView changeText;

    /**
     * ImageFilterView is the ConstraintLayout utility image view, so the cover_ifv element must be
     * that class or a subclass.
     */
    @NonNull
    public final ImageFilterView coverView;

    @NonNull
    public final TextView addShelfText;

    @NonNull
    public final TextView authorDetailsText;

    @NonNull
    public final TextView chapterText;

    @NonNull
    public final TextView interactiveText;

    @NonNull
    public final TextView listText;

    @NonNull
    public final TextView moreText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ImageButton nextButton;

    @NonNull
    public final ImageButton playButton;

    /**
     * SkinCompatProgressBar comes from the skin support library; the view under listen_play_pb
     * must be that class for the assignment cast in bind to succeed.
     */
    @NonNull
    public final SkinCompatProgressBar playProgress;

    @NonNull
    public final ImageButton preButton;

    /**
     * CustomSeekBar is a widget from this module's ui.widget package; the view at
     * listen_progress_sb has to be of that class.
     */
    @NonNull
    public final CustomSeekBar progressSeekBar;

    /**
     * A plain androidx RecyclerView, unlike the fans and group bindings, which use
     * SmartRecyclerView.
     */
    @NonNull
    public final RecyclerView otherRecycler;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView typeStateText;

    /**
     * Takes twenty-one parameters: the root first, then the views in the order bind passes them.
     * Several share the TextView type, so swapping two arguments would still compile and silently
     * mix up fields.
     */
    private NovelActivityListenPlayBinding(@NonNull ConstraintLayout root,
            @NonNull TextView authorText, @NonNull ImageView backButton, @NonNull View bgView,
            @NonNull TextView changeText, @NonNull ImageFilterView coverView,
            @NonNull TextView addShelfText, @NonNull TextView authorDetailsText,
            @NonNull TextView chapterText, @NonNull TextView interactiveText,
            @NonNull TextView listText, @NonNull TextView moreText, @NonNull TextView nameText,
            @NonNull ImageButton nextButton, @NonNull ImageButton playButton,
            @NonNull SkinCompatProgressBar playProgress, @NonNull ImageButton preButton,
            @NonNull CustomSeekBar progressSeekBar, @NonNull RecyclerView otherRecycler,
            @NonNull TextView titleText, @NonNull TextView typeStateText) {
        this.root = root;
        this.authorText = authorText;
        this.backButton = backButton;
        this.bgView = bgView;
        this.changeText = changeText;
        this.coverView = coverView;
        this.addShelfText = addShelfText;
        this.authorDetailsText = authorDetailsText;
        this.chapterText = chapterText;
        this.interactiveText = interactiveText;
        this.listText = listText;
        this.moreText = moreText;
        this.nameText = nameText;
        this.nextButton = nextButton;
        this.playButton = playButton;
        this.playProgress = playProgress;
        this.preButton = preButton;
        this.progressSeekBar = progressSeekBar;
        this.otherRecycler = otherRecycler;
        this.titleText = titleText;
        this.typeStateText = typeStateText;
    }

    /**
     * Returns the ConstraintLayout root; every public field refers to a view inside it.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static NovelActivityListenPlayBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for callers with no parent, such as an activity passing the result's root to
        // setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NovelActivityListenPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns this layout's own root, which bind needs;
        // addView below attaches it when asked.
        View root = inflater.inflate(R.layout.novel_activity_listen_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NovelActivityListenPlayBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Lookups run in alphabetical id order, from author_tv to type_state_tv. If
        // listen_play_ibtn is missing, for instance, the block stops after thirteen successful
        // lookups with id set to R.id.listen_play_ibtn.
        missingId: {
            id = R.id.author_tv;
            TextView authorText = ViewBindings.findChildViewById(rootView, id);
            if (authorText == null) {
                break missingId;
            }

            id = R.id.back_ibtn;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.bg_view;
            View bgView = ViewBindings.findChildViewById(rootView, id);
            if (bgView == null) {
                break missingId;
            }

            id = R.id.change_tv;
            TextView changeText = ViewBindings.findChildViewById(rootView, id);
            if (changeText == null) {
                break missingId;
            }

            id = R.id.cover_ifv;
            ImageFilterView coverView = ViewBindings.findChildViewById(rootView, id);
            if (coverView == null) {
                break missingId;
            }

            id = R.id.listen_addshelf_tv;
            TextView addShelfText = ViewBindings.findChildViewById(rootView, id);
            if (addShelfText == null) {
                break missingId;
            }

            id = R.id.listen_author_details_tv;
            TextView authorDetailsText = ViewBindings.findChildViewById(rootView, id);
            if (authorDetailsText == null) {
                break missingId;
            }

            id = R.id.listen_chapter_tv;
            TextView chapterText = ViewBindings.findChildViewById(rootView, id);
            if (chapterText == null) {
                break missingId;
            }

            id = R.id.listen_interactive_tv;
            TextView interactiveText = ViewBindings.findChildViewById(rootView, id);
            if (interactiveText == null) {
                break missingId;
            }

            id = R.id.listen_list_tv;
            TextView listText = ViewBindings.findChildViewById(rootView, id);
            if (listText == null) {
                break missingId;
            }

            id = R.id.listen_more_tv;
            TextView moreText = ViewBindings.findChildViewById(rootView, id);
            if (moreText == null) {
                break missingId;
            }

            id = R.id.listen_name_tv;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.listen_next_ibtn;
            ImageButton nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.listen_play_ibtn;
            ImageButton playButton = ViewBindings.findChildViewById(rootView, id);
            if (playButton == null) {
                break missingId;
            }

            id = R.id.listen_play_pb;
            SkinCompatProgressBar playProgress = ViewBindings.findChildViewById(rootView, id);
            if (playProgress == null) {
                break missingId;
            }

            id = R.id.listen_pre_ibtn;
            ImageButton preButton = ViewBindings.findChildViewById(rootView, id);
            if (preButton == null) {
                break missingId;
            }

            id = R.id.listen_progress_sb;
            CustomSeekBar progressSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (progressSeekBar == null) {
                break missingId;
            }

            id = R.id.other_rv;
            RecyclerView otherRecycler = ViewBindings.findChildViewById(rootView, id);
            if (otherRecycler == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.type_state_tv;
            TextView typeStateText = ViewBindings.findChildViewById(rootView, id);
            if (typeStateText == null) {
                break missingId;
            }

            // Reachable only with all twenty views found; the cast then requires a
            // ConstraintLayout root.
            return new NovelActivityListenPlayBinding((ConstraintLayout) rootView, authorText,
                    backButton, bgView, changeText, coverView, addShelfText, authorDetailsText,
                    chapterText, interactiveText, listText, moreText, nameText, nextButton,
                    playButton, playProgress, preButton, progressSeekBar, otherRecycler, titleText,
                    typeStateText);
        }
        // The message carries the full resource name, including package and type, of the single id
        // that failed.
        String missingId = rootView.getResources().getResourceName(id);
        // A mismatch between the layout and this binding surfaces right away at bind time instead
        // of as a later null dereference in screen code.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

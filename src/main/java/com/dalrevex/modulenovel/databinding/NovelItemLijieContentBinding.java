/*
 * Gives typed access to the poster image and five text views of the novel_item_lijie_content item,
 * whose root is a FrameLayout. The inflate overloads build the tree and pass it to bind. bind
 * looks up each child by id in a fixed order and builds the holder only when all six are found.
 * Every instance therefore has non-null fields, however it was obtained, and callers can read them
 * without checks.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;

public final class NovelItemLijieContentBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageFilterView ivPoster;

    @NonNull
    public final TextView tvAuthor;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvState;

    private NovelItemLijieContentBinding(@NonNull FrameLayout frameLayout, @NonNull ImageFilterView ivPoster, @NonNull TextView tvAuthor, @NonNull TextView tvDesc, @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvState) {
        this.rootView = frameLayout;
        this.ivPoster = ivPoster;
        this.tvAuthor = tvAuthor;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvState = tvState;
    }

    @NonNull
    public static NovelItemLijieContentBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so when a lookup returns null it still names the
        // view that was missing. For example, if iv_poster and tv_author are found but tv_desc is
        // not, the checks stop there and the exception names tv_desc.
        int id = R.id.iv_poster;
        ImageFilterView ivPoster = (ImageFilterView) ViewBindings.findChildViewById(view, id);
        if (ivPoster != null) {
            id = R.id.tv_author;
            TextView tvAuthor = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvAuthor != null) {
                id = R.id.tv_desc;
                TextView tvDesc = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvDesc != null) {
                    id = R.id.tv_name;
                    TextView tvName = (TextView) ViewBindings.findChildViewById(view, id);
                    if (tvName != null) {
                        id = R.id.tv_number;
                        TextView tvNumber = (TextView) ViewBindings.findChildViewById(view, id);
                        if (tvNumber != null) {
                            id = R.id.tv_state;
                            TextView tvState = (TextView) ViewBindings.findChildViewById(view, id);
                            if (tvState != null) {
                                // The root is cast to FrameLayout only after every child is found.
                                // A wrong root type therefore shows up as a ClassCastException,
                                // not as a missing-view error.
                                return new NovelItemLijieContentBinding((FrameLayout) view, ivPoster, tvAuthor, tvDesc, tvName, tvNumber, tvState);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static NovelItemLijieContentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent and no attach, the root gets no layout params derived from a parent.
        return inflate(layoutInflater, null, false);
    }

    @Override // ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NovelItemLijieContentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup supplies layout params only. The view joins the parent through addView, and
        // only when attachToParent is true, which then requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.novel_item_lijie_content, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}

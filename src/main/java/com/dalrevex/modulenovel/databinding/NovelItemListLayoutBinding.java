/*
 * Gives typed access to the cover image and five text views of the novel list row from
 * novel_item_list_layout, whose root is a ConstraintLayout. Both inflate overloads inflate the
 * layout and route it through bind, so every instance has passed the same checks. bind searches
 * for addshelf_tv, iv_poster, tv_author, tv_desc, tv_novel and tv_sub in that order, and it fails
 * on the first one that is absent.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;

public final class NovelItemListLayoutBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView addshelfTv;

    @NonNull
    public final ImageFilterView ivPoster;

    @NonNull
    public final TextView tvAuthor;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvNovel;

    @NonNull
    public final TextView tvSub;

    private NovelItemListLayoutBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView addshelfTv, @NonNull ImageFilterView ivPoster, @NonNull TextView tvAuthor, @NonNull TextView tvDesc, @NonNull TextView tvNovel, @NonNull TextView tvSub) {
        this.rootView = constraintLayout;
        this.addshelfTv = addshelfTv;
        this.ivPoster = ivPoster;
        this.tvAuthor = tvAuthor;
        this.tvDesc = tvDesc;
        this.tvNovel = tvNovel;
        this.tvSub = tvSub;
    }

    @NonNull
    public static NovelItemListLayoutBinding bind(@NonNull View view) {
        // Each nested check reassigns id before its lookup, so the value left in id when the chain
        // breaks is exactly the missing view. With only addshelf_tv present, id ends as
        // R.id.iv_poster and the error names that view.
        int id = R.id.addshelf_tv;
        TextView addshelfTv = (TextView) ViewBindings.findChildViewById(view, id);
        if (addshelfTv != null) {
            id = R.id.iv_poster;
            ImageFilterView ivPoster = (ImageFilterView) ViewBindings.findChildViewById(view, id);
            if (ivPoster != null) {
                id = R.id.tv_author;
                TextView tvAuthor = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvAuthor != null) {
                    id = R.id.tv_desc;
                    TextView tvDesc = (TextView) ViewBindings.findChildViewById(view, id);
                    if (tvDesc != null) {
                        id = R.id.tv_novel;
                        TextView tvNovel = (TextView) ViewBindings.findChildViewById(view, id);
                        if (tvNovel != null) {
                            id = R.id.tv_sub;
                            TextView tvSub = (TextView) ViewBindings.findChildViewById(view, id);
                            if (tvSub != null) {
                                // Only this path returns a binding. Any null lookup falls through
                                // to the throw below, and the root is cast only here.
                                return new NovelItemListLayoutBinding((ConstraintLayout) view, addshelfTv, ivPoster, tvAuthor, tvDesc, tvNovel, tvSub);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the last attempted id into a readable resource name for the
        // exception text.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static NovelItemListLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Returns the root as a ConstraintLayout rather than a plain View, so callers need no cast.
     */
    @Override // ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NovelItemListLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup with attach set to false gives the row the parent's layout params
        // without adding it. addView then runs only for attachToParent true, which needs a
        // non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.novel_item_list_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}

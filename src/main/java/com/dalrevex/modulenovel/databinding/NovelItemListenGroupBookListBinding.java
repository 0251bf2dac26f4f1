/*
 * Gives typed access to one row of a listen-group book list, built from
 * novel_item_listen_group_book_list with a ConstraintLayout root. The row holds a CheckBox, a
 * cover image, a top ImageView, an ImageButton and three text views. The inflate overloads produce
 * the view tree and hand it to bind. bind must find all seven children before it builds the
 * holder, and it throws on the first one missing.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;

public final class NovelItemListenGroupBookListBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final ImageFilterView coverIfv;

    @NonNull
    public final ImageView ivTop;

    @NonNull
    public final TextView lastTv;

    @NonNull
    public final ImageButton optionIbtn;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final TextView updateTv;

    private NovelItemListenGroupBookListBinding(@NonNull ConstraintLayout constraintLayout, @NonNull CheckBox checkBox, @NonNull ImageFilterView coverIfv, @NonNull ImageView ivTop, @NonNull TextView lastTv, @NonNull ImageButton optionIbtn, @NonNull TextView titleTv, @NonNull TextView updateTv) {
        this.rootView = constraintLayout;
        this.checkbox = checkBox;
        this.coverIfv = coverIfv;
        this.ivTop = ivTop;
        this.lastTv = lastTv;
        this.optionIbtn = optionIbtn;
        this.titleTv = titleTv;
        this.updateTv = updateTv;
    }

    @NonNull
    public static NovelItemListenGroupBookListBinding bind(@NonNull View view) {
        // Lookups run in this order: checkbox, cover_ifv, iv_top, last_tv, option_ibtn, title_tv,
        // update_tv. Before each lookup, id is set to the view being searched. If the first four
        // succeed and option_ibtn is absent, id holds R.id.option_ibtn and the exception reports
        // that name.
        int id = R.id.checkbox;
        // A view with this id that is not a CheckBox throws ClassCastException here instead of the
        // missing-view error. The same holds for each typed cast below.
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, id);
        if (checkBox != null) {
            id = R.id.cover_ifv;
            ImageFilterView coverIfv = (ImageFilterView) ViewBindings.findChildViewById(view, id);
            if (coverIfv != null) {
                id = R.id.iv_top;
                ImageView ivTop = (ImageView) ViewBindings.findChildViewById(view, id);
                if (ivTop != null) {
                    id = R.id.last_tv;
                    TextView lastTv = (TextView) ViewBindings.findChildViewById(view, id);
                    if (lastTv != null) {
                        id = R.id.option_ibtn;
                        ImageButton optionIbtn = (ImageButton) ViewBindings.findChildViewById(view, id);
                        if (optionIbtn != null) {
                            id = R.id.title_tv;
                            TextView titleTv = (TextView) ViewBindings.findChildViewById(view, id);
                            if (titleTv != null) {
                                id = R.id.update_tv;
                                TextView updateTv = (TextView) ViewBindings.findChildViewById(view, id);
                                if (updateTv != null) {
                                    // Reached only when all seven lookups are non-null. The root
                                    // cast to ConstraintLayout happens last.
                                    return new NovelItemListenGroupBookListBinding((ConstraintLayout) view, checkBox, coverIfv, ivTop, lastTv, optionIbtn, titleTv, updateTv);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any failed lookup lands here. The message carries the resource name of the id that
        // returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static NovelItemListenGroupBookListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so layout attributes that need a parent to be applied are not
        // turned into layout params.
        return inflate(layoutInflater, null, false);
    }

    @Override // ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NovelItemListenGroupBookListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup is used for layout params only. Attaching depends on attachToParent, and a
        // true value with a null viewGroup would fail at addView.
        View inflate = layoutInflater.inflate(R.layout.novel_item_listen_group_book_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}

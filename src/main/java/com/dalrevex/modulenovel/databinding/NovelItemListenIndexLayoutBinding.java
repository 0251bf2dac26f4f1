/*
 * Gives typed access to the compact listen-index item from novel_item_listen_index_layout: a cover
 * ImageFilterView and title and type text views under a ConstraintLayout root. Both inflate
 * overloads end in bind. bind finds the three children in order and throws on the first absent
 * one, so a returned holder has all fields set.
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

public final class NovelItemListenIndexLayoutBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageFilterView listenCoverIfv;

    @NonNull
    public final TextView listenTitleTv;

    @NonNull
    public final TextView listenTypeTv;

    private NovelItemListenIndexLayoutBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageFilterView imageFilterView, @NonNull TextView listenTitleTv, @NonNull TextView listenTypeTv) {
        this.rootView = constraintLayout;
        this.listenCoverIfv = imageFilterView;
        this.listenTitleTv = listenTitleTv;
        this.listenTypeTv = listenTypeTv;
    }

    @NonNull
    public static NovelItemListenIndexLayoutBinding bind(@NonNull View view) {
        // id is reassigned before each of the three lookups. If the cover is found but
        // listen_title_tv is not, the chain stops and id names listen_title_tv in the exception.
        int id = R.id.listen_cover_ifv;
        ImageFilterView imageFilterView = (ImageFilterView) ViewBindings.findChildViewById(view, id);
        if (imageFilterView != null) {
            id = R.id.listen_title_tv;
            TextView listenTitleTv = (TextView) ViewBindings.findChildViewById(view, id);
            if (listenTitleTv != null) {
                id = R.id.listen_type_tv;
                TextView listenTypeTv = (TextView) ViewBindings.findChildViewById(view, id);
                if (listenTypeTv != null) {
                    // Returned only after all three lookups succeed. The root cast to
                    // ConstraintLayout comes last.
                    return new NovelItemListenIndexLayoutBinding((ConstraintLayout) view, imageFilterView, listenTitleTv, listenTypeTv);
                }
            }
        }
        // Reports the id left from the failed lookup, converted to its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static NovelItemListenIndexLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is passed, so layout attributes that need a parent are not applied to the
        // root's layout params.
        return inflate(layoutInflater, null, false);
    }

    @Override // ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NovelItemListenIndexLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup only shapes layout params during inflation. The view is added through addView
        // only when attachToParent is true, which requires viewGroup to be non-null.
        View inflate = layoutInflater.inflate(R.layout.novel_item_listen_index_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}

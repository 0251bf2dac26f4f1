/*
 * Gives typed access to a label-wall item, built from novel_item_label_wall_layout, whose root is
 * one TextView. Both inflate overloads end in bind, which stores that single view as rootView and
 * as label. Setting text on label therefore changes the root itself.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrevex.modulenovel.R;

import java.util.Objects;

public final class NovelItemLabelWallLayoutBinding implements ViewBinding {
    @NonNull
    public final TextView label;

    @NonNull
    private final TextView rootView;

    private NovelItemLabelWallLayoutBinding(@NonNull TextView rootView, @NonNull TextView label) {
        this.rootView = rootView;
        this.label = label;
    }

    @NonNull
    public static NovelItemLabelWallLayoutBinding bind(@NonNull View view) {
        // Null input fails here with the message rootView. A non-TextView root fails at the cast
        // on the next line.
        Objects.requireNonNull(view, "rootView");
        TextView textView = (TextView) view;
        return new NovelItemLabelWallLayoutBinding(textView, textView);
    }

    @NonNull
    public static NovelItemLabelWallLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // ViewBinding
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NovelItemLabelWallLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater uses viewGroup only for layout params. Attaching is done by addView below,
        // so viewGroup must be non-null when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.novel_item_label_wall_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}

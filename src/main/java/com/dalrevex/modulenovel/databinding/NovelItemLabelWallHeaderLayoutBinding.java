/*
 * Gives typed access to the label-wall header item, whose root view is itself a single TextView.
 * Either inflate overload builds the tree from novel_item_label_wall_header_layout and passes it
 * to bind. bind casts that root and stores it as both rootView and label, so the two fields always
 * refer to the same view.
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

public final class NovelItemLabelWallHeaderLayoutBinding implements ViewBinding {
    @NonNull
    public final TextView label;

    @NonNull
    private final TextView rootView;

    private NovelItemLabelWallHeaderLayoutBinding(@NonNull TextView rootView, @NonNull TextView label) {
        this.rootView = rootView;
        this.label = label;
    }

    @NonNull
    public static NovelItemLabelWallHeaderLayoutBinding bind(@NonNull View view) {
        // A null view throws here with the message rootView. A root that is not a TextView throws
        // ClassCastException at the cast below.
        Objects.requireNonNull(view, "rootView");
        TextView textView = (TextView) view;
        return new NovelItemLabelWallHeaderLayoutBinding(textView, textView);
    }

    @NonNull
    public static NovelItemLabelWallHeaderLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // ViewBinding
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NovelItemLabelWallHeaderLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout params at this step. The view is added afterwards only
        // when attachToParent is true, and that case needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.novel_item_label_wall_header_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}

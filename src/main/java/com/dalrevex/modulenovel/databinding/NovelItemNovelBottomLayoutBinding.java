/*
 * Binds a layout that is a single TextView with no children, so bind only checks for null and
 * casts the root. rootView and textView both hold that same TextView.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelItemNovelBottomLayoutBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * Same object as rootView; bind passes the one cast view to both parameters.
     */
    @NonNull
    public final TextView textView;

    private NovelItemNovelBottomLayoutBinding(@NonNull TextView rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static NovelItemNovelBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NovelItemNovelBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.novel_item_novel_bottom_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NovelItemNovelBottomLayoutBinding bind(@NonNull View rootView) {
        // There are no child lookups that could fail, so this check is the only guard. A null root
        // fails at once with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not a TextView.
        TextView textView = (TextView) rootView;
        return new NovelItemNovelBottomLayoutBinding((TextView) rootView, textView);
    }
}

/*
 * Binds a layout made of a single TextView root that has no child fields, so getRoot is the only
 * view this binding gives access to.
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

public final class NovelItemPreferenceLayoutBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * Reached only from bind, after the null check and the TextView cast.
     */
    private NovelItemPreferenceLayoutBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static NovelItemPreferenceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NovelItemPreferenceLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent when one is given; the view is attached separately, and
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.novel_item_preference_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NovelItemPreferenceLayoutBinding bind(@NonNull View rootView) {
        // With no child lookups, this is the only failure check; a null root gives a
        // NullPointerException with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not a TextView.
        return new NovelItemPreferenceLayoutBinding((TextView) rootView);
    }
}

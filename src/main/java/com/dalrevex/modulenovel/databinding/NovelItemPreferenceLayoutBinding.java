package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import b.e0_2;
import b.g0_2;

import com.dalrevex.modulenovel.R;

import o.a_2;

/**
 * Binding for R.layout.novel_item_preference_layout. The layout is a single TextView with no
 * children to resolve.
 */
public final class NovelItemPreferenceLayoutBinding implements a_2 {
    @e0_2
    private final TextView rootView;

    private NovelItemPreferenceLayoutBinding(@e0_2 TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @e0_2
    public TextView getRoot() {
        return rootView;
    }

    @e0_2
    public static NovelItemPreferenceLayoutBinding inflate(@e0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @e0_2
    public static NovelItemPreferenceLayoutBinding inflate(@e0_2 LayoutInflater inflater,
            @g0_2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.novel_item_preference_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @e0_2
    public static NovelItemPreferenceLayoutBinding bind(@e0_2 View rootView) {
        // The only failure this method reports itself is a null root, since there are no child
        // lookups.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView throws ClassCastException.
        return new NovelItemPreferenceLayoutBinding((TextView) rootView);
    }
}

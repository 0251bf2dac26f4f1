package com.dalrevex.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import b.e0_2;
import b.g0_2;

import com.dalrevex.modulecommon.R;

import o.a_2;

/**
 * The layout's root is itself the only view, a TextView, so no child lookups are needed.
 */
public final class CommonFragmentEmptyBinding implements a_2 {
    @e0_2
    private final TextView root;

    private CommonFragmentEmptyBinding(@e0_2 TextView root) {
        this.root = root;
    }

    @Override
    @e0_2
    public TextView getRoot() {
        return root;
    }

    @e0_2
    public static CommonFragmentEmptyBinding inflate(@e0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @e0_2
    public static CommonFragmentEmptyBinding inflate(@e0_2 LayoutInflater inflater,
            @g0_2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.common_fragment_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @e0_2
    public static CommonFragmentEmptyBinding bind(@e0_2 View rootView) {
        // Fails fast with the message "rootView"; a non-null root that is not a TextView then
        // fails the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new CommonFragmentEmptyBinding((TextView) rootView);
    }
}

/*
 * Binds the common_fragment_empty layout, whose whole tree is a single TextView, so the binding
 * holds only its root. inflate creates the view and passes it to bind, which checks for null and
 * casts it.
 */
package com.dalrevex.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.R;

import androidx.viewbinding.ViewBinding;

public final class CommonFragmentEmptyBinding implements ViewBinding {
    @NonNull
    private final TextView root;

    private CommonFragmentEmptyBinding(@NonNull TextView root) {
        this.root = root;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return root;
    }

    @NonNull
    public static CommonFragmentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonFragmentEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the TextView itself; the branch below
        // attaches it when asked.
        View root = inflater.inflate(R.layout.common_fragment_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonFragmentEmptyBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup is needed; the cast throws ClassCastException if the root is not a
        // TextView.
        return new CommonFragmentEmptyBinding((TextView) rootView);
    }
}

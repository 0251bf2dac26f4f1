package com.dalrevex.libfeatures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import b.e0_2;
import b.g0_2;

import com.dalrevex.libfeatures.R;

import java.util.Objects;

import o.a_2;

/**
 * The layout is a single ImageButton, so the root and button are the same view.
 */
public final class ViewActionButtonBinding implements a_2 {
    @e0_2
    private final ImageButton rootButton;

    @e0_2
    public final ImageButton button;

    private ViewActionButtonBinding(@e0_2 ImageButton rootView, @e0_2 ImageButton button) {
        this.rootButton = rootView;
        this.button = button;
    }

    @Override
    @e0_2
    public ImageButton getRoot() {
        return rootButton;
    }

    @e0_2
    public static ViewActionButtonBinding inflate(@e0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @e0_2
    public static ViewActionButtonBinding inflate(@e0_2 LayoutInflater inflater, @g0_2 ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_action_button, parent, false);
        if (attachToParent) {
            ((ViewGroup) parent).addView(root);
        }
        return bind(root);
    }

    @e0_2
    public static ViewActionButtonBinding bind(@e0_2 View rootView) {
        // Without this check a null view would pass the cast without error and end up stored in
        // both fields.
        Objects.requireNonNull(rootView, "rootView");
        ImageButton button = (ImageButton) rootView;
        return new ViewActionButtonBinding((ImageButton) rootView, button);
    }
}

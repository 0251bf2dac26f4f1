/*
 * Binds view_action_button, whose root view is itself the ImageButton. Bind does no child lookup,
 * so it never throws a missing-view error; a root of any other type fails the cast with
 * ClassCastException instead.
 */
package com.dalrevex.libfeatures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.libfeatures.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class ViewActionButtonBinding implements ViewBinding {
    @NonNull
    private final ImageButton rootButton;

    @NonNull
    public final ImageButton button;

    private ViewActionButtonBinding(@NonNull ImageButton rootView, @NonNull ImageButton button) {
        this.rootButton = rootView;
        this.button = button;
    }

    @Override
    @NonNull
    public ImageButton getRoot() {
        return rootButton;
    }

    @NonNull
    public static ViewActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewActionButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_action_button, parent, false);
        if (attachToParent) {
            ((ViewGroup) parent).addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewActionButtonBinding bind(@NonNull View rootView) {
        // A null rootView throws NullPointerException with the message rootView instead of failing
        // later at the cast.
        Objects.requireNonNull(rootView, "rootView");
        // The root is used as the button, so button and getRoot() return the same object.
        ImageButton button = (ImageButton) rootView;
        return new ViewActionButtonBinding((ImageButton) rootView, button);
    }
}

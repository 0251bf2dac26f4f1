/*
 * Binds the home_activity_splash layout to typed view fields. inflate builds the tree and passes
 * its root to bind, which looks up six children by id in a fixed order. bind returns a binding
 * only when all six are found, and otherwise throws with the first missing id's resource name. The
 * ConstraintLayout root is stored both as the private rootView behind getRoot and as the public
 * rootContainer field, so both refer to one object.
 */
package com.dalrevex.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulehome.R;

import androidx.viewbinding.ViewBinding;

public final class HomeActivitySplashBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView addShellTv;

    @NonNull
    public final ImageView logoIv;

    @NonNull
    public final ImageView screenIv;

    @NonNull
    public final TextView skipDetailsTv;

    @NonNull
    public final TextView skipTv;

    @NonNull
    public final ImageView sloganIv;

    /**
     * Same object as rootView; it is taken from the root itself rather than found by id, so it
     * never fails a lookup.
     */
    @NonNull
    public final ConstraintLayout rootContainer;

    private HomeActivitySplashBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView addShellTv, @NonNull ImageView logoIv, @NonNull ImageView screenIv,
            @NonNull TextView skipDetailsTv, @NonNull TextView skipTv, @NonNull ImageView sloganIv,
            @NonNull ConstraintLayout rootContainer) {
        this.rootView = rootView;
        this.addShellTv = addShellTv;
        this.logoIv = logoIv;
        this.screenIv = screenIv;
        this.skipDetailsTv = skipDetailsTv;
        this.skipTv = skipTv;
        this.sloganIv = sloganIv;
        this.rootContainer = rootContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the inflated root, not parent, which is what
        // bind needs; parent only shapes its layout params.
        View root = inflater.inflate(R.layout.home_activity_splash, parent, false);
        // When attachToParent is true, parent must be non-null since addView is invoked on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeActivitySplashBinding bind(@NonNull View rootView) {

        // id holds the last looked-up view id, so a missing view can be reported by name
        int id;
        // Reaching the return inside this block means every lookup succeeded; any null breaks to
        // the throw after it.
        missingId: {
            id = R.id.add_shell_tv;

            TextView addShellTv = ViewBindings.findChildViewById(rootView, id);
            if (addShellTv == null) {
                break missingId;
            }

            id = R.id.logo_iv;

            ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
            if (logoIv == null) {
                break missingId;
            }

            id = R.id.screen_iv;

            ImageView screenIv = ViewBindings.findChildViewById(rootView, id);
            if (screenIv == null) {
                break missingId;
            }

            id = R.id.skip_details_tv;

            TextView skipDetailsTv = ViewBindings.findChildViewById(rootView, id);
            if (skipDetailsTv == null) {
                break missingId;
            }

            id = R.id.skip_tv;

            TextView skipTv = ViewBindings.findChildViewById(rootView, id);
            if (skipTv == null) {
                break missingId;
            }

            id = R.id.slogan_iv;

            ImageView sloganIv = ViewBindings.findChildViewById(rootView, id);
            if (sloganIv == null) {
                break missingId;
            }

            // the root view itself is the root container
            ConstraintLayout rootContainer = (ConstraintLayout) rootView;

            // A root that is not a ConstraintLayout has already thrown ClassCastException at the
            // rootContainer cast above, so this cast always succeeds.
            return new HomeActivitySplashBinding((ConstraintLayout) rootView, addShellTv, logoIv,
                    screenIv, skipDetailsTv, skipTv, sloganIv, rootContainer);
        }
        // Example: if skip_tv is missing, id still holds R.id.skip_tv from the step before the
        // break, and the message names it as package:id/skip_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the home_dialog_welcome layout, rooted in a LinearLayout, to four typed views: a content
 * text, agree and disagree buttons, and a privacy text. inflate creates the tree and passes the
 * root to bind, which resolves the four ids in order and builds the binding only if each is
 * present. The first absent id is reported by name in a NullPointerException.
 */
package com.dalrevex.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulehome.R;

import androidx.viewbinding.ViewBinding;

public final class HomeDialogWelcomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView contentTv;

    /**
     * Typed as Button though its id is tv_agree; a view under that id that is not a Button fails
     * the cast in bind.
     */
    @NonNull
    public final Button agreeButton;

    @NonNull
    public final Button disagreeButton;

    @NonNull
    public final TextView privacyTv;

    private HomeDialogWelcomeBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTv,
            @NonNull Button agreeButton, @NonNull Button disagreeButton,
            @NonNull TextView privacyTv) {
        this.rootView = rootView;
        this.contentTv = contentTv;
        this.agreeButton = agreeButton;
        this.disagreeButton = disagreeButton;
        this.privacyTv = privacyTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeDialogWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeDialogWelcomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the new root instead of parent; attaching, if
        // wanted, is done by the next step.
        View root = inflater.inflate(R.layout.home_dialog_welcome, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeDialogWelcomeBinding bind(@NonNull View rootView) {

        // id holds the last looked-up view id, so a missing view can be reported by name
        int id;
        // Any null lookup breaks to the throw below, leaving id set to the view that was missing.
        missingId: {
            id = R.id.content_tv;

            TextView contentTv = ViewBindings.findChildViewById(rootView, id);
            if (contentTv == null) {
                break missingId;
            }

            id = R.id.tv_agree;

            Button agreeButton = ViewBindings.findChildViewById(rootView, id);
            if (agreeButton == null) {
                break missingId;
            }

            id = R.id.tv_disagree;

            Button disagreeButton = ViewBindings.findChildViewById(rootView, id);
            if (disagreeButton == null) {
                break missingId;
            }

            id = R.id.tv_privacy;

            TextView privacyTv = ViewBindings.findChildViewById(rootView, id);
            if (privacyTv == null) {
                break missingId;
            }

            return new HomeDialogWelcomeBinding((LinearLayout) rootView, contentTv, agreeButton,
                    disagreeButton, privacyTv);
        }
        // Example: if only tv_privacy is absent, the first three lookups pass, id holds
        // R.id.tv_privacy, and the message ends with its package:id/tv_privacy name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

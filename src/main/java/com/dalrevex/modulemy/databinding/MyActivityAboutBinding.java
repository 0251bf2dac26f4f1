/*
 * Binds the views of the my_activity_about layout to typed fields. inflate builds the layout and
 * hands its root to bind. bind looks up each required child by id in a fixed order and only then
 * calls the private constructor, so every field of a returned binding is non-null. If a child is
 * absent, bind throws a NullPointerException naming the first missing id in that order.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CustomSuperTextView;
import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyActivityAboutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomSuperTextView onlineStv;
    @NonNull
    public final RelativeLayout rlUpdate;
    @NonNull
    public final TextView tvNew;
    @NonNull
    public final CustomSuperTextView tvOff;
    @NonNull
    public final TextView tvPrivacy;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvVersion;

    /**
     * Private so that instances come only from bind, after every lookup has succeeded.
     */
    private MyActivityAboutBinding(@NonNull LinearLayout rootView,
                                   @NonNull CustomSuperTextView onlineStv,
                                   @NonNull RelativeLayout rlUpdate, @NonNull TextView tvNew,
                                   @NonNull CustomSuperTextView tvOff, @NonNull TextView tvPrivacy,
                                   @NonNull TextView tvTip, @NonNull TextView tvVersion) {
        this.rootView = rootView;
        this.onlineStv = onlineStv;
        this.rlUpdate = rlUpdate;
        this.tvNew = tvNew;
        this.tvOff = tvOff;
        this.tvPrivacy = tvPrivacy;
        this.tvTip = tvTip;
        this.tvVersion = tvVersion;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no layout params from a parent.
     */
    @NonNull
    public static MyActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent lets the inflater build the root's layout params, and false keeps the
        // root detached; the addView below attaches it instead. With attachToParent true, parent
        // must not be null, or addView throws.
        View root = inflater.inflate(R.layout.my_activity_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyActivityAboutBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        // Each lookup stores its id before searching, so after a break, id still holds the id of
        // the view that was not found.
        missingId: {
            id = R.id.online_stv;
            CustomSuperTextView onlineStv = ViewBindings.findChildViewById(rootView, id);
            if (onlineStv == null) {
                break missingId;
            }

            id = R.id.rl_update;
            RelativeLayout rlUpdate = ViewBindings.findChildViewById(rootView, id);
            if (rlUpdate == null) {
                break missingId;
            }

            id = R.id.tv_new;
            TextView tvNew = ViewBindings.findChildViewById(rootView, id);
            if (tvNew == null) {
                break missingId;
            }

            id = R.id.tv_off;
            CustomSuperTextView tvOff = ViewBindings.findChildViewById(rootView, id);
            if (tvOff == null) {
                break missingId;
            }

            id = R.id.tv_privacy;
            TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacy == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tv_version;
            TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type fails
            // here with ClassCastException.
            return new MyActivityAboutBinding((LinearLayout) rootView, onlineStv, rlUpdate, tvNew,
                    tvOff, tvPrivacy, tvTip, tvVersion);
        }
        // getResourceName turns the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

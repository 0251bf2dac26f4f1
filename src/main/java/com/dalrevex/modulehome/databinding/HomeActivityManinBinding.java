/*
 * Binds the home_activity_manin layout to typed, non-null view fields. Each inflate overload
 * builds the view tree from that layout and hands its root to bind. bind looks up every required
 * child by id in a fixed order and constructs the binding only when all are present; otherwise it
 * throws, naming the first missing id. The root FrameLayout is held twice, as the private value
 * returned by getRoot and as the public contentFrame field.
 */
package com.dalrevex.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulehome.R;
import com.dalrevex.modulehome.ui.widget.CustomBottomNavigationView;

import androidx.viewbinding.ViewBinding;

public final class HomeActivityManinBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView adIv;

    @NonNull
    public final LinearLayout adLl;

    @NonNull
    public final CustomBottomNavigationView bottomNav;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ViewPager2 viewPager2;

    private HomeActivityManinBinding(@NonNull FrameLayout rootView, @NonNull ImageView adIv,
            @NonNull LinearLayout adLl, @NonNull CustomBottomNavigationView bottomNav,
            @NonNull FrameLayout contentFrame, @NonNull ImageView ivClose,
            @NonNull ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.adIv = adIv;
        this.adLl = adLl;
        this.bottomNav = bottomNav;
        this.contentFrame = contentFrame;
        this.ivClose = ivClose;
        this.viewPager2 = viewPager2;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeActivityManinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeActivityManinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the new root rather than the parent; parent
        // still supplies layout params, and attaching happens below.
        View root = inflater.inflate(R.layout.home_activity_manin, parent, false);
        // A true attachToParent requires a non-null parent, as addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeActivityManinBinding bind(@NonNull View rootView) {

        // id holds the last looked-up view id, so a missing view can be reported by name
        int id;
        // Each failed lookup breaks out of this labelled block to the throw after it, so the
        // return inside is reached only when all five children exist.
        missingId: {
            id = R.id.ad_iv;

            ImageView adIv = ViewBindings.findChildViewById(rootView, id);
            if (adIv == null) {
                break missingId;
            }

            id = R.id.ad_ll;

            LinearLayout adLl = ViewBindings.findChildViewById(rootView, id);
            if (adLl == null) {
                break missingId;
            }

            id = R.id.bottomNav;

            // The found view is cast to the declared type on assignment, so a view of another type
            // under this id throws ClassCastException.
            CustomBottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
            if (bottomNav == null) {
                break missingId;
            }

            // the root view itself is the content frame
            FrameLayout contentFrame = (FrameLayout) rootView;

            id = R.id.iv_close;

            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.viewPager2;

            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }

            return new HomeActivityManinBinding((FrameLayout) rootView, adIv, adLl, bottomNav,
                    contentFrame, ivClose, viewPager2);
        }
        // Example: if ad_ll is absent, id still holds R.id.ad_ll, and the message ends with that
        // resource's full name in package:id/ad_ll form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

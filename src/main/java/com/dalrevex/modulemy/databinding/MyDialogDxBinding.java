/*
 * Wraps the my_dialog_dx layout, whose root view is itself a DXCaptchaView with no child lookups.
 * rootView and captchaView hold the same object, and bind only checks for null and casts.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dx.mobile.captcha.DXCaptchaView;
import com.dalrevex.modulemy.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class MyDialogDxBinding implements ViewBinding {
    @NonNull
    private final DXCaptchaView rootView;

    @NonNull
    public final DXCaptchaView captchaView;

    private MyDialogDxBinding(@NonNull DXCaptchaView rootView,
            @NonNull DXCaptchaView captchaView) {
        this.rootView = rootView;
        this.captchaView = captchaView;
    }

    @Override
    @NonNull
    public DXCaptchaView getRoot() {
        return rootView;
    }

    @NonNull
    public static MyDialogDxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyDialogDxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent only provides layout parameters; attachToParent
        // true then adds the root and needs a non-null parent.
        View root = inflater.inflate(R.layout.my_dialog_dx, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyDialogDxBinding bind(@NonNull View rootView) {
        // A null rootView fails here with a NullPointerException whose message is "rootView". A
        // view of another type fails at the cast below with a ClassCastException.
        Objects.requireNonNull(rootView, "rootView");
        DXCaptchaView captchaView = (DXCaptchaView) rootView;
        return new MyDialogDxBinding((DXCaptchaView) rootView, captchaView);
    }
}

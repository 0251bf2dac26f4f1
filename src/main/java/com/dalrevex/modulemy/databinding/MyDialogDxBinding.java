package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b.e0_2;
import b.g0_2;

import com.dx.mobile.captcha.DXCaptchaView;
import com.dalrevex.modulemy.R;

import java.util.Objects;

import o.a_2;

/**
 * The root is the captcha view itself, so rootView and captchaView always refer to the same
 * object.
 */
public final class MyDialogDxBinding implements a_2 {
    @e0_2
    private final DXCaptchaView rootView;

    @e0_2
    public final DXCaptchaView captchaView;

    private MyDialogDxBinding(@e0_2 DXCaptchaView rootView,
            @e0_2 DXCaptchaView captchaView) {
        this.rootView = rootView;
        this.captchaView = captchaView;
    }

    @Override
    @e0_2
    public DXCaptchaView getRoot() {
        return rootView;
    }

    @e0_2
    public static MyDialogDxBinding inflate(@e0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @e0_2
    public static MyDialogDxBinding inflate(@e0_2 LayoutInflater inflater,
            @g0_2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.my_dialog_dx, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @e0_2
    public static MyDialogDxBinding bind(@e0_2 View rootView) {
        // Fails with a NullPointerException naming rootView rather than at the cast. With no
        // children to look up, there is no missing-id path.
        Objects.requireNonNull(rootView, "rootView");
        DXCaptchaView captchaView = (DXCaptchaView) rootView;
        return new MyDialogDxBinding((DXCaptchaView) rootView, captchaView);
    }
}

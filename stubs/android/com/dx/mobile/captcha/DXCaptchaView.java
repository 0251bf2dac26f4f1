// Plain stand-in for the DX slider captcha SDK (outside anti-bot service, not rebuilt), written from
// this project's callers: only the members they call. Once loaded it reports success with a fresh token.
package com.dx.mobile.captcha;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Collections;
import java.util.UUID;

public class DXCaptchaView extends FrameLayout {
    private DXCaptchaListener listener;

    public DXCaptchaView(Context context) {
        super(context);
    }

    public DXCaptchaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(String appId) {
    }

    /** Reports DXCAPTCHA_SUCCESS with a "token" on the next turn of the main looper. */
    public void startToLoad(DXCaptchaListener listener) {
        this.listener = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            DXCaptchaListener l = this.listener;
            if (l != null) {
                l.handleEvent(null, DXCaptchaEvent.DXCAPTCHA_SUCCESS,
                        Collections.singletonMap("token", UUID.randomUUID().toString()));
            }
        });
    }

    public void destroy() {
        listener = null;
    }
}

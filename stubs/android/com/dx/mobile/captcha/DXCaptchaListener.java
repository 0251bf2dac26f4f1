// Plain stand-in for the DX slider captcha SDK (outside anti-bot service, not rebuilt), written from
// this project's callers: only the members they call. Once loaded it reports success with a fresh token.
package com.dx.mobile.captcha;

import android.webkit.WebView;

import java.util.Map;

public interface DXCaptchaListener {
    void handleEvent(WebView webView, DXCaptchaEvent event, Map<String, String> msg);
}

// Plain stand-in for the DX slider captcha SDK (outside anti-bot service, not rebuilt), written from
// this project's callers: only the members they call. Once loaded it reports success with a fresh token.
package com.dx.mobile.captcha;

public enum DXCaptchaEvent {
    DXCAPTCHA_SUCCESS
}

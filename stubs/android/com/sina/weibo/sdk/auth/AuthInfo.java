// Plain stand-in for the Weibo sign-in SDK (not rebuilt), written from this project's callers: only the
// members they call. authorizeClient() answers onCancel, unless a test handed a token to
// WBAPIFactory.setTestAccessToken.
package com.sina.weibo.sdk.auth;

import android.content.Context;

public class AuthInfo {
    public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
    }
}

// Plain stand-in for the Weibo sign-in SDK (not rebuilt), written from this project's callers: only the
// members they call. authorizeClient() answers onCancel, unless a test handed a token to
// WBAPIFactory.setTestAccessToken.
package com.sina.weibo.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WbAuthListener;

public interface IWBAPI {
    void registerApp(Context context, AuthInfo authInfo);

    boolean isWBAppInstalled();

    void authorizeClient(Activity activity, WbAuthListener listener);

    void authorizeCallback(Activity activity, int requestCode, int resultCode, Intent data);
}

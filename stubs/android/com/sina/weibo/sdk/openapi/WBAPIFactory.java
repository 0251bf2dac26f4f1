// Plain stand-in for the Weibo sign-in SDK (not rebuilt), written from this project's callers: only the
// members they call. authorizeClient() answers onCancel, unless a test handed a token to
// WBAPIFactory.setTestAccessToken.
package com.sina.weibo.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;

public class WBAPIFactory {
    private static String testAccessToken;

    /** Test hook: the next authorizations answer onComplete with this access token; null: onCancel. */
    public static void setTestAccessToken(String accessToken) {
        testAccessToken = accessToken;
    }

    public static IWBAPI createWBAPI(Context context) {
        return new IWBAPI() {
            @Override
            public void registerApp(Context context, AuthInfo authInfo) {
            }

            /** The stand-in takes the Weibo app's place. */
            @Override
            public boolean isWBAppInstalled() {
                return true;
            }

            @Override
            public void authorizeClient(Activity activity, WbAuthListener listener) {
                String token = testAccessToken;
                if (token != null) listener.onComplete(new Oauth2AccessToken(token));
                else listener.onCancel();
            }

            /** authorizeClient() already answered its listener. */
            @Override
            public void authorizeCallback(Activity activity, int requestCode, int resultCode, Intent data) {
            }
        };
    }
}

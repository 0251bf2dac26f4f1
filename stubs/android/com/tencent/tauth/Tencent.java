// Plain stand-in for the QQ sign-in SDK (not rebuilt), written from this project's callers: only the
// members they call. login() answers onCancel, unless a test handed an account to Tencent.setTestAccount.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.json.JSONObject;

public class Tencent {
    private static JSONObject testAccount;

    private Tencent() {
    }

    /**
     * Test hook: the next logins answer onComplete with this QQ login response (keys access_token,
     * openid, expires_in, ... as the QQ SDK sends them); null restores the default answer, onCancel.
     */
    public static void setTestAccount(JSONObject account) {
        testAccount = account;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    /** No QQ session is ever kept. */
    public boolean isSessionValid() {
        return false;
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        JSONObject account = testAccount;
        if (account != null) listener.onComplete(account);
        else listener.onCancel();
        return 0;
    }

    /** login() already answered its listener: there is no QQ activity result to hand on. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}

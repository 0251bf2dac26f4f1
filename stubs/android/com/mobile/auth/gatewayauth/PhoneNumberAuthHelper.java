// Plain stand-in for the one-key (carrier number) login SDK (sign-in, not rebuilt), written from this
// project's callers: only the members they call. The environment is never available: every request
// answers onTokenFailed (on the main looper), so the user signs in another way.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneNumberAuthHelper {
    /** The answer to every request: no carrier environment for one-key login here. */
    static final String UNAVAILABLE_CODE = "600008";
    static final String UNAVAILABLE_MSG = "本机号码一键登录不可用，请使用其他方式登录";

    private TokenResultListener listener;
    private final PnsReporter reporter = new PnsReporter();

    private PhoneNumberAuthHelper(TokenResultListener listener) {
        this.listener = listener;
    }

    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        return new PhoneNumberAuthHelper(listener);
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String info) {
    }

    public void checkEnvAvailable() {
        answerUnavailable();
    }

    public void getLoginToken(Context context, int timeout) {
        answerUnavailable();
    }

    public void quitLoginPage() {
    }

    /** Answers the listener that is set when the answer is delivered, as the SDK answers later. */
    private void answerUnavailable() {
        new Handler(Looper.getMainLooper()).post(() -> {
            TokenResultListener l = listener;
            if (l == null) return;
            try {
                l.onTokenFailed(new JSONObject().put("code", UNAVAILABLE_CODE).put("msg", UNAVAILABLE_MSG).toString());
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        });
    }
}

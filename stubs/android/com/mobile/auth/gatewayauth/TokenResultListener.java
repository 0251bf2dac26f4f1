// Plain stand-in for the one-key (carrier number) login SDK (sign-in, not rebuilt), written from this
// project's callers: only the members they call. The environment is never available: every request
// answers onTokenFailed (on the main looper), so the user signs in another way.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}

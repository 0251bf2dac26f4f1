// Plain stand-in for the one-key (carrier number) login SDK (sign-in, not rebuilt), written from this
// project's callers: only the members they call. The environment is never available: every request
// answers onTokenFailed (on the main looper), so the user signs in another way.
package com.mobile.auth.gatewayauth.model;

import com.google.gson.Gson;

public class TokenRet {
    private String code;
    private String msg;
    private String token;

    public static TokenRet fromJson(String json) {
        return new Gson().fromJson(json, TokenRet.class);
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }
}

// Plain stand-in for the Weibo sign-in SDK (not rebuilt), written from this project's callers: only the
// members they call. authorizeClient() answers onCancel, unless a test handed a token to
// WBAPIFactory.setTestAccessToken.
package com.sina.weibo.sdk.auth;

public class Oauth2AccessToken {
    private final String accessToken;

    public Oauth2AccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}

// Plain stand-in for the QQ sign-in SDK (not rebuilt), written from this project's callers: only the
// members they call. login() answers onCancel, unless a test handed an account to Tencent.setTestAccount.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}

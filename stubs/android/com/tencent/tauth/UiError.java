// Plain stand-in for the QQ sign-in SDK (not rebuilt), written from this project's callers: only the
// members they call. login() answers onCancel, unless a test handed an account to Tencent.setTestAccount.
package com.tencent.tauth;

public class UiError {
    public int errorCode;
    public String errorMessage;
    public String errorDetail;
}

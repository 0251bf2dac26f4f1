/*
 * Covers third-party accounts on the login and binding screens. For QQ and Weibo the test hands
 * the SDK a ready token through its test hook before tapping the button. For WeChat it builds the
 * response intent itself and starts WXEntryActivity with it. The server then either logs a bound
 * account in, or, for an unbound one, sends the user to the bind-phone form. The @After method
 * clears both test hooks so a token set in one test cannot log in the next.
 */
package com.dalrevex.modulemy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dalrevex.AppDriver;
import com.dalrevex.AppTestRunner;
import com.dalrevex.exportmy.MyUtils;
import com.dalrevex.modulecommon.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.tencent.tauth.Tencent;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** QQ and Weibo accounts (through the sign-in stand-ins) and WeChat's (its answer as WeChat sends it): logging in with a
 * bound one, registering a new one by phone, binding and unbinding one. */
@RunWith(AppTestRunner.class)
public class SocialTest {
    @After
    public void cancelQq() {
        Tencent.setTestAccount(null);
        WBAPIFactory.setTestAccessToken(null);
    }

    @Test
    public void qqLogInOfABoundAccount() throws Exception {
        // A fresh launch: the privacy prompt is accepted only if it appears, startup gets three
        // seconds, then the login screen is opened by route.
        AppDriver app = new AppDriver().launch();
        if (app.find("tv_agree") != null) app.click("tv_agree");
        app.settle(3000);
        app.route("/my/activity/login").settle(1000);
        ((CheckBox) app.find("protocol_view")).setChecked(true);
        // The token and openid the QQ SDK hands back; this openid belongs to an account already
        // bound on the server.
        Tencent.setTestAccount(new JSONObject("{\"access_token\":\"qq-token-moqingshan\",\"openid\":\"q2\"}"));
        app.click("qq_ibtn").settle(2000);
        assertTrue(MyUtils.INSTANCE.isLogin());
        assertEquals("墨青山", MyUtils.INSTANCE.getUserInfo().getUserNickname());
    }

    @Test
    public void weiboLogInOfABoundAccount() throws Exception {
        AppDriver app = new AppDriver().launch();
        if (app.find("tv_agree") != null) app.click("tv_agree");
        app.settle(3000);
        app.route("/my/activity/login").settle(1000);
        ((CheckBox) app.find("protocol_view")).setChecked(true);
        // The Weibo hook likewise supplies a token whose account is already bound.
        WBAPIFactory.setTestAccessToken("wb-token-moqingshan");
        app.click("weibo_ibtn").settle(2000);
        assertTrue(MyUtils.INSTANCE.isLogin());
        assertEquals("墨青山", MyUtils.INSTANCE.getUserInfo().getUserNickname());
    }

    @Test
    public void weChatLogInOfABoundAccount() throws Exception {
        // Empty phone and password are used here to reach the login screen without an account,
        // where protocol_view is then found.
        AppDriver app = LoginTest.logIn("", "");
        ((CheckBox) app.find("protocol_view")).setChecked(true);
        app.click("wechat_ibtn").settle(500);
        assertFalse("the request went nowhere (no WeChat here), yet the loading tip stays", WalletTest.tipShows());
        // WeChat answers the login request by opening the app's WXEntryActivity with the code
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx-code-qiqi";
        Bundle answer = new Bundle();
        resp.toBundle(answer);
        // The extras imitate a message from WeChat: content sendresp, SDK version 1, package
        // com.tencent.mm, and a checksum computed from those same three values.
        Intent intent = new Intent(app.current, WXEntryActivity.class).putExtras(answer)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", "sendresp").putExtra("_mmessage_sdkVersion", 1)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a("sendresp", 1, "com.tencent.mm"))
                .putExtra("_wxapi_command_type", 1);
        // The activity is built and set up directly by Robolectric, outside the driver; settle
        // then lets its login request finish.
        Robolectric.buildActivity(WXEntryActivity.class, intent).setup();
        app.settle(2000);
        assertTrue(MyUtils.INSTANCE.isLogin());
        assertEquals("七七号读者", MyUtils.INSTANCE.getUserInfo().getUserNickname());
    }

    @Test
    public void newQqAccountJoinsAPhoneAfterOneKeyLoginIsUnavailable() throws Exception {
        AppDriver app = LoginTest.logIn("", "");
        // Both permissions are granted in advance so no permission request interrupts the QQ flow.
        org.robolectric.Shadows.shadowOf(app.current.getApplication()).grantPermissions(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_PHONE_STATE);
        ((CheckBox) app.find("protocol_view")).setChecked(true);
        // This openid is not bound to any account, so QQ login ends on the bind-phone form.
        Tencent.setTestAccount(new JSONObject("{\"access_token\":\"qq-token-qiliu\",\"openid\":\"q76\"}"));
        app.click("qq_ibtn").settle(2000);
        // the carrier's one-key login (a stand-in) is not available: the bind-phone form opens
        assertTrue(app.tree(), app.current instanceof com.dalrevex.modulemy.ui.activity.ForgetPassWordActivity);
        // The form is submitted with the SMS code fetched for that phone and no password, which
        // joins the QQ account to that phone's user.
        LoginTest.submit(app, null, LoginTest.smsCode(app, "13800000076"));
        assertTrue(MyUtils.INSTANCE.isLogin());
        assertEquals("七六号读者", MyUtils.INSTANCE.getUserInfo().getUserNickname());
    }

    @Test
    public void bindingAndUnbindingQq() throws Exception {
        // Binding and then unbinding leaves the account unbound as it started; each tap goes
        // through a confirm dialog.
        AppDriver app = LoginTest.logIn("13800000006", "666666");
        app.route("/my/activity/other_bind").settle(1500);
        assertEquals("绑定", ((TextView) app.find("tv_bind_qq")).getText().toString());
        Tencent.setTestAccount(new JSONObject("{\"access_token\":\"qq-token-chendu\",\"openid\":\"q6\"}"));
        app.click("tv_bind_qq").click("tv_confirm").settle(1500);
        assertEquals("解绑", ((TextView) app.find("tv_bind_qq")).getText().toString());
        app.click("tv_bind_qq").click("tv_confirm").settle(1500);
        assertEquals("绑定", ((TextView) app.find("tv_bind_qq")).getText().toString());
    }
}

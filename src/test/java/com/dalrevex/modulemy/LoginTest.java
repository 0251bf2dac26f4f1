package com.dalrevex.modulemy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.dalrevex.AppDriver;
import com.dalrevex.AppTestRunner;
import com.dalrevex.exportmy.MyUtils;
import com.dalrevex.modulemy.ui.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Logging in with phone and password (behind the captcha stand-in), registering, resetting the password,
 * binding a phone (each with an SMS code), and the Mine tab of the logged-in user. */
@RunWith(AppTestRunner.class)
public class LoginTest {
    /** From the main screen: opens the login screen and logs in with phone and password. */
    public static AppDriver logIn(String phone, String password) throws Exception {
        return fillIn(mainScreen().route("/my/activity/login").settle(1000), phone, password);
    }

    /** Starts the app and waits for the main screen. */
    static AppDriver mainScreen() throws Exception {
        AppDriver app = new AppDriver().launch();
        if (app.find("tv_agree") != null) app.click("tv_agree");
        // the splash's countdown opens the main screen; a slow machine takes longer than 3 s
        app.settle(3000);
        for (int i = 0; i < 30 && !(app.current instanceof com.dalrevex.modulehome.ui.MainActivity); i++) app.settle(200);
        return app;
    }

    /** On the login screen: accepts the protocol, fills the phone and password, taps 登录. */
    static AppDriver fillIn(AppDriver app, String phone, String password) throws Exception {
        assertTrue(app.tree(), app.current instanceof LoginActivity);
        ((CheckBox) app.find("protocol_view")).setChecked(true);
        ((EditText) app.find("phone_et")).setText(phone);
        ((EditText) app.find("password_et")).setText(password);
        app.click("login_btn").settle(2000);
        return app;
    }

    /** Types phone into the form and asks for a code (through the captcha stand-in); the code the server "texts" (prints). */
    static String smsCode(AppDriver app, String phone) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            ((EditText) app.find("phone_et")).setText(phone);
            app.click("v_btn").settle(1500);
        } finally {
            System.setOut(out);
        }
        Matcher m = Pattern.compile("SMS code for " + phone + ": (\\d{6})").matcher(printed.toString("UTF-8"));
        assertTrue(printed.toString("UTF-8"), m.find());
        return m.group(1);
    }

    /** Fills the password twice and the code, and submits the form. */
    static void submit(AppDriver app, String password, String code) throws Exception {
        if (password != null) {
            ((EditText) app.find("password_et")).setText(password);
            ((EditText) app.find("password_agin_et")).setText(password);
        }
        ((EditText) app.find("code_et")).setText(code);
        app.click("register_btn").settle(2000);
    }

    @Test
    public void registerWithAnSmsCode() throws Exception {
        AppDriver app = logIn("", "").click("register_tv").settle(1000);
        String code = smsCode(app, "13900000074");
        ((CheckBox) app.find("protocol_view")).setChecked(true);
        submit(app, "abc123", code.equals("000000") ? "111111" : "000000");
        assertFalse("a wrong code registers nobody", MyUtils.INSTANCE.isLogin());
        submit(app, "abc123", code);
        assertTrue(MyUtils.INSTANCE.isLogin());
        assertEquals("13900000074", MyUtils.INSTANCE.getUserInfo().getUserTel());
        assertTrue(app.current.isFinishing());
    }

    @Test
    public void resetPasswordLogsInWithTheNewOne() throws Exception {
        AppDriver app = logIn("", "").click("forget_password_tv").settle(1000);
        submit(app, "newpw74", smsCode(app, "13800000074"));
        assertTrue(MyUtils.INSTANCE.isLogin());
        assertEquals("七四号读者", MyUtils.INSTANCE.getUserInfo().getUserNickname());
        assertTrue(app.current instanceof com.dalrevex.modulehome.ui.MainActivity);
    }

    @Test
    public void settingsBindANewPhone() throws Exception {
        AppDriver app = logIn("13800000075", "757575").route("/my/activity/my_setting").settle(1500);
        app.click("tv_phone").settle(1000);
        submit(app, null, smsCode(app, "13900000075"));
        // the server holds the new phone: it logs in
        logIn("13900000075", "757575");
        assertEquals("七五号读者", MyUtils.INSTANCE.getUserInfo().getUserNickname());
    }

    @Test
    public void phoneAndPasswordLogIn() throws Exception {
        AppDriver app = logIn("13800000001", "123456");
        assertTrue(MyUtils.INSTANCE.isLogin());
        assertEquals("林间读者", MyUtils.INSTANCE.getUserInfo().getUserNickname());
        assertTrue(app.current.isFinishing());
    }

    @Test
    public void wrongPasswordStaysLoggedOut() throws Exception {
        AppDriver app = logIn("13800000001", "654321");
        assertFalse(MyUtils.INSTANCE.isLogin());
        assertFalse(app.current.isFinishing());
    }

    @Test
    public void mineTabShowsTheReaderWhoLogsInFromIt() throws Exception {
        AppDriver app = mainScreen();
        fillIn(app.click("navigation_mine_home").settle(2000), "13800000001", "123456"); // the tab asks for a login
        app.settle(1000).current = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
        assertEquals(app.tree(), "林间读者", ((TextView) app.find("name_tv")).getText().toString());
        assertFalse(app.find("name_applying_tv").isShown());
        assertTrue(((TextView) app.find("book_gold_tv")).getText().toString().startsWith("520"));
    }
}

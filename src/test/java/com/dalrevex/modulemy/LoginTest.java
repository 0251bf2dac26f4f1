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

/** Logging in with phone and password (behind the captcha stand-in), and the Mine tab of the logged-in user. */
@RunWith(AppTestRunner.class)
public class LoginTest {
    /** From the main screen: opens the login screen and logs in with phone and password. */
    public static AppDriver logIn(String phone, String password) throws Exception {
        AppDriver app = new AppDriver().launch();
        if (app.find("tv_agree") != null) app.click("tv_agree");
        // the splash's countdown opens the main screen; a slow machine takes longer than 3 s
        app.settle(3000);
        for (int i = 0; i < 30 && !(app.current instanceof com.dalrevex.modulehome.ui.MainActivity); i++) app.settle(200);
        app.route("/my/activity/login").settle(1000);
        assertTrue(app.tree(), app.current instanceof LoginActivity);
        ((CheckBox) app.find("protocol_view")).setChecked(true);
        ((EditText) app.find("phone_et")).setText(phone);
        ((EditText) app.find("password_et")).setText(password);
        app.click("login_btn").settle(2000);
        return app;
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
    public void mineTabShowsTheLoggedInUser() throws Exception {
        AppDriver app = logIn("13800000001", "123456");
        app.route("/home/activity/main").settle(1000);
        app.click("navigation_mine_home").settle(2000);
        assertEquals(app.tree(), "林间读者", ((TextView) app.find("name_tv")).getText().toString());
        assertTrue(((TextView) app.find("book_gold_tv")).getText().toString().startsWith("520"));
    }
}

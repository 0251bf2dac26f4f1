package com.dalrevex;

import static org.junit.Assert.assertTrue;

import com.dalrevex.modulemy.ui.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** A screen that needs an account (editing one's profile) opens the login screen for a reader who is not logged in. */
@RunWith(AppTestRunner.class)
public class LoginGateTest {
    @Test
    public void protectedScreenOpensLoginWhenLoggedOut() throws Exception {
        AppDriver app = new AppDriver().route("/my/activity/edit_user_index").settle(1000);
        assertTrue(app.tree(), app.current instanceof LoginActivity);
    }
}

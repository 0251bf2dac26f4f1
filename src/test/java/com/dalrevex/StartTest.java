package com.dalrevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalrevex.modulehome.ui.MainActivity;
import com.dalrevex.modulehome.ui.SplashActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The app's start: first launch asks for consent; once given, the splash leads to the main screen's four tabs. */
@RunWith(AppTestRunner.class)
public class StartTest {
    @Test
    public void consentThenMainScreenWithFourTabs() throws Exception {
        AppDriver app = new AppDriver().launch();
        assertTrue(app.current instanceof SplashActivity);
        app.click("tv_agree").settle(6000);
        assertTrue(app.tree(), app.current instanceof MainActivity);
        assertEquals(4, ((BottomNavigationView) app.find("bottomNav")).getMenu().size());
    }

    /** Back on the main screen asks for a second press; only the second one within two seconds closes the app. */
    @Test
    public void doubleBackExits() throws Exception {
        AppDriver app = new AppDriver().launch();
        if (app.find("tv_agree") != null) app.click("tv_agree");
        app.settle(4000);
        assertTrue(app.tree(), app.current instanceof MainActivity);
        android.view.KeyEvent back = new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK);
        app.current.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, back);
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast().startsWith("再按一次退出"));
        assertTrue(!app.current.isFinishing());
        app.current.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, back);
        assertTrue(app.current.isFinishing());
    }
}

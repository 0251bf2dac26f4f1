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
}

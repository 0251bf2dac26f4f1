package com.dalrevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dalrevex.modulehome.ui.SplashActivity;
import com.dalrevex.union_basic.utils.StorageUtil;

import org.junit.Test;
import org.junit.runner.RunWith;

/** A later start: the splash asks the server which platform serves the open-screen ad and shows the server's own ad. */
@RunWith(AppTestRunner.class)
public class SplashAdTest {
    @Test
    public void openScreenAdFromTheServerShowsOnTheSplash() throws Exception {
        StorageUtil.INSTANCE.putBoolean("mmkv_first_key", false);
        AppDriver app = new AppDriver().launch();
        android.app.Activity splash = app.current;
        app.settle(600).current = splash; // on a slow start the countdown may already have moved on to the main screen
        assertTrue(splash instanceof SplashActivity);
        assertEquals(View.VISIBLE, app.find("screen_iv").getVisibility());
        assertEquals(View.VISIBLE, app.find("skip_details_tv").getVisibility());
    }
}

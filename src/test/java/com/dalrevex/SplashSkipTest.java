/*
 * Starts the app with the first-start flag cleared and checks that tapping skip on the splash
 * opens the main screen within 200 ms.
 */
package com.dalrevex;

import static org.junit.Assert.assertTrue;

import com.dalrevex.modulehome.ui.MainActivity;
import com.dalrevex.modulehome.ui.SplashActivity;
import com.dalrevex.union_basic.utils.StorageUtil;

import org.junit.Test;
import org.junit.runner.RunWith;

/** A later start: skipping the open-screen ad opens the main screen at once. */
@RunWith(AppTestRunner.class)
public class SplashSkipTest {
    @Test
    public void skipOpensTheMainScreenAtOnce() throws Exception {
        StorageUtil.INSTANCE.putBoolean("mmkv_first_key", false);
        // The short 600 ms settle keeps the splash countdown from finishing on its own.
        AppDriver app = new AppDriver().launch().settle(600);
        assertTrue(app.current instanceof SplashActivity);
        app.click("skip_tv").settle(200);
        assertTrue(app.tree(), app.current instanceof MainActivity);
    }
}

/*
 * Simulates system night-mode changes by delivering a modified Configuration to the application.
 * It then checks the current skin name and the stored night flag. follow_system_model is set first
 * in each test because it decides whether the change switches the skin at all.
 */
package com.dalrevex.modulecommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Configuration;

import com.dalrevex.AppTestRunner;
import com.dalrevex.union_basic.utils.StorageUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import skin.support.SkinCompatManager;

/** Day/night skin: following the system switches the skin when the system's night mode changes; otherwise the choice stands. */
@RunWith(AppTestRunner.class)
public class SkinSwitchTest {
    /**
     * Copies the current configuration and replaces only the night bits of uiMode, keeping the
     * other UI-mode bits. The copy is then handed to onConfigurationChanged, as the system would
     * do.
     */
    private static void systemNight(boolean night) {
        Configuration c = new Configuration(RuntimeEnvironment.getApplication().getResources().getConfiguration());
        c.uiMode = (c.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | (night ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO);
        RuntimeEnvironment.getApplication().onConfigurationChanged(c);
    }

    @Test
    public void followingTheSystemSwitchesDayAndNight() {
        StorageUtil.INSTANCE.putBoolean("follow_system_model", true);
        systemNight(true);
        assertEquals("night", SkinCompatManager.getInstance().getCurSkinName());
        assertTrue(StorageUtil.INSTANCE.getBoolean("skin_model_night", false));
        systemNight(false);
        // Back in day mode, the skin named zhishu is expected.
        assertEquals("zhishu", SkinCompatManager.getInstance().getCurSkinName());
    }

    @Test
    public void withoutFollowingTheSystemTheSkinStays() {
        StorageUtil.INSTANCE.putBoolean("follow_system_model", false);
        // The current name is read first, so the check holds whichever skin was active before.
        String before = SkinCompatManager.getInstance().getCurSkinName();
        systemNight(true);
        assertEquals(before, SkinCompatManager.getInstance().getCurSkinName());
    }
}

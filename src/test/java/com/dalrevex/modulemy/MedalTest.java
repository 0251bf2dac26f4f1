/*
 * Logs in, opens user 2's medal page, checks the medal tab, then moves the pager to its second
 * page and checks the fan titles.
 */
package com.dalrevex.modulemy;

import static org.junit.Assert.assertTrue;

import androidx.viewpager2.widget.ViewPager2;

import com.dalrevex.AppDriver;
import com.dalrevex.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/** A user's medals and fan titles (/my/activity/honor_medal_index). */
@RunWith(AppTestRunner.class)
public class MedalTest {
    @Test
    public void medalsAndTitlesOfAUser() throws Exception {
        AppDriver app = LoginTest.logIn("13800000001", "123456");
        app.route("/my/activity/honor_medal_index", "mUserId=2").settle(1500);
        assertTrue(app.tree(), app.tree().contains("笔耕不辍×3") && app.tree().contains("书友之星"));
        ((ViewPager2) app.find("viewpager2")).setCurrentItem(1, false);
        app.settle(1500);
        assertTrue(app.tree(), app.tree().contains("盟主") && app.tree().contains("舵主"));
    }
}

/*
 * Follows the floating home ad through tab switches. It shows on the recommend tab, hides on the
 * forum tab and returns when the reader switches back. After the close button is tapped, it stays
 * hidden even across further tab changes.
 */
package com.dalrevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dalrevex.modulehome.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The floating home ad from the server: hidden on the community tab, gone for good once closed. */
@RunWith(AppTestRunner.class)
public class HomeAdTest {
    @Test
    public void floatingAdShowsOnTheFirstTabsUntilClosed() throws Exception {
        AppDriver app = new AppDriver().launch();
        app.click("tv_agree").settle(6000);
        assertTrue(app.tree(), app.current instanceof MainActivity);
        assertEquals(View.VISIBLE, app.find("ad_ll").getVisibility());
        // click settles 300 ms, so the tab switch has applied its visibility before the check.
        app.click("navigation_forum_home");
        assertEquals(View.GONE, app.find("ad_ll").getVisibility());
        app.click("navigation_recommend_home");
        assertEquals(View.VISIBLE, app.find("ad_ll").getVisibility());
        app.click("iv_close");
        assertEquals(View.GONE, app.find("ad_ll").getVisibility());
        // A round trip through both tabs must not bring back an ad that was closed.
        app.click("navigation_forum_home").click("navigation_recommend_home");
        assertEquals(View.GONE, app.find("ad_ll").getVisibility());
    }
}

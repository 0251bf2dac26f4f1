package com.dalrevex.modulenovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.dalrevex.AppDriver;
import com.dalrevex.AppTestRunner;
import com.dalrevex.ReaderTest;
import com.dalrevex.exportnovel.NovelUtils;
import com.dalrevex.modulehome.ui.SplashActivity;
import com.dalrevex.modulenovel.ui.activity.ZSNovelDetailsActivity;
import com.dalrevex.union_basic.utils.StorageUtil;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The open-screen ad's "add to shelf": under the default day skin it opens the novel's details page
 * (the zhishu one), whose button puts the novel on the logged-in reader's shelf on the server.
 */
@RunWith(AppTestRunner.class)
public class ZSNovelDetailsTest {
    @Test
    public void splashAdAddsItsNovelToTheShelf() throws Exception {
        ReaderTest.logIn("13800000019", "191919");
        StorageUtil.INSTANCE.putBoolean("mmkv_first_key", false);
        AppDriver app = new AppDriver().launch().settle(600); // a later start shows the server's ad
        on(app, SplashActivity.class).click("add_shell_tv").settle(1500);
        on(app, ZSNovelDetailsActivity.class); // the splash's countdown may have opened the main screen meanwhile
        assertTrue(app.tree(), app.current instanceof ZSNovelDetailsActivity);
        assertEquals(app.tree(), "山河旧梦", ((TextView) app.find("novel_name_tv")).getText().toString());
        assertEquals("*本作品由小说阅读进行电子制作与发行", ((TextView) app.find("zhizuo_tv")).getText().toString());
        app.click("addshelf_btn").settle(1500);
        on(app, ZSNovelDetailsActivity.class);
        assertEquals(app.tree(), "已在书架", ((TextView) app.find("addshelf_btn")).getText().toString());

        NovelUtils.openNovel(1); // opened again, the page reads the shelf from the server
        app.settle(1500);
        assertTrue(app.tree(), app.current instanceof ZSNovelDetailsActivity);
        assertEquals(app.tree(), "已在书架", ((TextView) app.find("addshelf_btn")).getText().toString());

        app.click("addshelf_btn").settle(1500); // tapped again, it takes the novel off the shelf
        assertEquals(app.tree(), "加入书架", ((TextView) app.find("addshelf_btn")).getText().toString());
        NovelUtils.openNovel(1);
        app.settle(1500);
        assertEquals(app.tree(), "加入书架", ((TextView) app.find("addshelf_btn")).getText().toString());
    }

    /** the newest open screen of this class (ActivityUtils lists the top one first) */
    private static AppDriver on(AppDriver app, Class<? extends Activity> screen) {
        for (Activity a : ActivityUtils.getActivityList()) if (screen.isInstance(a)) { app.current = a; break; }
        return app;
    }
}

/*
 * Logs in as seeded users and drives the auto-subscribe list, the no-trace list and the bookmark
 * page of my collection. switchOffFirst turns on edit mode from the title bar and selects the
 * first row by calling the adapter's item-click listener directly. It then presses the 取消订阅 button
 * that belongs to the same page. novelList locates the list by its NovelSubListAdapter. Each
 * switch-off is checked both in the redrawn tree and in the server's myAutomaticNovel answer, with
 * type 2 for the auto list and type 0 for the no-trace one.
 */
package com.dalrevex.modulenovel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrevex.AppDriver;
import com.dalrevex.AppTestRunner;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulemy.LoginTest;
import com.dalrevex.modulemy.ui.activity.MyCollectionIndexActivity;
import com.dalrevex.modulenovel.ui.adapter.NovelSubListAdapter;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** The no-trace and auto-subscribe novel lists (users 58 and 57) and my bookmark collection (user 59). */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "h1280dp")
public class SubListTest {
    /** on the shown novel list: "编辑", picks the first row, "取消订阅" */
    private static void switchOffFirst(AppDriver app) throws Exception {
        ((CommonTitleBarView) app.find("barView")).getMRightTextView().performClick();
        // The list is picked by adapter class rather than by id, searching depth-first from the
        // decor view.
        RecyclerView list = novelList(app.current.getWindow().getDecorView());
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Calling the listener with position 0 instead of clicking a child keeps the selection
        // independent of layout; if no listener is set, this throws NullPointerException.
        rows.getOnItemClickListener().onItemClick(rows, list, 0);
        View page = list; // this page's 取消订阅 (the audio page has one too)
        while (page.findViewById(com.dalrevex.modulenovel.R.id.cancle_sub) == null) page = (View) page.getParent();
        page.findViewById(com.dalrevex.modulenovel.R.id.cancle_sub).performClick();
        app.settle(2000);
    }

    private static RecyclerView novelList(View v) {
        // Checking the adapter, not only the view class, tells this list apart from other
        // RecyclerViews on the screen.
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof NovelSubListAdapter) return (RecyclerView) v;
        if (!(v instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView r = novelList(((ViewGroup) v).getChildAt(i));
            if (r != null) return r;
        }
        return null;
    }

    @Test
    public void autoSubscribedNovelIsSwitchedOff() throws Exception {
        AppDriver app = LoginTest.logIn("13800000057", "575757").route("/my/activity/auto_sub_index").settle(2000);
        String tree = app.tree();
        assertTrue(tree, tree.contains("山河旧梦") && tree.contains("星海来信"));
        switchOffFirst(app);
        assertFalse(app.tree(), app.tree().contains("山河旧梦"));
        // On the server, 星海来信 must remain in the auto list and 山河旧梦 must be gone.
        String server = ShelfGroupTest.api("api/myAutomaticNovel?type=2&page=1&pageSize=20");
        assertTrue(server, server.contains("星海来信") && !server.contains("山河旧梦"));
    }

    @Test
    public void noTraceNovelIsSwitchedOff() throws Exception {
        AppDriver app = LoginTest.logIn("13800000058", "585858").route("/my/activity/wuhen_sub_index").settle(2000);
        String tree = app.tree();
        // 星海来信 must not be in the no-trace list before the change, so only the two expected books
        // are there.
        assertTrue(tree, tree.contains("山河旧梦") && tree.contains("云中书") && !tree.contains("星海来信"));
        switchOffFirst(app);
        assertFalse(app.tree(), app.tree().contains("山河旧梦"));
        String server = ShelfGroupTest.api("api/myAutomaticNovel?type=0&page=1&pageSize=20");
        assertTrue(server, server.contains("云中书") && !server.contains("山河旧梦"));
        app.screenshot(new java.io.File("target/wuhen-sub.png"));
    }

    @Test
    public void myBookmarksFromTheMineTab() throws Exception {
        AppDriver app = LoginTest.logIn("13800000059", "595959");
        app.route("/home/activity/main").settle(1000);
        app.click("navigation_mine_home").settle(2000);
        RecyclerView grid = (RecyclerView) app.find("header_rv");
        BaseQuickAdapter<?, ?> items = (BaseQuickAdapter<?, ?>) grid.getAdapter();
        // Index 1 of the mine tab's header grid is the 我的收藏 entry, invoked through the adapter's
        // listener as in switchOffFirst.
        items.getOnItemClickListener().onItemClick(items, grid, 1); // 我的收藏
        app.settle(1500);
        assertTrue(app.tree(), app.current instanceof MyCollectionIndexActivity);
        ((ViewPager2) app.find("viewpager2")).setCurrentItem(3, false); // 书签
        app.settle(2000);
        String tree = app.tree();
        // Each book is shown with its own bookmark count.
        assertTrue(tree, tree.contains("山河旧梦") && tree.contains("2个书签") && tree.contains("星海来信") && tree.contains("1个书签"));
        app.screenshot(new java.io.File("target/my-marks.png"));
    }
}

/*
 * Exercises user home pages. Each test logs in, then either routes to user_index with an mUserId
 * extra or, once, reaches the own page through the Mine tab's grid adapter. It then reads names,
 * follow counts and author links by id. Two tests act from the title bar's right button menu,
 * blocking or following a user. The block test checks the result in the blacklist fragment, and
 * the follow test by reopening the page.
 */
package com.dalrevex.modulemy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.dalrevex.AppDriver;
import com.dalrevex.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Another user's home page (/my/activity/user_index) and an author's (/my/activity/author_index). */
@RunWith(AppTestRunner.class)
public class UserIndexTest {
    /**
     * Casts the view found by id to TextView; an absent id or a non-text view fails the test with
     * an exception.
     */
    private static String text(AppDriver app, String id) {
        return ((TextView) app.find(id)).getText().toString();
    }

    @Test
    public void userHomePageShowsTheUser() throws Exception {
        AppDriver app = LoginTest.logIn("13800000001", "123456");
        app.route("/my/activity/user_index", "mUserId=3").settle(2000);
        assertEquals(app.tree(), "青灯夜读", text(app, "user_name_tv"));
        // Follow and fan counts come from the server's data for user 3.
        assertEquals("关注1 | 粉丝1", text(app, "attention_desc_tv"));
    }

    @Test
    public void ownHomePageFromTheMineTabLinksToTheAuthorPage() throws Exception {
        AppDriver app = LoginTest.logIn("13800000002", "654321");
        app.route("/home/activity/main").settle(1000);
        app.click("navigation_mine_home").settle(2000);
        // the grid's third item, 个人主页 (its rows are not laid out in the test window: the click goes through the adapter)
        RecyclerView grid = (RecyclerView) app.find("header_rv");
        BaseQuickAdapter<?, ?> items = (BaseQuickAdapter<?, ?>) grid.getAdapter();
        // The grid's listener is invoked directly with position 2, since there are no laid-out
        // rows to click.
        items.getOnItemClickListener().onItemClick(items, grid, 2);
        app.settle(2000);
        assertEquals(app.tree(), "墨青山", text(app, "user_name_tv"));
        // an author: the page links to the author page, with the author's medals
        assertEquals(View.VISIBLE, app.find("author_home_tv").getVisibility());
        app.click("author_home_tv").settle(2000);
        // The medal text puts the top medal and the count on two lines separated by \n.
        assertEquals(app.tree(), "月票之王\n2个荣誉", text(app, "medal_tv"));
        // A height above zero shows the medal row is laid out, not just present.
        assertTrue(app.tree(), app.find("honor_ll").getHeight() > 0); // the medals are there to tap
    }

    @Test
    public void aReaderHasNoAuthorLink() throws Exception {
        AppDriver app = LoginTest.logIn("13800000001", "123456");
        app.route("/my/activity/user_index", "mUserId=51").settle(2000);
        assertEquals(app.tree(), "五一号读者", text(app, "user_name_tv"));
        assertEquals(View.GONE, app.find("author_home_tv").getVisibility());
    }

    @Test
    public void unknownUserShowsNotFound() throws Exception {
        AppDriver app = LoginTest.logIn("13800000001", "123456");
        // No user has id 999, so the page shows its not-found text.
        app.route("/my/activity/user_index", "mUserId=999").settle(2000);
        assertTrue(app.tree(), app.tree().contains("内容不存在"));
    }

    @Test
    public void blockFromTheUserPageFillsTheBlacklist() throws Exception {
        AppDriver app = LoginTest.logIn("13800000077", "777777");
        app.route("/my/activity/user_index", "mUserId=51").settle(2000);
        ((com.dalrevex.modulecommon.ui.widget.CommonTitleBarView) app.find("barView")).getMRightIbtn().performClick();
        app.settle(1000);
        app.click("add_black_tv").settle(1500);
        // The blacklist is the user list fragment with mType 3, shown alone in a FragmentHost.
        app = com.dalrevex.module_column.FragmentHost.show("/my/fragment/user_list", "mType", 3).settle(1500);
        assertEquals("解除拉黑", ((TextView) UserListTest.row(app, "五一号读者").findViewById(R.id.attention_tv)).getText().toString());
    }

    @Test
    public void followFromTheUserPage() throws Exception {
        AppDriver app = LoginTest.logIn("13800000050", "505050");
        app.route("/my/activity/user_index", "mUserId=51").settle(2000);
        ((com.dalrevex.modulecommon.ui.widget.CommonTitleBarView) app.find("barView")).getMRightIbtn().performClick();
        app.settle(1500);
        assertEquals(app.tree(), "关注TA", text(app, "attention_tv"));
        app.click("attention_tv").settle(1500);
        app.route("/my/activity/user_index", "mUserId=51").settle(2000);
        // Routing again reloads the page, and user 51 now shows the new fan.
        assertEquals("关注0 | 粉丝1", text(app, "attention_desc_tv"));
    }
}

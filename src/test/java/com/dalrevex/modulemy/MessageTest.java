/*
 * Logs in as one of two users and checks the message centre and its reply and system lists,
 * reading the view tree after each screen has loaded. The first test also marks everything read
 * through the title bar's right text and checks that the unread count drops from 2 to 0.
 */
package com.dalrevex.modulemy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.dalrevex.AppDriver;
import com.dalrevex.AppTestRunner;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulemy.ui.activity.CommonMessageViewpagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The message centre (/my/activity/message_index) and its lists (those of a user of their own, 13800000006). */
@RunWith(AppTestRunner.class)
public class MessageTest {
    @Test
    public void messageCentreListsKindsAndMarksAllRead() throws Exception {
        AppDriver app = LoginTest.logIn("13800000001", "123456");
        app.route("/my/activity/message_index").settle(1500);
        String tree = app.tree();
        assertTrue(tree, tree.contains("墨青山：写得真好") && tree.contains("墨青山 点赞了我的评论") && tree.contains("暂无消息"));
        // Read before marking, so it holds the server's unread count.
        assertEquals("2条未读消息", ((TextView) app.find("message_count_tv")).getText().toString());
        ((CommonTitleBarView) app.find("barView")).getMRightTextView().performClick();
        app.settle(1500);
        assertEquals("0条未读消息", ((TextView) app.find("message_count_tv")).getText().toString());
    }

    @Test
    public void commentNoticesShowTheReply() throws Exception {
        AppDriver app = LoginTest.logIn("13800000006", "666666");
        app.route("/my/activity/common_message_viewpager", "mType=reply").settle(2000);
        // mType=reply makes the route open the pager activity on its reply list.
        assertTrue(app.current instanceof CommonMessageViewpagerActivity);
        String tree = app.tree();
        assertTrue(tree, tree.contains("谢谢你的建议") && tree.contains("评论了我") && tree.contains("《山河旧梦》"));
    }

    @Test
    public void systemMessagesList() throws Exception {
        AppDriver app = LoginTest.logIn("13800000006", "666666");
        app.route("/my/activity/common_message_viewpager", "mType=system").settle(2000);
        assertTrue(app.tree(), app.tree().contains("欢迎来到书城，新人礼包已发放"));
    }
}

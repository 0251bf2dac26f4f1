/*
 * Opens the thread detail screen by route with a thread id and reads the loaded comments, in
 * order, from the article_srv adapter. Two tests read thread 2 without logging in: newest first by
 * default, then oldest first. The third test logs in, likes, collects and comments on thread 4. It
 * then reopens the thread to read what the server stored.
 */
package com.dalrevex.moduleforum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.dalrevex.AppDriver;
import com.dalrevex.AppTestRunner;
import com.dalrevex.modulecommon.bean.CommentItemBean;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulemy.LoginTest;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;

/** Reading a thread (/forum/activity/forum_detail) and what a reader does on it. */
@RunWith(AppTestRunner.class)
public class ForumDetailTest {
    @Test
    public void threadShowsItsCommentsNewestFirst() throws Exception {
        AppDriver app = new AppDriver().route("/forum/activity/forum_detail", "mThreadId=2").settle(2000);
        String tree = app.tree();
        assertTrue(tree, tree.contains("《山河旧梦》第二卷什么时候更新？") && tree.contains("墨青山"));
        assertTrue(tree, app.find("category_ll").getHeight() > 0); // the category (读书) is there to tap
        assertEquals(List.of("作者说下个月开更。", "我也在等第二卷！"), comments(app));
    }

    @Test
    public void oldestFirstSortReordersTheComments() throws Exception {
        AppDriver app = new AppDriver().route("/forum/activity/forum_detail", "mThreadId=2").settle(2000);
        app.click("old_rbtn").settle(2000);
        assertEquals(List.of("我也在等第二卷！", "作者说下个月开更。"), comments(app));
    }

    @Test
    public void likeCollectAndCommentStayOnTheServer() throws Exception {
        AppDriver app = LoginTest.logIn("13800000002", "654321");
        app.route("/forum/activity/forum_detail", "mThreadId=4").settle(2000);
        // Each click is followed by a settle, so one request completes before the next click.
        app.click("like_tv").settle(1500).click("collection_tv").settle(1500);
        // tv_comment opens the input that holds input_et and send_btn.
        app.click("tv_comment").settle(500);
        ((EditText) app.find("input_et")).setText("窗边读书最舒服");
        app.click("send_btn").settle(2000);
        assertEquals(List.of("窗边读书最舒服"), comments(app));
        // opened again: what the server kept
        app.route("/forum/activity/forum_detail", "mThreadId=4").settle(2000);
        TextView like = (TextView) app.find("like_tv"), collect = (TextView) app.find("collection_tv");
        assertTrue(like.isSelected() && collect.isSelected());
        // These are the server's totals after this test's own like, collect and comment.
        assertEquals("2", like.getText().toString());
        assertEquals("1", collect.getText().toString());
        assertEquals("3", ((TextView) app.find("comment_tv")).getText().toString());
    }

    @SuppressWarnings("unchecked")
    private static List<String> comments(AppDriver app) {
        List<String> l = new ArrayList<>();
        for (CommentItemBean c : ((SmartRecyclerView<CommentItemBean>) app.find("article_srv")).getAdapter().getData()) {
            l.add(c.getCommentContent());
        }
        return l;
    }
}

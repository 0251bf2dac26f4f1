/*
 * Runs forum actions as user 13800000017 against the server. These are: liking a comment and
 * adding and deleting a reply, deleting the comment a reply screen shows, sorting a tag's threads,
 * posting a thread with a tag or with a mention, editing a thread, and listing own comments.
 * Screens are reached by route or by clicks. app.current is set back by hand after the tag picker,
 * the mention picker or a return to the main activity. The helpers read list data from the current
 * activity's fragments: resumed ForumListFragments for ThreadItem, or a tab's SmartRecyclerView
 * for ReleasedThread and ReleasedPost.
 */
package com.dalrevex.moduleforum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrevex.AppDriver;
import com.dalrevex.AppTestRunner;
import com.dalrevex.modulecommon.base.BaseBindingFragment;
import com.dalrevex.modulecommon.base.CommonBean;
import com.dalrevex.modulecommon.databinding.CommonSmartrecyclerviewLayoutBinding;
import com.dalrevex.modulecommon.ui.widget.CustomEditText;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.moduleforum.bean.ReleasedPost;
import com.dalrevex.moduleforum.bean.ReleasedThread;
import com.dalrevex.moduleforum.bean.ThreadItem;
import com.dalrevex.moduleforum.ui.activity.PushThreadActivity;
import com.dalrevex.moduleforum.ui.fragment.ForumHomeFragment;
import com.dalrevex.moduleforum.ui.fragment.ForumListFragment;
import com.dalrevex.modulemy.LoginTest;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;

/** Replies, tags, posting a thread and my posts, as the forum's own user (13800000017) does them. */
@RunWith(AppTestRunner.class)
public class ForumPostTest {
    @Test
    public void replyScreenLikesTheCommentAndTakesAndDeletesAReply() throws Exception {
        AppDriver app = LoginTest.logIn("13800000017", "171717");
        // Opens the reply screen for comment 1005 of thread 7, whose text is checked next.
        app.route("/forum/activity/forum_comment_list", "mThreadId=7", "mCommentId=1005").settle(2000);
        assertTrue(app.tree(), app.tree().contains("欢迎大家来聊天"));
        // One click on the like count selects it and raises it to 1.
        app.click("like_number_tv").settle(1500);
        TextView like = (TextView) app.find("like_number_tv");
        assertTrue(like.isSelected());
        assertEquals("1", like.getText().toString());
        // bottom_cl opens the reply input.
        app.click("bottom_cl").settle(500);
        ((EditText) app.find("input_et")).setText("我来回复一句");
        app.click("send_btn").settle(2000);
        List<String> replies = new ArrayList<>();
        for (Object c : ((SmartRecyclerView<?>) app.find("srv")).getAdapter().getData()) {
            replies.add(((com.dalrevex.modulecommon.bean.CommentItemBean) c).getCommentContent());
        }
        assertEquals(List.of("我来回复一句"), replies);
        // count_tv counts the replies, which is one after this send.
        assertEquals("1条评论", ((TextView) app.find("count_tv")).getText().toString());
        SmartRecyclerView<?> list = (SmartRecyclerView<?>) app.find("srv");
        // Child 0 holds the comment itself, so child 1 is the new reply's row, and its more button
        // is used.
        list.getMRecyclerView().getChildAt(1).findViewById(com.dalrevex.moduleforum.R.id.more_ibtn).performClick();
        app.settle(500).click("delete_tv").settle(2000);
        // Deleting empties the reply list again, so the test leaves no reply behind.
        assertTrue(list.getAdapter().getData().isEmpty());
    }

    @Test
    public void deletingTheHeadersCommentClosesTheReplyScreen() throws Exception {
        AppDriver app = LoginTest.logIn("13800000017", "171717");
        // The reply is created straight through the API with the saved token, with its text
        // URL-encoded as a parameter. The id from data.id then opens the reply screen on that
        // comment.
        String token = com.dalrevex.union_basic.utils.StorageUtil.INSTANCE.getString("user_token_key", null);
        int id = com.dalrevex.modulenovel.ListenTest.call("api/forum/thread/reply",
                "thread_id=7&content=" + java.net.URLEncoder.encode("这条稍后删掉", "UTF-8"), token).getAsJsonObject("data").get("id").getAsInt();
        app.route("/forum/activity/forum_comment_list", "mThreadId=7", "mCommentId=" + id).settle(2000);
        // The screen is held so its finishing state can still be checked after the delete.
        android.app.Activity screen = app.current;
        assertTrue(app.tree(), app.tree().contains("这条稍后删掉"));
        app.click("more_ibtn").settle(500).click("delete_tv").settle(2000);
        assertTrue("the deleted comment stays on screen", screen.isFinishing());
    }

    @Test
    public void tagIndexOpensAtTheTagAndSortsByReplies() throws Exception {
        // categoryId=2 opens the tag list at that tag. titles reads only the resumed list
        // fragment, which is the one for the tag on show.
        AppDriver app = new AppDriver().route("/forum/activity/forum_tag_list", "categoryId=2").settle(2500);
        assertEquals(List.of("今天的天气真好", "作者的日常", "我的第一篇帖子"), titles(app));
        // soft_tv opens the sort choices, and item2 picks 最多回复.
        app.click("soft_tv").click("item2").settle(2000);
        assertEquals("最多回复", ((TextView) app.find("soft_tv")).getText().toString());
        assertEquals(List.of("作者的日常", "今天的天气真好", "我的第一篇帖子"), titles(app));
    }

    @Test
    public void postAThreadFromTheCommunityTabUnderAPickedTagThenDeleteItFromMyThreads() throws Exception {
        AppDriver app = LoginTest.logIn("13800000017", "171717");
        // The driver is pointed at the main activity so the bottom navigation can be clicked.
        FragmentActivity main = (FragmentActivity) com.blankj.utilcode.util.ActivityUtils.getTopActivity(); // under the finished login
        app.current = main;
        // The add button opens PushThreadActivity, which the driver then tracks as current.
        app.click("navigation_forum_home").settle(1500).click("forum_add").settle(500);
        PushThreadActivity push = (PushThreadActivity) app.current;
        ((EditText) app.find("push_title_et")).setText("新人报到");
        ((EditText) app.find("contentCEdit")).setText("大家好，今天第一次来论坛发帖");
        // The title bar's right text is the send action. With no tag picked, the screen has to
        // stay open.
        push.getBinding().titleBar.getMRightTextView().performClick();
        app.settle(1000);
        assertFalse("posted without a tag", push.isFinishing());
        app.click("tag_title_tv").settle(1500);
        ((SmartRecyclerView<?>) app.find("srv")).getMRecyclerView().getChildAt(1).performClick();
        // The picker has closed, so the driver is pointed back at the post screen.
        app.current = push;
        app.settle(500);
        assertEquals("闲聊", ((TextView) app.find("tag_title_tv")).getText().toString());
        push.getBinding().titleBar.getMRightTextView().performClick();
        app.settle(2000);
        assertTrue(push.isFinishing());
        app.current = main;
        app.settle(1500);
        // The home feed fragment sits in a tab's child fragment manager, so each tab's children
        // are searched for it.
        SmartRecyclerView<?> feed = null; // the community tab's 首页 list shows it at once
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            for (Fragment f : tab.getChildFragmentManager().getFragments()) {
                if (f instanceof ForumHomeFragment) feed = ((ForumHomeFragment) f).getBinding().srv;
            }
        }
        assertEquals("新人报到", ((ThreadItem) feed.getAdapter().getData().get(0)).getTitle());
        app.route("/forum/activity/my_forum_post_index").settle(2500);
        // Tab 0 of my posts lists ReleasedThread items, and the posted thread is first.
        SmartRecyclerView<?> mine = list(app, 0);
        ReleasedThread posted = (ReleasedThread) mine.getAdapter().getData().get(0);
        assertEquals("新人报到", posted.title());
        assertEquals("闲聊", posted.categoryName());
        // The test deletes its own thread, so only the user's earlier thread is left.
        mine.getMRecyclerView().getChildAt(0).findViewById(com.dalrevex.moduleforum.R.id.more_ibtn).performClick();
        app.settle(500).click("delete_tv").settle(2000);
        assertEquals(List.of("我的第一篇帖子"), threadTitles(list(app, 0)));
    }

    /** A thread that @-mentions a user is published with the mention's link to that user. */
    @Test
    public void threadWithAMentionIsPublishedWithTheMentionLink() throws Exception {
        AppDriver app = LoginTest.logIn("13800000017", "171717");
        app.route("/forum/activity/forum_push").settle(1000);
        PushThreadActivity push = (PushThreadActivity) app.current;
        app.click("tag_title_tv").settle(1500);
        ((SmartRecyclerView<?>) app.find("srv")).getMRecyclerView().getChildAt(1).performClick();
        app.current = push;
        app.settle(500);
        ((EditText) app.find("push_title_et")).setText("推荐一位书友");
        CustomEditText content = (CustomEditText) app.find("contentCEdit");
        content.setText("推荐一位书友给大家认识：");
        content.setSelection(content.length());
        // Typing @ opens the user search. The first result for 听雨 is picked and ensure_ibtn
        // confirms the choice.
        content.getText().append("@");
        app.settle(1500);
        ((EditText) app.find("search_et")).setText("听雨");
        app.settle(1500);
        ((RecyclerView) app.find("rv")).getChildAt(0).performClick();
        app.click("ensure_ibtn");
        app.current = push;
        push.getBinding().titleBar.getMRightTextView().performClick();
        app.settle(2000);
        assertTrue(push.isFinishing());
        app.route("/forum/activity/my_forum_post_index").settle(2500);
        SmartRecyclerView<?> mine = list(app, 0);
        // The row is found by title, and the same index addresses both the adapter item and the
        // RecyclerView child.
        int row = threadTitles(mine).indexOf("推荐一位书友");
        // The content is read before the delete, and the assertion comes after it, so the thread
        // is removed even when the check fails. The expected HTML links @听雨楼主 to the author page
        // URL with id 5.
        String posted = ((ReleasedThread) mine.getAdapter().getData().get(row)).content();
        mine.getMRecyclerView().getChildAt(row).findViewById(com.dalrevex.moduleforum.R.id.more_ibtn).performClick();
        app.settle(500).click("delete_tv").settle(2000);
        assertEquals("推荐一位书友给大家认识：<a href=\"" + CommonBean.columnAuthorPageUrl + "5\">@听雨楼主</a>", posted);
    }

    @Test
    public void editMyThreadFromMyThreadsKeepsItsTag() throws Exception {
        AppDriver app = LoginTest.logIn("13800000017", "171717");
        app.route("/forum/activity/my_forum_post_index").settle(2500);
        SmartRecyclerView<?> mine = list(app, 0);
        // row is kept so the edited thread can be read at the same position after the list
        // reloads.
        int row = threadTitles(mine).indexOf("我的第一篇帖子");
        mine.getMRecyclerView().getChildAt(row).findViewById(com.dalrevex.moduleforum.R.id.more_ibtn).performClick();
        app.settle(500).click("edit_tv").settle(1000);
        PushThreadActivity push = (PushThreadActivity) app.current;
        assertEquals("我的第一篇帖子", ((EditText) app.find("push_title_et")).getText().toString());
        ((EditText) app.find("contentCEdit")).setText("大家好，我是新来的书友，请多关照。");
        push.getBinding().titleBar.getMRightTextView().performClick();
        // Opening my posts again after sending reloads the thread from the server.
        app.settle(2000).route("/forum/activity/my_forum_post_index").settle(2500);
        ReleasedThread edited = (ReleasedThread) list(app, 0).getAdapter().getData().get(row);
        assertTrue(edited.content(), edited.content().contains("请多关照"));
        // The editor never touches the tag, so it must still be 闲聊.
        assertEquals("闲聊", edited.categoryName());
    }

    @Test
    public void myCommentsTabListsMyCommentsWithTheirThreads() throws Exception {
        AppDriver app = LoginTest.logIn("13800000017", "171717");
        app.route("/forum/activity/my_forum_post_index").settle(1500);
        ((androidx.viewpager2.widget.ViewPager2) app.find("viewpager2")).setCurrentItem(1, false);
        app.settle(2000);
        List<String> l = new ArrayList<>();
        for (Object o : list(app, 1).getAdapter().getData()) {
            ReleasedPost p = (ReleasedPost) o;
            l.add(p.getThread().getTitle() + ":" + p.getContent());
        }
        // containsAll is used, so other comments by the user do not fail the test.
        assertTrue(l.toString(), l.containsAll(List.of("我的第一篇帖子:欢迎大家来聊天", "读书打卡第30天:打卡第一天，一起加油")));
    }

    /**
     * Only resumed ForumListFragments are read, so other pages the manager holds are skipped.
     */
    private static List<String> titles(AppDriver app) {
        List<String> l = new ArrayList<>();
        for (Fragment f : ((FragmentActivity) app.current).getSupportFragmentManager().getFragments()) {
            if (f instanceof ForumListFragment && f.isResumed()) {
                for (Object t : ((ForumListFragment) f).getBinding().smartRecyclerView.getAdapter().getData()) {
                    l.add(((ThreadItem) t).getTitle());
                }
            }
        }
        return l;
    }

    @SuppressWarnings("unchecked")
    private static SmartRecyclerView<?> list(AppDriver app, int tab) {
        Fragment f = ((FragmentActivity) app.current).getSupportFragmentManager().getFragments().get(tab);
        return ((BaseBindingFragment<CommonSmartrecyclerviewLayoutBinding>) f).getBinding().smartRecyclerView;
    }

    private static List<String> threadTitles(SmartRecyclerView<?> list) {
        List<String> l = new ArrayList<>();
        for (Object t : list.getAdapter().getData()) l.add(((ReleasedThread) t).title());
        return l;
    }
}

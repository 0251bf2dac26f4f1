/*
 * Tests a novel's details pages against the stub server: the NovelDetailsActivity route for
 * shelving, and the ZSNovelDetailsActivity that NovelUtils.openNovel opens under the default skin
 * for book lists, sharing, reporting, reviews, the author's page and the urge list. details opens
 * novel 1 and asserts the page type, menu taps the title bar's right button and then an item found
 * by its text, and comments reads the comment contents bound to a CommentListFragment's list.
 * Where an action opens another activity, tests set app.current to ActivityUtils.getTopActivity
 * before reading the tree.
 */
package com.dalrevex.modulenovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.widget.TextView;

import app.novel.bean.BookListItemBean;

import com.blankj.utilcode.util.ActivityUtils;
import com.dalrevex.AppDriver;
import com.dalrevex.AppTestRunner;
import com.dalrevex.exportnovel.NovelUtils;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.CustomEditView;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulemy.LoginTest;
import com.dalrevex.modulenovel.booklist.activity.BookListActivity;
import com.dalrevex.modulenovel.ui.activity.NovelDetailsActivity;
import com.dalrevex.modulenovel.ui.activity.ZSNovelDetailsActivity;
import com.dalrevex.modulenovel.ui.activity.CommentReplyActivity;
import com.dalrevex.modulenovel.ui.fragment.CommentListFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** A novel's details page: it shows the novel from the server, puts it on the shelf, and opens its satellites. */
@RunWith(AppTestRunner.class)
public class NovelDetailsTest {
    @Test
    public void addToShelfFromTheDetailsPage() throws Exception {
        AppDriver app = LoginTest.logIn("13800000006", "666666");
        app.route("/novel/activity/novel_details", "mNovelId=4").settle(3000);
        assertTrue(app.tree(), app.current instanceof NovelDetailsActivity);
        TextView add = (TextView) app.find("addshelf_btn");
        assertEquals(app.tree(), "加入书架", add.getText().toString());
        // A laid-out height above zero means the urge row is visible.
        assertTrue(app.tree(), app.find("novel_urge_ll").getHeight() > 0); // 催更 is there to tap
        app.click("addshelf_btn").settle(2000);
        assertEquals(app.tree(), "已在书架", add.getText().toString());
        // The same button toggles: a second tap takes the novel off the shelf and restores the
        // first label.
        app.click("addshelf_btn").settle(2000); // tapped again, it takes the novel off the shelf
        assertEquals(app.tree(), "加入书架", add.getText().toString());
        // Opening the page again reads the shelf from the server, so the label shows what the
        // server kept.
        app.route("/novel/activity/novel_details", "mNovelId=4").settle(3000); // the server's shelf
        assertEquals(app.tree(), "加入书架", ((TextView) app.find("addshelf_btn")).getText().toString());
    }

    /** opens novel 1 as the app does (default skin: the zhishu details page) */
    static AppDriver details(AppDriver app) throws Exception {
        NovelUtils.openNovel(1);
        app.settle(3000);
        // Asserting the page type guards that the default skin led to the zhishu details page.
        assertTrue(app.tree(), app.current instanceof ZSNovelDetailsActivity);
        return app;
    }

    static AppDriver menu(AppDriver app, String item) throws Exception {
        ((CommonTitleBarView) app.find("barView")).getMRightIbtn().performClick();
        // The menu gets 500 ms to appear before its item is found by text.
        return ShelfGroupTest.clickText(app.settle(500), item);
    }

    @Test
    public void theBookListsThatHoldTheNovelOpenFromItsPage() throws Exception {
        AppDriver app = details(DiscoveryTest.start());
        app.click("booklist_more_tv").settle(3000);
        assertTrue(app.tree(), app.current instanceof BookListActivity);
        List<String> titles = new ArrayList<>();
        // The adapter's data is read as BookListItemBean to collect each list's title.
        for (Object o : ((SmartRecyclerView<?>) app.find("srv")).getAdapter().getData()) titles.add(((BookListItemBean) o).getTitle());
        // The lists holding novel 1 must all appear, and 深夜书单 must not.
        assertTrue(titles.toString(), titles.containsAll(List.of("仙侠入门", "雨夜书单", "晴日书单")) && !titles.contains("深夜书单"));
    }

    @Test
    public void shareHandsTheNovelsShareTextToTheChosenApp() throws Exception {
        AppDriver app = details(DiscoveryTest.start());
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage("com.tencent.mm");
        ResolveInfo wechat = new ResolveInfo();
        wechat.activityInfo = new ActivityInfo();
        wechat.activityInfo.packageName = "com.tencent.mm";
        wechat.activityInfo.name = "com.tencent.mm.ShareActivity";
        // The resolve entry lets the share sheet find an app for a plain-text ACTION_SEND to that
        // package; Robolectric records the started intent instead of launching it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(send, wechat);
        menu(app, "分享本书").settle(2000);
        app.find("tv_wechat").performClick();
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        String text = sent.getStringExtra(Intent.EXTRA_TEXT);
        // The share text begins with the title in 《》 and a newline and ends with the novel's path.
        assertTrue(text, text.startsWith("《山河旧梦》\n") && text.endsWith("novel/1"));
    }

    @Test
    public void theNovelIsReportedFromItsPage() throws Exception {
        AppDriver app = details(DiscoveryTest.logIn("13800000071", "717171"));
        menu(app, "举报本书").settle(2000);
        // The report page opens as a new activity, so app.current is moved to it.
        app.current = ActivityUtils.getTopActivity();
        assertTrue(app.tree(), app.tree().contains("《山河旧梦》"));
        ((android.view.ViewGroup) app.find("type_qmuifl")).getChildAt(2).performClick(); // 广告引流
        ((CustomEditView) app.find("content_et")).getEditView().setText("简介里夹带了站外广告链接，影响阅读");
        app.click("push_btn").settle(1500);
        assertTrue(app.tree(), app.tree().contains("举报成功!"));
    }

    @Test
    public void theDetailsPagePreviewsTheReviewsAndOpensTheAuthorsPage() throws Exception {
        AppDriver app = DiscoveryTest.logIn("13800000083", "838383"); // the author's page asks for a login
        NovelUtils.openNovel(3);
        app.settle(3000);
        // Novel 3 has two reviews; the link's count and the preview list both show 2.
        assertEquals(app.tree(), "更多书评 (2)", ((TextView) app.find("more_comment_tv")).getText().toString());
        assertEquals(2, ((androidx.recyclerview.widget.RecyclerView) app.find("novel_commend_rv")).getAdapter().getItemCount());
        app.click("novel_author_tv").settle(2000);
        app.current = ActivityUtils.getTopActivity();
        assertTrue(app.tree(), app.current instanceof com.dalrevex.modulemy.ui.activity.AuthorIndexActivity && app.tree().contains("\"白鹭\""));
        // The author's page lists only 云中书 as the author's works.
        assertEquals(List.of("云中书"), NovelListTest.names(app)); // the author's works
    }

    @Test
    public void theUrgeListHeaderCountsTheMonthsUrgesAndTheVipWords() throws Exception {
        AppDriver app = details(DiscoveryTest.start()).click("novel_urgelist_tv").settle(2000);
        // novel 1 has no urge recorded this month (its stored urge_number is 12; the urge list's own test urges later),
        // and its VIP chapter 3 holds 1082 characters
        assertEquals("本月已收到催更票：0张 \n本月已完成VIP更新数：1082", ((TextView) app.find("urge_count_tv")).getText().toString());
        // With no urges this month the urge list shows its empty placeholder.
        assertTrue(app.tree(), app.tree().contains("\"暂无数据\""));
    }

    static List<String> comments(androidx.fragment.app.Fragment page) {
        List<String> out = new ArrayList<>();
        // Each bound row is cast to CommentItemBean and only its content is kept.
        for (Object o : PostsTest.rows(page.requireView())) out.add(((com.dalrevex.modulecommon.bean.CommentItemBean) o).getCommentContent());
        return out;
    }

    @Test
    public void theReviewHubSplitsPicksAndTheAuthorsWordsAndSortsByReplies() throws Exception {
        AppDriver app = DiscoveryTest.logIn("13800000083", "838383").route("/novel/activity/activity_book_comment_index", "mId=3", "mTitle=云中书").settle(3000);
        List<String> tabs = new ArrayList<>(); // 全部, 精华, 作家说: each loads when shown
        // Each tab is shown in turn, without animation, so all three fragments exist and have
        // loaded.
        for (int tab = 0; tab < 3; tab++) {
            ((androidx.viewpager2.widget.ViewPager2) app.find("viewpager2")).setCurrentItem(tab, false);
            app.settle(2000);
        }
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) app.current).getSupportFragmentManager().getFragments())
            if (f instanceof CommentListFragment) tabs.add(comments(f).toString());
        // Fragments come in the manager's order, all, picks, author's words; the all tab lists the
        // review with the most replies first.
        assertEquals(List.of("[云海那一章写得真好, 谢谢喜欢，下一卷在写了]", "[云海那一章写得真好]", "[谢谢喜欢，下一卷在写了]"), tabs);
        CommentListFragment all = PostsTest.fragment(app, CommentListFragment.class);
        // Sorting by newest reverses the order: the author's reply was posted after the first
        // review.
        all.requireView().findViewById(R.id.new_post_rbtn).performClick(); // 最新发表
        app.settle(2000);
        assertEquals(List.of("谢谢喜欢，下一卷在写了", "云海那一章写得真好"), comments(all));
        // Row 0 after the re-sort is the author's words, which has no replies.
        PostsTest.row(all.requireView(), 0).performClick(); // a review without replies: its page shows the review
        app.settle(2500).current = ActivityUtils.getTopActivity();
        assertTrue(app.tree(), app.current instanceof CommentReplyActivity && app.tree().contains("\"谢谢喜欢，下一卷在写了\""));
    }
}

/*
 * Opens each column screen by route, most with the column, article or comment id passed as an
 * extra, waits with settle, and then checks the dumped view tree, the adapter data or the HTML
 * handed to the article's WebView. Tests that buy, comment, like, reward or delete first log in
 * through login as one test user. comments and html extract the list contents and page HTML that
 * the assertions search.
 */
package com.dalrevex.module_column;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;
import android.webkit.WebView;

import com.dalrevex.AppDriver;
import com.dalrevex.AppTestRunner;
import com.dalrevex.module_column.bean.ColumnItem;
import com.dalrevex.module_column.bean.UserColumnPost;
import com.dalrevex.module_column.ui.activity.ColumnDetailActivity;
import com.dalrevex.modulecommon.bean.CommentItemBean;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulemy.LoginTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** The column screens against the stub server: a column's page, lists, ranks, an article and buying it. */
@RunWith(AppTestRunner.class)
public class ColumnScreensTest {

    /** logs in as this area's test user, and lets the start's own screens settle first */
    private static AppDriver login() throws Exception {
        // The 3000 ms settle lets the start's own screens finish before a test routes elsewhere.
        return LoginTest.logIn("13800000015", "151515").settle(3000);
    }

    /** the comments the article's (or thread's) list holds */
    private static String comments(AppDriver app, String list) {
        // Joins each comment's text with a newline, so a contains check can match one whole
        // comment.
        StringBuilder sb = new StringBuilder();
        for (Object c : ((SmartRecyclerView<?>) app.find(list)).getAdapter().getData()) sb.append(((CommentItemBean) c).getCommentContent()).append('\n');
        return sb.toString();
    }

    private static String html(AppDriver app) {
        // Robolectric's WebView shadow records the last loadDataWithBaseURL call, and its data is
        // the HTML the screen rendered.
        return shadowOf((WebView) app.find("content_cwv")).getLastLoadDataWithBaseURL().data;
    }

    @Test
    @Config(qualifiers = "h1600dp") // a screen tall enough for the placeholder layouts' lists
    public void columnPageShowsColumnAndItsArticles() throws Exception {
        // Extras are passed as name=value strings; here the screen is opened for column 1.
        AppDriver app = new AppDriver().route("/column/activity/column_detail", "mColumnId=1").settle(2500);
        String tree = app.tree();
        // api/columnDetail: the column, its author and tags; one tab a group; the first tab its articles
        assertTrue(tree, tree.contains("山河笔记") && tree.contains("墨青山") && tree.contains("旧梦") && tree.contains("3篇文章"));
        // The last check is a negative one: an article from another tab must not show on the first
        // tab.
        assertTrue(tree, tree.contains("离乡那天的雨") && tree.contains("山河的地图") && !tree.contains("读《山河旧梦》"));
    }

    @Test
    @Config(qualifiers = "h1600dp") // a screen tall enough for the placeholder layouts' lists
    public void recommendedColumnsList() throws Exception {
        // The list screen is opened with type=1.
        AppDriver app = new AppDriver().route("/column/activity/column_list", "type=1").settle(2500);
        String tree = app.tree();
        // The header text and all three columns must appear on that list.
        assertTrue(tree, tree.contains("重榜推荐") && tree.contains("山河笔记") && tree.contains("林间书话") && tree.contains("江湖杂谈"));
    }

    @Test
    @Config(qualifiers = "h1600dp") // a screen tall enough for the placeholder layouts' lists
    public void rankPutsBestSellingColumnFirst() throws Exception {
        AppDriver app = new AppDriver().route("/column/activity/column_rank").settle(2500);
        String tree = app.tree();
        // hotsale: column 1 sold an article, the others none
        assertTrue(tree, tree.indexOf("山河笔记") >= 0 && tree.indexOf("山河笔记") < tree.indexOf("林间书话"));
    }

    @Test
    @Config(qualifiers = "h1600dp") // a screen tall enough for the placeholder layouts' lists
    public void pickedRankPeriodAndSectionSortShowTheirWords() throws Exception {
        // the popups hand the picked item's own text to the screen's label
        AppDriver app = new AppDriver().route("/column/activity/column_rank").settle(2500);
        // Picks a rank, opens the period popup from sort_tv and chooses month_tv; each click
        // returns the driver, so the calls chain.
        app.click("rank_reward_rbtn").click("sort_tv").click("month_tv").settle(1500);
        assertEquals("月榜", ((TextView) app.find("sort_tv")).getText().toString());
        app.route("/column/activity/column_section_index").settle(3000);
        // On the section index the title bar's right text view acts as the sort control, so its
        // text is read after the pick.
        TextView sort = ((CommonTitleBarView) app.find("barView")).getMRightTextView();
        sort.performClick();
        // The 300 ms settle lets the popup appear before new_tv is looked up and clicked.
        app.settle(300).click("new_tv").settle(1500);
        assertEquals("最新", sort.getText().toString());
    }

    @Test
    @Config(qualifiers = "h1600dp") // a screen tall enough for the placeholder layouts' lists
    public void fansAndUrgeRanks() throws Exception {
        AppDriver app = new AppDriver().route("/column/activity/column_fans_index", "mColumnId=1").settle(3000);
        String tree = app.tree();
        // fans by coins spent on the column (500, 200, 60, 50); urges counted
        assertTrue(tree, tree.contains("青灯夜读\n粉丝值500") && tree.contains("南山客\n粉丝值200") && tree.contains("粉丝值50"));
        ((ViewPager2) app.find("viewpager2")).setCurrentItem(1);
        app.settle(2000);
        // Both the column's total and a single row's count must read two.
        assertTrue(app.tree(), app.tree().contains("本专栏已被催更2次") && app.tree().contains("催更2次"));
    }

    @Test
    @Config(qualifiers = "h1600dp") // a screen tall enough for the placeholder layouts' lists
    public void readArticleWithComments() throws Exception {
        AppDriver app = new AppDriver().route("/column/activity/column_article_detail", "mArticleId=1").settle(3000);
        String tree = app.tree();
        assertTrue(tree, tree.contains("离乡那天的雨"));
        assertTrue(comments(app, "article_srv"), comments(app, "article_srv").contains("写得真好，想起了我的家乡。"));
        assertTrue(html(app), html(app).contains("少年背着包袱"));
        // No paywall shows for this article.
        assertEquals(View.GONE, app.find("rl_charge").getVisibility());
    }

    @Test
    public void paidArticleOpensOnceBought() throws Exception {
        AppDriver app = login();
        app.route("/column/activity/column_article_detail", "mArticleId=3").settle(3000);
        // closed: the first paragraph only, and the paywall
        assertEquals(View.VISIBLE, app.find("rl_charge").getVisibility());
        // While the article is locked, the later text must be missing from the HTML.
        assertTrue(html(app), !html(app).contains("雁门关"));
        // Pressing pay shows the price option, and tv_subscribe then buys the article. The paywall
        // must go and the full HTML must load.
        app.click("tv_pay").settle(500);
        assertTrue(app.tree(), app.tree().contains("50书币 阅读全文"));
        app.click("tv_subscribe").settle(2500);
        assertEquals(View.GONE, app.find("rl_charge").getVisibility());
        assertTrue(html(app), html(app).contains("雁门关"));
    }

    @Test
    public void noTraceSubscriptionBuysOnOpening() throws Exception {
        AppDriver app = login();
        app.route("/column/activity/column_article_detail", "mArticleId=5").settle(3000);
        app.click("tv_pay").settle(500);
        // After tv_tip the dialog is closed with tv_cancel, so no purchase is made in this dialog.
        // The reopened article must still load unlocked.
        app.click("tv_tip").settle(1500);
        app.click("tv_cancel").settle(300);
        app.route("/column/activity/column_article_detail", "mArticleId=5").settle(3000);
        assertEquals(View.GONE, app.find("rl_charge").getVisibility());
        assertTrue(html(app), html(app).contains("一盏灯"));
        // my no-trace list shows the column
        AppDriver list = FragmentHost.show("/column/fragment/column_sub_list").settle(1500);
        assertTrue(list.tree(), list.tree().contains("林间书话"));
    }

    @Test
    public void commentLikeAndCollect() throws Exception {
        AppDriver app = login();
        app.route("/column/activity/column_article_detail", "mArticleId=4").settle(3000);
        // tv_comment opens the input box, and send_btn posts the text that is typed into input_et.
        app.click("tv_comment").settle(300);
        ((EditText) app.find("input_et")).setText("读来动人");
        app.click("send_btn").settle(2500);
        assertTrue(comments(app, "article_srv"), comments(app, "article_srv").contains("读来动人"));
        // The views are kept before clicking, so selection and count are read from the same
        // instances the clicks changed.
        TextView like = (TextView) app.find("like_tv"), collect = (TextView) app.find("collection_tv");
        app.click("like_tv").settle(1500);
        app.click("collection_tv").settle(1500);
        assertTrue(like.isSelected() && collect.isSelected());
        // After one like, the count label must read 1.
        assertEquals("1", like.getText().toString());
        // the server kept both: a fresh page shows them
        app.route("/column/activity/column_article_detail", "mArticleId=4").settle(3000);
        assertTrue(app.find("like_tv").isSelected() && app.find("collection_tv").isSelected());
    }

    @Test
    public void rewardArticleAddsReader() throws Exception {
        AppDriver app = login();
        app.route("/column/activity/column_article_detail", "mArticleId=2").settle(3000);
        // Counts the reader rows before the reward, so exactly one new row can be checked
        // afterwards.
        int before = ((ViewGroup) app.find("reward_ll")).getChildCount();
        app.click("reward_tv").settle(1500);
        // the first prop on the reward page (its list shares the id "rv" with the article's list)
        View page = (View) app.find("reward_btn").getParent();
        ((ViewGroup) page.findViewById(app.find("reward_btn").getResources().getIdentifier("rv", "id", app.current.getPackageName()))).getChildAt(0).performClick();
        app.click("reward_btn").settle(2500);
        // One reward must add exactly one reader row.
        assertEquals(before + 1, ((ViewGroup) app.find("reward_ll")).getChildCount());
    }

    @Test
    @Config(qualifiers = "h1600dp") // a screen tall enough for the placeholder layouts' lists
    public void sectionIndexListsSectionArticles() throws Exception {
        AppDriver app = new AppDriver().route("/column/activity/column_section_index").settle(3000);
        String tree = app.tree();
        assertTrue(tree, tree.contains("随笔") && tree.contains("书评") && tree.contains("离乡那天的雨"));
    }

    @Test
    @Config(qualifiers = "h1600dp") // a screen tall enough for the placeholder layouts' lists
    public void authorColumnCardOpensColumn() throws Exception {
        ColumnItem column = new ColumnItem(2, "林间书话", "images/cover.png", "读书随笔", "images/avatar.png", 2, 6000);
        // The column is passed as the mColumnBean argument, so the card is built from this
        // ColumnItem.
        AppDriver app = FragmentHost.show("/column/fragment/user_column_list", "mColumnBean", column);
        assertTrue(app.tree(), app.tree().contains("林间书话") && app.tree().contains("2篇文章·0万字"));
        ((View) app.find("title_tv").getParent().getParent()).performClick();
        app.settle(2500);
        assertTrue(app.tree(), app.current instanceof ColumnDetailActivity && app.tree().contains("读书随笔"));
    }

    /** a column the article points to opens that column's page, not the article again */
    @Test
    @Config(qualifiers = "h1600dp") // a screen tall enough for the placeholder layouts' lists
    public void relatedColumnOpensThatColumn() throws Exception {
        AppDriver app = new AppDriver().route("/column/activity/column_article_detail", "mArticleId=7").settle(3000);
        TextView related = (TextView) app.find("tv_column");
        // The related label must name the other column, not this article.
        assertEquals("林间书话", related.getText().toString());
        ((View) related.getParent().getParent()).performClick();
        app.settle(2500);
        assertTrue(app.tree(), app.current instanceof ColumnDetailActivity && app.tree().contains("读书随笔"));
    }

    @Test
    public void commentThreadTakesAReply() throws Exception {
        AppDriver app = login();
        app.route("/column/activity/column_comment_list", "mCommentId=2", "mArticleId=1").settle(3000);
        assertTrue(app.tree(), app.tree().contains("雨天读这篇正合适。") && app.tree().contains("0条评论"));
        // The bottom bar must be at least 40 dp tall; multiplying by density converts dp to
        // pixels.
        assertTrue(app.tree(), app.find("bottom_cl").getHeight() >= 40 * app.current.getResources().getDisplayMetrics().density);
        app.click("bottom_cl").settle(300);
        ((EditText) app.find("input_et")).setText("同感，雨声最宜读书");
        app.click("send_btn").settle(2500);
        // Posting the reply must raise the count from 0 to 1 and show the reply in the list.
        assertTrue(comments(app, "srv"), comments(app, "srv").contains("同感，雨声最宜读书") && app.tree().contains("1条评论"));
        assertTrue(app.tree(), app.tree().contains("@南山客")); // the reply names the writer of comment 2
    }

    @Test
    public void deletingTheHeadersCommentClosesTheCommentScreen() throws Exception {
        AppDriver app = login();
        // Reads back the token that login stored, so the direct call below posts as the same user.
        String token = com.dalrevex.union_basic.utils.StorageUtil.INSTANCE.getString("user_token_key", null);
        // Adds a fresh comment through the server API and takes its id from data.id, so the
        // deletion does not remove any seeded comment.
        int id = com.dalrevex.modulenovel.ListenTest.call("api/addColumnPost",
                "article_id=1&content=" + java.net.URLEncoder.encode("这条稍后删掉", "UTF-8"), token).getAsJsonObject("data").get("id").getAsInt();
        app.route("/column/activity/column_comment_list", "mCommentId=" + id, "mArticleId=1").settle(3000);
        // The screen is kept, because after it finishes app.current may point at another activity.
        android.app.Activity screen = app.current;
        assertTrue(app.tree(), app.tree().contains("这条稍后删掉"));
        app.click("more_ibtn").settle(500).click("delete_tv").settle(2000);
        assertTrue("the deleted comment stays on screen", screen.isFinishing());
    }

    @Test
    public void myColumnCommentsAndDeletingOne() throws Exception {
        AppDriver app = login();
        app.route("/column/activity/my_column_post_list").settle(2500);
        assertTrue(app.tree(), app.tree().contains("江湖杂谈"));
        SmartRecyclerView<?> columns = (SmartRecyclerView<?>) app.find("srv");
        // The loop has no bound, so if no row has that title, get throws an
        // IndexOutOfBoundsException.
        int row = 0;
        while (!((UserColumnPost) columns.getAdapter().getData().get(row)).getTitle().equals("江湖杂谈")) row++;
        // The row index from the adapter data is used as a child index of the laid-out list.
        columns.getMRecyclerView().getChildAt(row).performClick();
        app.settle(2500);
        assertTrue(app.tree(), app.tree().contains("侠客行，读来痛快。") && app.tree().contains("侠客的剑"));
        // On this screen one more_ibtn click removes the comment from the tree; the thread screen
        // above also needs delete_tv.
        app.click("more_ibtn").settle(2500);
        assertTrue(app.tree(), !app.tree().contains("侠客行，读来痛快。"));
    }
}

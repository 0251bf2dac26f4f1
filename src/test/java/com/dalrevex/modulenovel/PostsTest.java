/*
 * Checks the pages that list a user's own posts and a novel's comments. Tests log in as a seeded
 * phone number and create posts, through CommentRepository, the notice API or the UI itself. They
 * then route to the page and inspect both its adapter data, through rows, and its laid-out row
 * views, through row. fragment finds the page's fragment and list finds the first
 * SmartRecyclerView under a view. Where a row is deleted, the server's total is asked as well, so
 * a row removed only on screen does not pass.
 */
package com.dalrevex.modulenovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dalrevex.AppDriver;
import com.dalrevex.AppTestRunner;
import com.dalrevex.ReaderTest;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulemy.LoginTest;
import com.dalrevex.modulenovel.logic.repository.CommentRepository;
import com.dalrevex.modulenovel.ui.fragment.CommentListFragment;
import com.dalrevex.modulenovel.ui.fragment.MonthTicketFragment;
import com.dalrevex.modulenovel.ui.fragment.MyBookPostListFragment;
import com.dalrevex.modulenovel.ui.fragment.MyChapterPostListFragment;

import app.novel.bean.ChapterPostBean;
import app.novel.bean.NovelBrief;
import app.novel.bean.NovelPostBean;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/** My posts (on a novel, on specials), a novel's comment page and the monthly-ticket history, against the stub server. */
@RunWith(AppTestRunner.class)
public class PostsTest {
    /**
     * Only the fragments the current activity's manager holds directly are searched, not child
     * fragments. The first instance of the type wins, and a miss fails with the view tree in the
     * message.
     */
    static <F extends Fragment> F fragment(AppDriver app, Class<F> type) {
        for (Fragment f : ((FragmentActivity) app.current).getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName() + "\n" + app.tree());
    }

    /** the first list under root */
    static SmartRecyclerView<?> list(View root) {
        // Depth-first: the root itself wins, then each child subtree in child order, so the list
        // nearest the start of the tree is returned. null means no list anywhere below root.
        if (root instanceof SmartRecyclerView) return (SmartRecyclerView<?>) root;
        if (root instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            SmartRecyclerView<?> l = list(((android.view.ViewGroup) root).getChildAt(i));
            if (l != null) return l;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static <T> List<T> rows(View root) {
        // The cast is unchecked: the caller's T decides the element type, and a mismatch only
        // fails where an element is used. A root with no list throws NullPointerException here.
        return (List<T>) list(root).getAdapter().getData();
    }

    /** row i of the list, laid out */
    static View row(View root, int i) {
        RecyclerView rv = list(root).getMRecyclerView();
        // The list is measured exactly 1000 pixels wide and up to 3000 tall, then laid out in that
        // box, so holders exist for the rows that fit. A row below that height has no holder, and
        // findViewHolderForAdapterPosition returns null for it.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1000, 3000);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    static AppDriver user35() throws Exception {
        // The half-second settle lets the login's effects reach the app before a test routes
        // anywhere.
        return LoginTest.logIn("13800000035", "353535").settle(500);
    }

    @Test
    public void myChapterCommentIsListedEditedAndDeleted() throws Exception {
        AppDriver app = user35();
        ReaderTest.logIn("13800000036", "363636"); // another reader's comment on the same chapter is not listed
        ReaderTest.await(CommentRepository.INSTANCE.addChapterComment(1, 3, "别人写的章评", (String) null, (Integer) null));
        // Logging back in as user 35 before the second comment makes it that user's own, the one
        // the page must list.
        ReaderTest.logIn("13800000035", "353535");
        ReaderTest.await(CommentRepository.INSTANCE.addChapterComment(1, 3, "第三章的伏笔写得很妙", (String) null, (Integer) null));
        app.route("/novel/activity/my_post_novel_index", "mNovelId=1").settle(1500);
        ((ViewPager2) app.find("viewpager2")).setCurrentItem(1);
        // The pager page at index 1 is the one that hosts MyChapterPostListFragment. The settle
        // lets it be created and load its rows.
        app.settle(2000);
        View page = fragment(app, MyChapterPostListFragment.class).requireView();
        List<ChapterPostBean> shown = rows(page);
        assertEquals(1, shown.size());
        assertEquals("第三章的伏笔写得很妙", shown.get(0).getContent());
        // Only the first three characters of the chapter label are compared, so whatever the label
        // adds after them does not matter.
        assertEquals("第三章", ((TextView) row(page, 0).findViewById(R.id.chapter_name_tv)).getText().toString().substring(0, 3));

        // The row's more button opens a menu whose edit item leads to the comment input.
        // CommentTest.send submits the new text, and the row at position 0 must then carry it in
        // place.
        row(page, 0).findViewById(R.id.more_ibtn).performClick();
        app.settle(500).click("edit_tv").settle(500);
        CommentTest.send(app, "第三章的伏笔写得很妙，第四章揭晓了");
        // The explicit type argument is needed because T cannot be inferred inside the chained
        // get(0).getContent() call.
        assertEquals("第三章的伏笔写得很妙，第四章揭晓了", PostsTest.<ChapterPostBean>rows(page).get(0).getContent());

        row(page, 0).findViewById(R.id.more_ibtn).performClick();
        // After delete, both the shown rows and the server's total for user posts on novel 1 must
        // be zero.
        app.settle(500).click("delete_tv").settle(2000);
        assertEquals(0, rows(page).size());
        assertEquals(0, ReaderTest.<com.dalrevex.modulecommon.bean.PageBean<?>>await(CommentRepository.INSTANCE.getUserReleaseNovel(1, 1)).getData().getTotal());
    }

    @Test
    public void myReplyOnANovelShowsWhatItAnswers() throws Exception {
        AppDriver app = user35();
        // The new comment's id comes back in the response; it is the parent the reply is attached
        // to.
        int comment = ReaderTest.<com.dalrevex.modulecommon.bean.CommentItemBean>await(
                CommentRepository.INSTANCE.addNovelComment(5, "花间词的结尾很温柔", null, null)).getData().getId();
        ReaderTest.await(CommentRepository.INSTANCE.addNovelCommentReply(5, comment, "补一句：值得重读", null, null));
        app.route("/novel/activity/my_post_novel_index", "mNovelId=5").settle(2500);
        View page = fragment(app, MyBookPostListFragment.class).requireView();
        List<NovelPostBean> shown = rows(page);
        assertEquals(2, shown.size());
        // The two rows come in no fixed order, so the reply's index is found from its action, and
        // the plain comment is then at 1 - reply.
        int reply = "reply".equals(shown.get(0).getAction()) ? 0 : 1;
        assertEquals("评论读者: 花间词的结尾很温柔", ((TextView) row(page, reply).findViewById(R.id.reply_fcv)).getText().toString());
        // The plain comment row hides reply_fcv entirely (GONE), while the reply row fills it with
        // the comment it answers.
        assertEquals(View.GONE, row(page, 1 - reply).findViewById(R.id.reply_fcv).getVisibility());
    }

    @Test
    public void mySpecialCommentIsListedAndDeleted() throws Exception {
        // This test posts as user 36, not the user 35 of the other tests.
        AppDriver app = LoginTest.logIn("13800000036", "363636").settle(500);
        ReaderTest.await(CommentRepository.INSTANCE.addSpecialComment(7, "这个专题选书很用心", null));
        app.route("/novel/activity/special_post_list").settle(2500);
        // This list sits directly under the activity's decor view, not inside a looked-up
        // fragment, so rows and row start from the decor.
        View root = app.current.getWindow().getDecorView();
        List<NovelPostBean> shown = rows(root);
        assertEquals(1, shown.size());
        assertEquals("这个专题选书很用心", shown.get(0).getContent());
        row(root, 0).findViewById(R.id.more_ibtn).performClick();
        app.settle(500).click("delete_tv").settle(2000);
        assertEquals(0, rows(root).size());
        assertEquals(0, ReaderTest.<com.dalrevex.modulecommon.bean.PageBean<?>>await(CommentRepository.INSTANCE.userReleaseSpecialPost(1)).getData().getTotal());
    }

    @Test
    public void myNoticeCommentIsListedUnderItsNotice() throws Exception {
        AppDriver app = user35();
        // execute() makes the Retrofit call synchronously on the test thread, so the comment
        // exists before the route opens.
        com.dalrevex.modulecommon.base.NetRetrofitClient.INSTANCE.create(api.NoticeApi.class)
                .addNoticeComment(1, "期待后面的章节", null, null).execute(); // a comment on the notice of article 1
        app.route("/my/activity/my_post_index").settle(1500); // 我发布的 -> 公告新闻评论
        View root = app.current.getWindow().getDecorView();
        List<app.bean.PostItemBean> kinds = rows(root);
        // The hub has one row per module. The loop walks to the "information" row and throws
        // IndexOutOfBoundsException if there is none.
        int i = 0;
        while (!"information".equals(kinds.get(i).getModule())) i++;
        assertEquals("1条", ((TextView) row(root, i).findViewById(com.dalrevex.modulemy.R.id.count_tv)).getText().toString());
        row(root, i).performClick();
        app.settle(2500);
        // The row click opened another screen, so the decor is fetched again from the new current
        // activity.
        root = app.current.getWindow().getDecorView();
        List<app.novel.bean.CommentListItem> shown = rows(root);
        assertEquals(1, shown.size());
        assertEquals("期待后面的章节", shown.get(0).getContent());
        assertEquals("山河旧梦 上架公告", ((TextView) row(root, 0).findViewById(R.id.title_tv)).getText().toString());
    }

    @Test
    public void anAudioBookCommentShowsUnderMyAudioPosts() throws Exception {
        AppDriver app = LoginTest.logIn("13800000069", "696969").settle(500);
        app.route("/novel/activity/activity_listen_listen_details", "mListenId=1").settle(2000);
        // The audio comment is made through the UI: the details page's write button, then the add
        // button, then CommentTest.send.
        app.click("write_comment_ibtn").settle(2000).click("fab_add").settle(500);
        CommentTest.send(app, "主播的声音很有画面感");
        app.route("/my/activity/my_post_index").settle(1500);
        View root = app.current.getWindow().getDecorView();
        List<app.bean.PostItemBean> kinds = rows(root);
        int i = 0;
        while (!"listen".equals(kinds.get(i).getModule())) i++;
        row(root, i).performClick();
        app.settle(2000);
        row(app.current.getWindow().getDecorView(), 0).performClick(); // the audio book in my audio comments
        app.settle(2500);
        // The second click lands on a page that hosts MyBookPostListFragment, the same fragment
        // that lists novel posts.
        List<NovelPostBean> shown = rows(fragment(app, MyBookPostListFragment.class).requireView());
        assertEquals(1, shown.size());
        assertEquals("主播的声音很有画面感", shown.get(0).getContent());
    }

    @Test
    public void aNovelsCommentPageListsItsComments() throws Exception {
        AppDriver app = user35();
        // The comment is created before the route, so the page's first load already includes it
        // and it is expected first.
        ReaderTest.await(CommentRepository.INSTANCE.addNovelComment(4, "铁马冰河，读来热血", null, null));
        app.route("/novel/activity/activity_book_comment_index", "mId=4", "mTitle=铁马冰河").settle(3000);
        // The title shown comes from the mTitle route parameter.
        assertEquals("铁马冰河", ((TextView) app.find("title_tv")).getText().toString());
        View page = fragment(app, CommentListFragment.class).requireView();
        List<com.dalrevex.modulecommon.bean.CommentItemBean> shown = rows(page);
        assertEquals("铁马冰河，读来热血", shown.get(0).getCommentContent());
    }

    @Test
    public void monthlyTicketHistoryRanksAPastMonth() throws Exception {
        // The app is launched normally first, so the route runs inside a started app.
        AppDriver app = new AppDriver().launch();
        app.route("/novel/activity/novel_month_ticket", "mSex=1").settle(1500);
        // The month list starts with the month before the current one, as year, dash and two-digit
        // month. Calendar.MONTH is zero-based, hence the + 1. In a January, add(-1) rolls back to
        // December of the previous year, MONTH is 11 and the string ends in "-12".
        List<String> months = com.dalrevex.modulenovel.utils.NovelDateUtils.INSTANCE.getMonthList();
        java.util.Calendar last = java.util.Calendar.getInstance();
        last.add(java.util.Calendar.MONTH, -1);
        assertEquals(String.format("%d-%02d", last.get(java.util.Calendar.YEAR), last.get(java.util.Calendar.MONTH) + 1), months.get(0));
        ((ViewPager2) app.find("viewpager2")).setCurrentItem(months.indexOf("2024-05"), false);
        // The pager jumps to the page without animation, and the settle lets that page load its
        // ranking.
        app.settle(2500);
        // The pager can keep several MonthTicketFragment pages alive, so the shown one is picked
        // by its year and month fields; the last match wins.
        MonthTicketFragment shown = null;
        for (Fragment f : ((FragmentActivity) app.current).getSupportFragmentManager().getFragments())
            if (f instanceof MonthTicketFragment && "05".equals(((MonthTicketFragment) f).mMonth) && "2024".equals(((MonthTicketFragment) f).mYear)) shown = (MonthTicketFragment) f;
        List<NovelBrief> ranked = rows(shown.requireView());
        assertEquals(2, ranked.size());
        assertEquals("云中书", ranked.get(0).getNovelName());
        assertEquals("山河旧梦", ranked.get(1).getNovelName());
    }
}

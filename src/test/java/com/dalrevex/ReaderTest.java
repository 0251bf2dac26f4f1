/*
 * Drives the reader engine and its settings under Robolectric against the test server. Repository
 * calls return LiveData that carries a Kotlin Result. await observes that LiveData, pumps the main
 * looper until a reply lands, and unwraps it through value, which turns any failure into null.
 * until does the same pumping for any condition and then asserts it. ReadBook is a shared
 * singleton, so each reader test installs its own Book before loading content. The paid-chapter
 * test clears the current chapters before each load, so its wait only ends on the new layout.
 */
package com.dalrevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.dalrevex.libfeatures.reader.data.Book;
import com.dalrevex.libfeatures.reader.data.BookChapter;
import com.dalrevex.libfeatures.reader.data.ReadBook;
import com.dalrevex.libfeatures.reader.page.ReadView;
import com.dalrevex.libfeatures.reader.page.entities.PageDirection;
import com.dalrevex.modulenovel.logic.repository.NovelRepository;
import com.dalrevex.modulenovel.logic.viewmodel.NovelReadModel;
import com.dalrevex.modulenovel.ui.widget.ReadSettingView;
import com.dalrevex.libfeatures.reader.config.ReadBookConfig;
import com.dalrevex.union_basic.network.ApiResponse;
import com.dalrevex.union_basic.utils.StorageUtil;

import app.novel.bean.NovelChapterContentBean;

import java.util.Arrays;

import kotlin.Result;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.junit.runner.RunWith;

import static org.robolectric.Shadows.shadowOf;

/** The reader: a chapter laid out into pages and turned, and a paid chapter that stays locked until bought. */
@RunWith(AppTestRunner.class)
public class ReaderTest {

    /** Waits for a repository call's reply. */
    @SuppressWarnings("unchecked")
    public static <T> ApiResponse<T> await(LiveData<?> live) throws Exception {
        // A one-slot array lets the lambda observer hand the reply out, because a lambda can only
        // capture effectively final locals.
        Object[] box = new Object[1];
        live.observeForever(r -> box[0] = r);
        // Polls at most 200 rounds, each draining the main looper's queued tasks and then sleeping
        // 20 ms, so the wait gives up after about four seconds of sleep; it stops early once the
        // observer has stored a reply.
        for (int i = 0; i < 200 && box[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The unchecked cast is where the caller's type parameter is applied; value has already
        // replaced a failed Result with null.
        return (ApiResponse<T>) value(box[0]);
    }

    /** The reply inside a Result, or null for a failure. */
    static Object value(Object result) throws Exception {
        // The payload of a boxed Kotlin Result sits in its private field named value, which
        // reflection reads directly.
        java.lang.reflect.Field field = Result.class.getDeclaredField("value");
        field.setAccessible(true);
        Object value = field.get(result);
        // A failed call leaves a Result.Failure in that field, so callers get null for any failure
        // and the plain ApiResponse otherwise.
        return value instanceof Result.Failure ? null : value;
    }

    /** Logs in at the server (its login call) and hands the token to the app as its login does. */
    public static void logIn(String phone, String password) throws Exception {
        // The login goes straight to the server over HttpURLConnection, outside the app's own
        // network layer. The base URL comes from the app.base_url system property and must end
        // with a slash, because the path is appended without one.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection)
                new java.net.URL(System.getProperty("app.base_url") + "api/v3/login").openConnection();
        c.setDoOutput(true);
        // Asking for an output stream turns the request into a POST, and its body is the
        // form-encoded user name and password.
        c.getOutputStream().write(("user_name=" + phone + "&user_password=" + password).getBytes());
        String body = new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        // The token is read from data.token in the JSON reply; a reply without that path throws
        // here, and then nothing is stored.
        String token = com.google.gson.JsonParser.parseString(body).getAsJsonObject()
                .getAsJsonObject("data").get("token").getAsString();
        // Stored under user_token_key, the same key ColumnScreensTest reads the token back from.
        StorageUtil.INSTANCE.putString("user_token_key", token);
    }

    /** the app's start task that puts the login token on every call */
    @Before
    public void clientTask() {
        new com.dalrevex.modulehome.task.ClientTask().run();
    }

    @Test
    public void chapterIsLaidOutIntoPagesAndTurned() throws Exception {
        // Fetches real chapter text from the server, so the page count below depends on the served
        // content and on the current layout settings.
        ApiResponse<NovelChapterContentBean> reply = await(NovelRepository.INSTANCE.getReadNew(1, 1, 0, null));
        String text = reply.getData().getContent();

        Book book = new Book(1, "山河旧梦");
        book.setChapterList(Arrays.asList(new BookChapter(1, 1, "第一章 离乡"), new BookChapter(1, 2, "第二章 渡口")));
        // The book must be in place before the content arrives, because onContentLoaded lays the
        // text out as chapter 0 of the current book.
        ReadBook.INSTANCE.setBook(book);
        ReadBook.INSTANCE.onContentLoaded(0, "第一章 离乡", text, "", "", true);
        int pages = ReadBook.INSTANCE.getCurrentTextChapter().getPageSize();
        assertTrue("pages: " + pages, pages > 1);
        // Checks the block type of the first line on the second page (page index 1).
        assertEquals(0, ReadBook.INSTANCE.getCurrentTextChapter().getPages().get(1).getLines().get(0).getBlockType());

        // The view is built with no attribute set. Its page turns move ReadBook's state, which is
        // why the index is read from the singleton and not from the view.
        ReadView view = new ReadView(RuntimeEnvironment.getApplication(), null);
        assertTrue(view.turnPage(PageDirection.NEXT));
        assertEquals(1, ReadBook.INSTANCE.getCurPageIndex());
        assertTrue(view.turnPage(PageDirection.PREV));
        // On page 0 of chapter 0 there is nothing earlier to turn to, so the turn reports false
        // and the index stays at 0.
        assertFalse(view.turnPage(PageDirection.PREV));
        assertEquals(0, ReadBook.INSTANCE.getCurPageIndex());
    }

    /** Waits (main looper and network) until done() holds. */
    static void until(java.util.function.BooleanSupplier done) throws Exception {
        // Same 20 ms polling and 200-round cap as await, but it waits on any condition instead of
        // a LiveData reply.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Checked once more after the loop, so a condition still false at the cap fails here
        // instead of later on a null.
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void paidChapterStaysLockedUntilBought() throws Exception {
        // Logs in first, so the load and the purchase below run as a logged-in user.
        logIn("13800000002", "654321");
        NovelReadModel model = new NovelReadModel();
        BookChapter paid = new BookChapter(1, 3, "第三章 夜雨", 2, true, false, 10.0);
        Book book = new Book(1, "山河旧梦");
        book.setChapterList(Arrays.asList(new BookChapter(1, 1, "第一章"), new BookChapter(1, 2, "第二章"), paid));
        // Index 2 is the paid chapter, the third in the list, so it becomes the book's current
        // chapter.
        book.setDurChapterIndex(2);
        ReadBook.INSTANCE.setBook(book);

        // Clearing the current chapters lets until wait for the current text chapter to come back
        // from this load. Without it, the wait could pass on an earlier test's chapter.
        ReadBook.INSTANCE.setCurChapters(null);
        model.loadChapterContent(paid, 2, true, false);
        until(() -> ReadBook.INSTANCE.getCurrentTextChapter() != null);
        assertTrue(ReadBook.INSTANCE.getCurrentTextChapter().isLocked());
        assertEquals(1, ReadBook.INSTANCE.getCurrentTextChapter().getPages().get(0).getPageType());

        Object[] gold = new Object[1];
        // The observer is attached before the request, so the buy result cannot be missed. Like
        // await, it keeps the raw Result for value to unwrap.
        model.getBatchBuyResult().observeForever(r -> gold[0] = r);
        model.requestBatchBuy(1, "3");
        until(() -> gold[0] != null);
        assertEquals("2990", ((ApiResponse<?>) value(gold[0])).getData());
        // A second purchase of the same chapter must fail: await returns null because value maps
        // the Result failure to null.
        assertTrue("bought twice", await(NovelRepository.INSTANCE.batchBuyChapters(1, "3")) == null);

        // Cleared again, so the reload after buying is waited for afresh.
        ReadBook.INSTANCE.setCurChapters(null);
        model.loadChapterContent(paid, 2, true, false);
        until(() -> ReadBook.INSTANCE.getCurrentTextChapter() != null);
        // The reload marks the same BookChapter object as subscribed, so the chapter passed in is
        // updated in place.
        assertTrue(paid.isSubscribe());
        assertFalse(ReadBook.INSTANCE.getCurrentTextChapter().isLocked());
        assertTrue(ReadBook.INSTANCE.getCurrentTextChapter().getPageSize() > 1);
    }

    @Test
    public void fontSizeSettingIsKept() throws Exception {
        // The settings view uses AppCompat widgets, which need a context themed with an AppCompat
        // theme to inflate.
        android.content.Context context = new android.view.ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light);
        ReadSettingView view = new ReadSettingView(context);
        int size = ReadBookConfig.INSTANCE.getTextSize();
        // One press of the plus control must raise the configured size by exactly one, and the
        // label must show the new number.
        view.getBinding().fontAddTv.performClick();
        assertEquals(size + 1, ReadBookConfig.INSTANCE.getTextSize());
        assertEquals(String.valueOf(size + 1), view.getBinding().fontTv.getText().toString());
    }

    @Test
    public void readSettingsPageSetsLineSpacingAndMargins() throws Exception {
        // Launches the app first, so there is a current activity to navigate from.
        AppDriver app = new AppDriver().launch();
        // navigation from the screen itself (ARouter keeps the first test's application as its context)
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/novel/activity/novel_read_setting").navigation(app.current);
        // Gives the new activity 500 ms to start before its type is checked.
        app.settle(500);
        assertTrue(app.tree(), app.current instanceof com.dalrevex.modulenovel.ui.activity.ReadSettingActivity);
        // click returns the driver, so the two radio buttons are pressed in turn. Afterwards the
        // line spacing and both side paddings must each read 16.
        app.click("line_larger_rbtn").click("page_least_rbtn");
        assertEquals(16, ReadBookConfig.INSTANCE.getLineSpacingExtra());
        assertEquals(16, ReadBookConfig.INSTANCE.getPaddingLeft());
        assertEquals(16, ReadBookConfig.INSTANCE.getPaddingRight());
    }

    @Test
    public void presetBackgroundIsChosen() throws Exception {
        AppDriver app = new AppDriver().launch();
        // Navigates from the current activity, as in the settings test above.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/novel/activity/custom_read_bg").navigation(app.current);
        app.settle(500);
        assertTrue(app.tree(), app.current instanceof com.dalrevex.modulenovel.ui.activity.CustomReadBgActivity);
        androidx.recyclerview.widget.RecyclerView themes = (androidx.recyclerview.widget.RecyclerView) app.find("style_rv");
        // Position 2 is the third preset. Its holder exists only if the list has already laid it
        // out, which the 500 ms settle allows for.
        themes.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals("#CFE8CC", ReadBookConfig.INSTANCE.getConfig().getBgStr());
    }
}

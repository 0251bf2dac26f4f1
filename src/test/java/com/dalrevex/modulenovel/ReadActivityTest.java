/*
 * Opens the reader through its route after a real login and checks its state. The state is read
 * mostly through the ReadBook singleton (current chapter, chapter id, page index) and the
 * ReadView's current page, and through server answers read with get. tap sends a down-up pair at
 * fractions of the ReadView's size. In these tests a middle tap opens the menu, a right tap turns
 * forward and a left tap turns back. Tests that change ReadBookConfig settings set them back in
 * finally blocks, so later tests start from the default.
 */
package com.dalrevex.modulenovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrevex.AppDriver;
import com.dalrevex.AppTestRunner;
import com.dalrevex.ReaderTest;
import com.dalrevex.libfeatures.reader.data.ReadBook;
import com.dalrevex.libfeatures.reader.page.ReadView;
import com.dalrevex.modulehome.ui.MainActivity;
import com.dalrevex.modulenovel.ui.activity.ChapterMarkIndexActivity;
import com.dalrevex.modulenovel.ui.activity.ReadActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The reader screen, opened from its route as the shelf and details pages open it: text, pages, chapters, directory, bookmarks. */
@RunWith(AppTestRunner.class)
public class ReadActivityTest {

    /** Logs in as phone at the server, starts the app and waits for its main screen (with the user's balance fetched). */
    static AppDriver start(String phone, String password) throws Exception {
        // The login at the server comes first, so the stored token is in place when the app
        // starts.
        ReaderTest.logIn(phone, password);
        AppDriver app = new AppDriver().launch();
        // The agreement prompt is only accepted when it is present on this start.
        if (app.find("tv_agree") != null) app.click("tv_agree");
        // Waits at most 40 settles of 200 ms, eight seconds in all, for MainActivity. The loop
        // ends early once it is current, and the method goes on either way.
        for (int i = 0; i < 40 && !(app.current instanceof MainActivity); i++) app.settle(200);
        com.dalrevex.exportmy.MyUtils.INSTANCE.fetchUserInfo(null); // the user's balance, as the app's start fetches it
        return app.settle(1000);
    }

    /** Opens novel 1 at chapter in the reader as the reader tests' user. */
    static AppDriver openReader(int chapter) throws Exception {
        AppDriver app = start("13800000009", "999999");
        // The reader gets the novel id and chapter id as route parameters; the settle waits for
        // the chapter to load and lay out.
        app.route("/novel/activity/novel_read", "mNid=1", "mChapterId=" + chapter).settle(3000);
        // The view tree is the failure message, so a wrong screen shows what was on it.
        assertTrue(app.tree(), app.current instanceof ReadActivity && ReadBook.INSTANCE.getCurrentTextChapter() != null);
        return app;
    }

    /** a tap on the page at (x, y) as fractions of its size */
    static void tap(AppDriver app, float x, float y) throws Exception {
        ReadView view = (ReadView) app.find("read_view");
        // Both events share down time t; the up is stamped 50 ms later, a short press.
        // MotionEvent.obtain takes (downTime, eventTime, action, x, y, metaState).
        long t = SystemClock.uptimeMillis();
        // Fractions become pixels: x 0.9 on a 1000-pixel-wide view is 900.
        float px = view.getWidth() * x, py = view.getHeight() * y;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, px, py, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, px, py, 0));
        // Each tap is followed by a one-second settle, so page turns and menus finish before the
        // caller asserts.
        app.settle(1000);
    }

    @Test
    public void chapterTextIsShownPagesTurnByTapAndTheMiddleOpensTheMenu() throws Exception {
        AppDriver app = openReader(1);
        ReadView view = (ReadView) app.find("read_view");
        assertEquals("第一章 离乡", ReadBook.INSTANCE.getCurrentTextChapter().getTitle());
        assertTrue(view.getCurrentTextPage().getText().startsWith("第一章 离乡"));
        // A right-edge tap turns forward, from page index 0 to 1; a left-edge tap then turns back
        // to 0.
        tap(app, 0.9f, 0.5f);
        assertEquals(1, ReadBook.INSTANCE.getCurPageIndex());
        assertTrue(view.getCurrentTextPage().getText().contains("，"));
        tap(app, 0.1f, 0.5f);
        assertEquals(0, ReadBook.INSTANCE.getCurPageIndex());
        tap(app, 0.5f, 0.5f);
        // Both the top bar and the bottom panel must be visible after the middle tap.
        assertEquals(View.VISIBLE, app.find("barView").getVisibility());
        assertEquals(View.VISIBLE, app.find("bottom_cl").getVisibility());
    }

    @Test
    public void lastPageTurnsIntoTheNextChapter() throws Exception {
        AppDriver app = openReader(1);
        // Page index pageSize - 1 is the chapter's last page. A forward tap from there moves into
        // chapter 2 at page 0.
        ReadBook.INSTANCE.skipToPage(ReadBook.INSTANCE.getCurrentTextChapter().getPageSize() - 1);
        tap(app, 0.9f, 0.5f);
        // The extra settle lets the next chapter load after the turn.
        app.settle(2000);
        assertEquals(2, ReadBook.INSTANCE.getCurrentChapterId());
        assertEquals("第二章 渡口", ReadBook.INSTANCE.getCurrentTextChapter().getTitle());
        assertEquals(0, ReadBook.INSTANCE.getCurPageIndex());
    }

    @Test
    public void withChapterCommentsHiddenTheLastPagesLowerLeftTurnsBack() throws Exception {
        AppDriver app = openReader(1);
        int last = ReadBook.INSTANCE.getCurrentTextChapter().getPageSize() - 1;
        ReadBook.INSTANCE.skipToPage(last);
        app.settle(1000);
        // With chapter comments hidden, a lower-left tap at height 0.98 must act as a normal back
        // turn, from last to last - 1.
        com.dalrevex.libfeatures.reader.config.ReadBookConfig.INSTANCE.setShowChapter(false);
        try {
            tap(app, 0.1f, 0.98f); // where the hidden chapter comments' entry would be
            assertEquals(app.tree(), last - 1, ReadBook.INSTANCE.getCurPageIndex());
        } finally {
            // The flag is restored even on failure, so later tests see chapter comments shown.
            com.dalrevex.libfeatures.reader.config.ReadBookConfig.INSTANCE.setShowChapter(true);
        }
    }

    @Test
    public void directoryOpensTheChosenChapter() throws Exception {
        AppDriver app = openReader(1);
        tap(app, 0.5f, 0.5f);
        // read_chapter_ibtn is in the menu, so the middle tap before it opens the menu first.
        app.click("read_chapter_ibtn").settle(2000);
        assertTrue(app.tree(), app.current instanceof ChapterMarkIndexActivity);
        String tree = app.tree();
        // The directory's view tree must hold the second chapter's title and the chapter count
        // text.
        assertTrue(tree, tree.contains("\"第二章 渡口\"") && tree.contains("\"共3章\""));
        RecyclerView list = ShelfTabTest.first((android.view.ViewGroup) app.find("section_layout"), RecyclerView.class);
        // rows: the volume, then chapters 1..3
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        // The row click must bring back the reader, now on chapter 2.
        app.settle(3000);
        assertTrue(app.tree(), app.current instanceof ReadActivity);
        assertEquals(2, ReadBook.INSTANCE.getCurrentChapterId());
        assertEquals("第二章 渡口", ReadBook.INSTANCE.getCurrentTextChapter().getTitle());
    }

    /** the server's answer (data) to a GET as the logged-in reader */
    static com.google.gson.JsonElement get(String path) throws Exception {
        // The path is appended as-is to the app.base_url system property.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(System.getProperty("app.base_url") + path).openConnection();
        // The token saved at login under user_token_key goes out as a bearer token; an empty
        // string is sent when none is stored.
        c.setRequestProperty("Authorization", "Bearer " + com.dalrevex.union_basic.utils.StorageUtil.INSTANCE.getString("user_token_key", ""));
        // HttpURLConnection's getInputStream throws IOException for an error status, so a failed
        // request fails the test.
        String body = new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        // Only the response's data member is returned; callers dig into it with the path each
        // endpoint needs.
        return com.google.gson.JsonParser.parseString(body).getAsJsonObject().get("data");
    }

    static com.google.gson.JsonArray marks() throws Exception {
        // The bookmarks the server holds for novel 1 as the logged-in reader.
        return get("api/novelMarkList?novel_id=1").getAsJsonObject().getAsJsonArray("list");
    }

    /** opens the reader's "more" menu from its title bar */
    static RecyclerView moreMenu(AppDriver app) throws Exception {
        tap(app, 0.5f, 0.5f);
        ((ReadActivity) app.current).binding.barView.getMRightIbtn().performClick();
        // The settle lets the menu's list appear before it is looked up by id.
        app.settle(1000);
        return (RecyclerView) app.find("rv");
    }

    @Test
    public void pageIsBookmarkedFromTheMenuListedInTheDirectoryAndDeleted() throws Exception {
        AppDriver app = openReader(1);
        tap(app, 0.9f, 0.5f);
        // The first key of the current chapter's pages map is the segment id the new bookmark is
        // expected to store.
        int segment = ReadBook.INSTANCE.getCurChapter().getPages().keySet().iterator().next();
        RecyclerView menu = moreMenu(app);
        assertTrue(app.tree(), app.tree().contains("\"加入书签\""));
        // Row 0 of the more menu is the add-bookmark item whose text was checked above.
        menu.findViewHolderForAdapterPosition(0).itemView.performClick();
        app.settle(1500);
        assertEquals(1, marks().size());
        // The server must hold exactly one bookmark, with the segment taken above.
        assertEquals(segment, marks().get(0).getAsJsonObject().get("segment_id").getAsInt());

        // the directory's bookmark tab lists it; its manage mode deletes it
        app.click("read_chapter_ibtn").settle(2000);
        ((androidx.viewpager2.widget.ViewPager2) app.find("viewpager2")).setCurrentItem(1, false);
        // Pager index 1 is the bookmark tab; the settle lets it load.
        app.settle(1500);
        assertTrue(app.tree(), app.tree().contains("\"第一章 离乡\""));
        ChapterMarkIndexActivity screen = (ChapterMarkIndexActivity) app.current;
        ((com.dalrevex.modulecommon.databinding.CommonTopTabViewpagerLayoutBinding) screen.getBinding()).barView.getMRightTextView().performClick();
        app.settle(300);
        RecyclerView list = ShelfTabTest.first((android.view.ViewGroup) app.find("srv"), RecyclerView.class);
        // The checkbox id is looked up by name at runtime, in the current app's package.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(
                app.current.getResources().getIdentifier("checkbox", "id", app.current.getPackageName())).performClick();
        // Deleting the checked bookmark must leave the server's list empty.
        app.click("delete_btn").settle(1500);
        assertEquals(0, marks().size());
    }

    @Test
    public void paidChapterIsBoughtFromItsPageAndShown() throws Exception {
        AppDriver app = openReader(3);
        // Chapter 3 opens locked, with the subscribe view shown over it.
        assertTrue(ReadBook.INSTANCE.getCurrentTextChapter().isLocked());
        assertEquals(View.VISIBLE, app.find("novel_subscribeview").getVisibility());
        app.click("subscribe_current_tv").settle(3000);
        // After buying, the chapter must be unlocked and span more than one page, so its text has
        // been laid out.
        assertTrue(!ReadBook.INSTANCE.getCurrentTextChapter().isLocked() && ReadBook.INSTANCE.getCurrentTextChapter().getPageSize() > 1);
        // The user's balance after the purchase, refreshed into MyUtils' user info.
        assertEquals("90", com.dalrevex.exportmy.MyUtils.INSTANCE.getUserInfo().getUserGold2());
    }

    @Test
    public void turningPastTheLastChapterMarksTheNovelReadToTheEnd() throws Exception {
        AppDriver app = openReader(3);
        ReadBook.INSTANCE.skipToPage(ReadBook.INSTANCE.getCurrentTextChapter().getPageSize() - 1);
        tap(app, 0.9f, 0.5f);
        // Turning past the last page of chapter 3 sets the stored flag whose key carries novel id
        // 1.
        assertTrue(com.dalrevex.union_basic.utils.StorageUtil.INSTANCE.getBoolean("novel_read_end_1", false));
    }

    @Test
    public void autoSubscribeIsSwitchedOnFromTheMenu() throws Exception {
        AppDriver app = openReader(1);
        // Row 4 of the more menu is the auto-subscribe switch. Its effect is checked at the
        // server, then the menu is reopened to show the switched-on label.
        moreMenu(app).findViewHolderForAdapterPosition(4).itemView.performClick();
        app.settle(1500);
        assertEquals(1, get("api/readNovelDetail?novel_id=1").getAsJsonObject().get("auto_subscribe").getAsInt());
        assertTrue(app.tree(), moreMenu(app) != null && app.tree().contains("\"已开启自动追订\""));
    }

    @Test
    public void autoPageTurnsThePageByItself() throws Exception {
        AppDriver app = openReader(1);
        com.dalrevex.libfeatures.reader.config.ReadBookConfig.INSTANCE.setAutoReadSpeed(1); // a second a page
        tap(app, 0.5f, 0.5f);
        ((ReadActivity) app.current).binding.barView.getMRightIbtn3().performClick();
        // At one page a second, two and a half seconds should turn at least one page.
        app.settle(2500);
        ((ReadActivity) app.current).stopAutoRead(); // before asserting: the runner finishes the screen without destroying it
        // The check also passes when the turns crossed into the next chapter.
        assertTrue(ReadBook.INSTANCE.getCurPageIndex() >= 1 || ReadBook.INSTANCE.getCurrentChapterId() > 1);
    }

    @Test
    public void directoryDownloadsTheNovelForOfflineReading() throws Exception {
        AppDriver app = start("13800000009", "999999");
        // The directory is opened directly for book 2, without the reader.
        app.route("/novel/activity/chapter_mark_index", "mBookId=2").settle(2000);
        app.click("all_sub_btn").settle(1500);
        app.click("download_all_tv");
        android.view.ViewGroup decor = (android.view.ViewGroup) app.current.getWindow().getDecorView();
        View dialog = decor.getChildAt(decor.getChildCount() - 1); // the subscription sheet, on top
        assertTrue(dialog instanceof com.dalrevex.modulenovel.ui.dialog.AllSubscribeDialog);
        // The sheet's own all_sub_btn is looked up inside the dialog, apart from the directory's
        // button clicked before.
        dialog.findViewById(app.current.getResources().getIdentifier("all_sub_btn", "id", app.current.getPackageName())).performClick();
        app.settle(3000);
        // After the download, chapters 4 and 5 of book 2 must be stored locally: chapter 4 with
        // non-empty content, and chapter 5 with content present.
        com.dalrevex.libfeatures.reader.data.Book book = new com.dalrevex.libfeatures.reader.data.Book(2);
        assertTrue(com.dalrevex.libfeatures.reader.utils.BookHelp.INSTANCE.getContent(book, new com.dalrevex.libfeatures.reader.data.BookChapter(2, 4)).length() > 0);
        assertTrue(com.dalrevex.libfeatures.reader.utils.BookHelp.INSTANCE.hasContent(book, new com.dalrevex.libfeatures.reader.data.BookChapter(2, 5)));
    }

    @Test
    public void chapterIsReadAloudAfterConsent() throws Exception {
        AppDriver app = openReader(1);
        tap(app, 0.5f, 0.5f);
        ((ReadActivity) app.current).binding.barView.getMRightIbtn2().performClick();
        app.settle(1000);
        // The privacy link and then the confirm button give consent before reading aloud starts.
        app.click("tv_privacy").click("tv_confirm").settle(2000);
        app.click("ensure_btn").settle(2000); // the voices (Android's own engine reads)
        android.speech.tts.TextToSpeech tts = org.robolectric.shadows.ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The init callback is called by hand with SUCCESS, standing for the engine reporting
        // ready.
        org.robolectric.Shadows.shadowOf(tts).getOnInitListener().onInit(android.speech.tts.TextToSpeech.SUCCESS); // the device's engine is ready
        app.settle(500);
        String spoken = org.robolectric.Shadows.shadowOf(tts).getLastSpokenText();
        // The spoken text must equal one of the chapter's segment contents, so speaking goes
        // paragraph by paragraph.
        assertTrue(spoken, ReadBook.INSTANCE.getCurrentTextChapter().getSegmentContents().containsValue(spoken));
        // Stopping here keeps speech from running on into later tests.
        com.dalrevex.libfeatures.reader.xflistener.ReadAloud.INSTANCE.stop(app.current);
    }

    /** The listen panel's next button steps on through the chapter's paragraphs into the next chapter. */
    @Test
    public void listenPanelsNextButtonReadsOnIntoTheNextChapter() throws Exception {
        AppDriver app = openReader(1);
        tap(app, 0.5f, 0.5f);
        ((ReadActivity) app.current).binding.barView.getMRightIbtn2().performClick();
        app.settle(1000);
        app.click("tv_privacy").click("tv_confirm").settle(2000);
        if (app.find("ensure_btn") != null) app.click("ensure_btn").settle(1000); // the voices, unless an earlier test made them ready
        assertEquals(app.tree(), View.VISIBLE, app.find("listen_nlv").getVisibility());
        View next = app.find("iv_listen_next");
        // At most 100 clicks; the loop stops as soon as the current chapter id is no longer 1.
        for (int i = 0; i < 100 && ReadBook.INSTANCE.getCurrentChapterId() == 1; i++) next.performClick();
        app.settle(3000);
        com.dalrevex.libfeatures.reader.xflistener.ReadAloud.INSTANCE.stop(app.current);
        assertEquals(2, ReadBook.INSTANCE.getCurrentChapterId());
        assertEquals("第二章 渡口", ReadBook.INSTANCE.getCurrentTextChapter().getTitle());
        // the speed bar's end is the fastest of the ten speeds, 9
        android.widget.SeekBar bar = (android.widget.SeekBar) app.find("listenBar");
        bar.setProgress(bar.getMax());
        // setProgress alone does not call onStopTrackingTouch, so the listener is called directly
        // to commit the speed.
        org.robolectric.Shadows.shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        app.settle(500);
        com.dalrevex.libfeatures.reader.xflistener.ReadAloud.INSTANCE.stop(app.current);
        // 4 is only getInt's default for a missing key; the stored speed must be 9.
        assertEquals(9, com.dalrevex.union_basic.utils.StorageUtil.INSTANCE.getInt("novel_listen_speed_key", 4));
    }

    @Test
    public void customSubscriptionBuysThePickedChapters() throws Exception {
        AppDriver app = start("13800000010", "101010");
        app.route("/novel/activity/activity_customize_sub", "mBookId=1").settle(2000);
        RecyclerView list = ShelfTabTest.first((android.view.ViewGroup) app.find("srv"), RecyclerView.class);
        java.util.List<?> chapters = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        assertEquals(app.tree(), 1, chapters.size()); // chapter 3, the one paid chapter
        app.click("to_sub_tv").settle(2000); // nothing picked: nothing is bought
        assertEquals(1, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Picking the row must show its price in the total.
        assertTrue(app.tree(), app.tree().contains("合计10书币"));
        app.click("to_sub_tv").settle(2000);
        // The bought chapter leaves the list of chapters still to buy.
        assertEquals(0, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        // The server's directory: the first volume's chapter_list, where index 2 is chapter 3.
        com.google.gson.JsonArray rows = get("api/novelDirectory?nid=1").getAsJsonArray().get(0).getAsJsonObject().getAsJsonArray("chapter_list");
        assertEquals(1, rows.get(2).getAsJsonObject().get("is_subscribe").getAsInt());
    }

    @Test
    public void paragraphTipsAreCountedAndTheirPageOpened() throws Exception {
        AppDriver app = start("13800000009", "999999");
        app.route("/novel/activity/novel_read", "mNid=2", "mChapterId=4").settle(3000);
        com.dalrevex.libfeatures.reader.page.entities.TextLine line = null;
        // The loop keeps the last line on page 0 that has tips.
        for (com.dalrevex.libfeatures.reader.page.entities.TextLine l : ReadBook.INSTANCE.getCurrentTextChapter().getPage(0).getLines()) if (l.getChipInCount() > 0) line = l;
        assertEquals(app.tree(), 0, line.getSegmentId()); // two tips on the first paragraph
        assertEquals(2, line.getChipInCount());
        com.dalrevex.libfeatures.reader.page.provider.ChapterProvider p = com.dalrevex.libfeatures.reader.page.provider.ChapterProvider.INSTANCE;
        View view = app.find("read_view");
        // x is the end of the line's drawn text plus 49 dp turned into pixels: at density 2.0 that
        // is 98 pixels past the text.
        float x = p.getPaddingLeft() + p.getContentPaint().measureText(line.getText()) + 49 * view.getResources().getDisplayMetrics().density;
        // y is the line's vertical middle. Both coordinates become fractions of the view, as tap
        // expects.
        tap(app, x / view.getWidth(), (line.getLineTop() + line.getLineBottom()) / 2 / view.getHeight());
        app.settle(1000);
        assertTrue(app.tree(), app.current instanceof com.dalrevex.modulenovel.ui.activity.ChipInActivity);
        assertTrue(app.tree(), app.tree().contains("星海来信 段落打赏"));
        // The WebView's content is read from the shadow's record of the last loadDataWithBaseURL
        // call.
        String html = org.robolectric.Shadows.shadowOf((android.webkit.WebView) app.find("content_cwv")).getLastLoadDataWithBaseURL().data;
        // The page must show the tips' total and the first tip's line.
        assertTrue(html, html.contains("共 15 书币") && html.contains("第一章 来信 第1段：书签读者 打赏 10 书币"));
    }

    @Test
    public void fontIsDownloadedFromTheSettingsAndApplied() throws Exception {
        AppDriver app = openReader(1);
        android.widget.TextView style = ((ReadActivity) app.current).binding.readSettingView.getBinding().fontStyleTv;
        style.performClick();
        app.settle(1500);
        ((RecyclerView) app.find("font_rv")).findViewHolderForAdapterPosition(1).itemView.performClick(); // 细体, not on the device yet
        // Polls up to 50 times at 100 ms, five seconds, for the label to name the downloaded font.
        for (int i = 0; i < 50 && !style.getText().toString().startsWith("细体"); i++) app.settle(100);
        assertEquals("细体 >", style.getText().toString());
        // The file set as the text font must be on disk and larger than 100000 bytes.
        assertTrue(new java.io.File(com.dalrevex.libfeatures.reader.config.ReadBookConfig.INSTANCE.getTextFont()).length() > 100000);
    }

    @Test
    public void traditionalCharactersChosenInTheSettingsReloadTheChapter() throws Exception {
        AppDriver app = openReader(1);
        ReadActivity reader = (ReadActivity) app.current;
        try {
            tap(app, 0.5f, 0.5f);
            // The font button, then more settings, then the traditional radio button on the
            // settings screen.
            app.click("read_font_ibtn").click("more_setting_tv").settle(1000).click("traditional_rbtn");
            app.current.finish(); // back to the reader
            // The driver's current screen is pointed back at the reader by hand once the settings
            // screen is finished.
            app.current = reader;
            app.settle(1500);
            // The reloaded chapter's title and first page must now be in traditional characters.
            assertEquals("第一章 離鄉", ReadBook.INSTANCE.getCurrentTextChapter().getTitle());
            assertTrue(((ReadView) app.find("read_view")).getCurrentTextPage().getText().startsWith("第一章 離鄉"));
        } finally {
            // Conversion is set back to 0 even on failure, for the tests that follow.
            com.dalrevex.libfeatures.reader.config.ReadBookConfig.INSTANCE.setSimpTra(0);
        }
    }

    @Test
    public void paragraphIsDubbedAndPublished() throws Exception {
        AppDriver app = openReader(1);
        // Recording needs RECORD_AUDIO granted and mounted external storage.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED); // where takes are kept
        com.dalrevex.union_basic.utils.StorageUtil.INSTANCE.putBoolean("dubbing_key", true); // consent given before
        // Calls the paragraph action handler directly with (1, true) instead of going through the
        // paragraph popup.
        new com.dalrevex.modulenovel.ui.activity.SegmentActionHandler((ReadActivity) app.current).invoke(1, true); // the paragraph popup's dubbing icon
        app.settle(1000);
        assertEquals("开始配音", ((android.widget.TextView) app.find("dubbing_tv")).getText().toString());
        // The first click starts recording; after a settle, the second stops it, and the play
        // label appears.
        app.click("dubbing_tv").settle(1500).click("dubbing_tv"); // records, stops
        assertEquals("播放", ((android.widget.TextView) app.find("paly_stop_tv")).getText().toString());
        // Takes are .mp3 files in the app's external cache directory; the first one listed is the
        // take that was just recorded.
        java.io.File[] takes = org.robolectric.RuntimeEnvironment.getApplication().getExternalCacheDir().listFiles((d, n) -> n.endsWith(".mp3"));
        java.nio.file.Files.write(takes[0].toPath(), new byte[2048]); // what the microphone gave (Robolectric's recorder writes nothing)
        // A third click on the same button uploads the take and publishes it.
        app.click("dubbing_tv").settle(3000); // uploads and publishes
        // The server's segment comments for novel 1, chapter 1, segment 1 with type=2 must list
        // one entry, whose audio is an .mp3.
        com.google.gson.JsonArray list = get("api/segmentcomment?novel_id=1&chapter_id=1&segment_id=1&type=2").getAsJsonObject().getAsJsonArray("list");
        assertEquals(1, list.size());
        assertTrue(list.toString(), list.get(0).getAsJsonObject().get("audio").getAsString().endsWith(".mp3"));
    }
}

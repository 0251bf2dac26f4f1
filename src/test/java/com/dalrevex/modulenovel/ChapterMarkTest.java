package com.dalrevex.modulenovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dalrevex.AppDriver;
import com.dalrevex.AppTestRunner;
import com.dalrevex.ReaderTest;
import com.dalrevex.libfeatures.reader.data.Book;
import com.dalrevex.libfeatures.reader.data.BookChapter;
import com.dalrevex.libfeatures.reader.data.ReadBook;
import com.dalrevex.modulenovel.ui.activity.ChapterMarkIndexActivity;
import com.dalrevex.modulenovel.ui.dialog.ReadMoreDialog;
import com.dalrevex.union_basic.utils.StorageUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.lxj.xpopup.XPopup;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;

/** A novel's directory and bookmarks (/novel/activity/chapter_mark_index), and bookmarking the page from the reader's menu. */
@RunWith(AppTestRunner.class)
public class ChapterMarkTest {

    static AppDriver open(String... extras) throws Exception {
        ReaderTest.logIn("13800000001", "123456");
        AppDriver app = new AppDriver().launch();
        if (app.find("tv_agree") != null) app.click("tv_agree");
        app.settle(2000);
        app.route("/novel/activity/chapter_mark_index", extras).settle(2000);
        assertTrue(app.tree(), app.current instanceof ChapterMarkIndexActivity);
        return app;
    }

    /** the user's bookmarks of novel 1 at the server */
    static JsonArray marks() throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection)
                new java.net.URL(System.getProperty("app.base_url") + "api/novelMarkList?novel_id=1").openConnection();
        c.setRequestProperty("Authorization", "Bearer " + StorageUtil.INSTANCE.getString("user_token_key", ""));
        String body = new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        return JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data").getAsJsonArray("list");
    }

    @Test
    public void directoryListsTheVolumesChapters() throws Exception {
        AppDriver app = open("mBookId=1", "mChapterId=2");
        String tree = app.tree();
        assertTrue(tree, tree.contains("\"共3章\"") && tree.contains("\"第一章 离乡\"") && tree.contains("\"第三章 夜雨\""));
        RecyclerView list = ShelfTabTest.first((android.view.ViewGroup) app.find("section_layout"), RecyclerView.class);
        assertEquals(4, list.getAdapter().getItemCount());
        // a tap on the volume folds it
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        app.settle(300);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void pageIsBookmarkedFromTheMenuListedAndDeleted() throws Exception {
        AppDriver app = open("mBookId=1");
        // the reader stands on the second page of chapter 1
        String text = ReaderTest.<app.novel.bean.NovelChapterContentBean>await(
                com.dalrevex.modulenovel.logic.repository.NovelRepository.INSTANCE.getReadNew(1, 1, 0, null)).getData().getContent();
        Book book = new Book(1, "山河旧梦");
        book.setChapterList(Arrays.asList(new BookChapter(1, 1, "第一章 离乡"), new BookChapter(1, 2, "第二章 渡口")));
        ReadBook.INSTANCE.setBook(book);
        ReadBook.INSTANCE.onContentLoaded(0, "第一章 离乡", text, "", "", true);
        ReadBook.INSTANCE.skipToPage(1);
        int segment = ReadBook.INSTANCE.getCurChapter().getPages().keySet().iterator().next();

        ReadMoreDialog menu = new ReadMoreDialog(app.current);
        new XPopup.Builder(app.current).asCustom(menu).show();
        app.settle(1000);
        assertTrue(app.tree(), app.tree().contains("\"加入书签\""));
        ((RecyclerView) app.find("rv")).findViewHolderForAdapterPosition(0).itemView.performClick();
        app.settle(1500);
        JsonArray marks = marks();
        assertEquals(1, marks.size());
        assertEquals(segment, marks.get(0).getAsJsonObject().get("segment_id").getAsInt());

        // the bookmark tab lists it; manage mode deletes it
        ((ViewPager2) app.find("viewpager2")).setCurrentItem(1, false);
        app.settle(1500);
        ChapterMarkIndexActivity screen = (ChapterMarkIndexActivity) app.current;
        RecyclerView list = ShelfTabTest.first((android.view.ViewGroup) app.find("srv"), RecyclerView.class);
        assertTrue(app.tree(), app.tree().contains("\"第一章 离乡\""));
        ((com.dalrevex.modulecommon.databinding.CommonTopTabViewpagerLayoutBinding) screen.getBinding()).barView.getMRightTextView().performClick();
        app.settle(300);
        ((CheckBox) list.findViewHolderForAdapterPosition(0).itemView.findViewById(
                app.current.getResources().getIdentifier("checkbox", "id", app.current.getPackageName()))).performClick();
        app.click("delete_btn").settle(1500);
        assertEquals(0, marks().size());
    }
}

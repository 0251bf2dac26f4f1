/*
 * Drives the search screen through AppDriver. It types a keyword, fires the keyboard's search
 * action, then reads the result pager's lists and the view tree.
 */
package com.dalrevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import app.novel.bean.NovelBrief;

import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulehome.ui.SearchIndexActivity;
import com.dalrevex.modulenovel.ShelfTabTest;
import com.dalrevex.modulenovel.ui.adapter.NovelListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Search from the home page: a keyword shows the result tabs, whose novel page lists the novels that match. */
@RunWith(AppTestRunner.class)
public class SearchTest {
    @Test
    public void keywordShowsTheMatchingNovels() throws Exception {
        AppDriver app = new AppDriver().route("/home/activity/search_index").settle(2000);
        assertTrue(app.tree(), app.current instanceof SearchIndexActivity);
        EditText edit = (EditText) app.find("search_edit");
        edit.setText("云中");
        // Firing IME_ACTION_SEARCH on the field runs the same path as pressing the keyboard's
        // search key.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        app.settle(3000);
        assertEquals(View.VISIBLE, app.find("search_tab_cl").getVisibility());
        // The first SmartRecyclerView found under the pager is the list whose data is read here.
        SmartRecyclerView<?> list = ShelfTabTest.first((ViewGroup) app.find("search_viewpager2"), SmartRecyclerView.class);
        List<String> names = new ArrayList<>();
        for (NovelBrief n : ((NovelListAdapter) list.getMRecyclerView().getAdapter()).getData()) names.add(n.getNovelName());
        // The lists are compared for exact equality, so the keyword must match this one novel and
        // nothing else.
        assertEquals(app.tree(), List.of("云中书"), names);
    }

    @Test
    public void writerRowsCountTheWritersNovels() throws Exception {
        AppDriver app = new AppDriver().route("/home/activity/search_index").settle(2000);
        EditText edit = (EditText) app.find("search_edit");
        edit.setText("墨青山");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        app.settle(2000);
        ((androidx.viewpager2.widget.ViewPager2) app.find("search_viewpager2")).setCurrentItem(3, false); // 作家
        app.settle(2500);
        // The quote is part of the match, so the count must open the text.
        assertTrue(app.tree(), app.tree().contains("\"2部作品·")); // author 1: novels 1 and 2
    }
}

/*
 * Opens the tag list route with a tag as its search value. It then checks that the first list on
 * screen holds the expected novel names in order, read from the adapter's data rather than from
 * drawn rows.
 */
package com.dalrevex.modulenovel;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import app.novel.bean.NovelBrief;

import com.dalrevex.AppDriver;
import com.dalrevex.AppTestRunner;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Novels by tag: a tag's page lists the novels that carry it. */
@RunWith(AppTestRunner.class)
public class NovelTagListTest {
    @Test
    public void tagPageListsTheNovelsWithTheTag() throws Exception {
        // The tag is passed as searchValue; the settle gives the page time to load before the list
        // is read.
        AppDriver app = new AppDriver().route("/novel/activity/novel_tag_list", "searchValue=江湖").settle(3000);
        SmartRecyclerView<?> list = ShelfTabTest.first((ViewGroup) app.current.getWindow().getDecorView(), SmartRecyclerView.class);
        List<String> names = new ArrayList<>();
        for (Object o : list.getAdapter().getData()) names.add(((NovelBrief) o).getNovelName());
        assertEquals(List.of("云中书", "花间词"), names);
    }
}

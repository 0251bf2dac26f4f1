/*
 * Opens the category page for a channel id through its route and waits for the server's answer. It
 * then reads the category names from the first list on screen, in adapter order. Two channel ids
 * must give two different lists, so the page has to send its typeId with the request.
 */
package com.dalrevex.modulenovel;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import app.novel.bean.NovelSortBean;

import com.dalrevex.AppDriver;
import com.dalrevex.AppTestRunner;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The category page: a channel's categories from the server. */
@RunWith(AppTestRunner.class)
public class NovelSortTest {
    /**
     * Each call builds its own driver and route, passing the channel as the typeId parameter, and
     * settles three seconds before reading.
     */
    static List<String> categories(int channel) throws Exception {
        AppDriver app = new AppDriver().route("/novel/activity/novel_sort", "typeId=" + channel).settle(3000);
        SmartRecyclerView<?> list = ShelfTabTest.first((ViewGroup) app.current.getWindow().getDecorView(), SmartRecyclerView.class);
        List<String> out = new ArrayList<>();
        // The adapter's rows are untyped here, so each is cast to NovelSortBean; any other row
        // type fails the cast.
        for (Object o : list.getAdapter().getData()) out.add(((NovelSortBean) o).getType_name());
        return out;
    }

    @Test
    public void eachChannelListsItsCategories() throws Exception {
        assertEquals(List.of("仙侠", "军史"), categories(85));
        assertEquals(List.of("科幻", "古言"), categories(10));
    }
}

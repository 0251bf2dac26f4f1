/*
 * Opens two discovery list activities by route and compares the novel names in each srv adapter's
 * data, in order, with a fixed list. The two pages hold different item types, NewBestItemBean and
 * ShelfItemBean, so each loop casts to its own type.
 */
package com.dalrevex.modulenovel;

import static org.junit.Assert.assertEquals;

import app.novel.bean.NewBestItemBean;
import com.dalrevex.modulenovel.bean.ShelfItemBean;

import com.dalrevex.AppDriver;
import com.dalrevex.AppTestRunner;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Discovery lists: the new-book trial lists in their order, the hot list by popularity. */
@RunWith(AppTestRunner.class)
public class DiscoveryListTest {
    @Test
    public void trialListShowsItsNovelsInOrder() throws Exception {
        // mType=1 picks the trial list; the names' order is compared, not just their presence.
        AppDriver app = new AppDriver().route("/novel/activity/activity_new_best", "mType=1").settle(3000);
        List<String> names = new ArrayList<>();
        for (Object o : ((SmartRecyclerView<?>) app.find("srv")).getAdapter().getData()) names.add(((NewBestItemBean) o).getNovel_name());
        assertEquals(List.of("云中书", "铁马冰河"), names);
    }

    @Test
    public void hotListShowsTheChannelsNovelsByPopularity() throws Exception {
        // mNovelSex=2 picks the channel, and the expected order follows popularity, most popular
        // first.
        AppDriver app = new AppDriver().route("/novel/activity/activity_hot_list", "mNovelSex=2").settle(3000);
        List<String> names = new ArrayList<>();
        for (Object o : ((SmartRecyclerView<?>) app.find("srv")).getAdapter().getData()) names.add(((ShelfItemBean) o).getNovel_name());
        assertEquals(List.of("花间词", "星海来信"), names);
    }
}

/*
 * Opens the rank page for channel mSex=1 and reads novel names from rank_srv's adapter. The rank
 * is switched by calling the left title list's item click listener with a position. The period is
 * switched through rank_sort_tv and a text chosen with ShelfGroupTest.clickText. Each switch is
 * followed by a settle so the new answer's rows replace the old ones before reading.
 */
package com.dalrevex.modulenovel;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import app.novel.bean.NovelBrief;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrevex.AppDriver;
import com.dalrevex.AppTestRunner;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The rank page: the channel's novels in the chosen rank's order. */
@RunWith(AppTestRunner.class)
public class RankTest {
    static List<String> ranked(AppDriver app) {
        List<String> out = new ArrayList<>();
        // Names in adapter order; each row is cast to NovelBrief, and any other row type fails the
        // cast.
        for (Object o : ((SmartRecyclerView<?>) app.find("rank_srv")).getAdapter().getData()) out.add(((NovelBrief) o).getNovelName());
        return out;
    }

    @Test
    public void ranksOrderTheChannelsNovels() throws Exception {
        AppDriver app = new AppDriver().route("/novel/activity/novel_rank", "mSex=1").settle(3000);
        assertEquals(List.of("山河旧梦", "云中书", "铁马冰河"), ranked(app));
        BaseQuickAdapter<?, ?> titles = (BaseQuickAdapter<?, ?>) ((RecyclerView) app.find("left_rank_rv")).getAdapter();
        // The title at position 8 is checked before clicking it, so a reordering of the titles
        // fails here rather than giving a wrong list later.
        assertEquals("收藏榜", titles.getData().get(8));
        // The listener is called directly with position 8, so no laid-out row holder is needed for
        // the click.
        titles.getOnItemClickListener().onItemClick(titles, app.find("left_rank_rv"), 8);
        // rank_sort_tv opens the period choices, from which the next line picks one by its text.
        app.settle(3000).click("rank_sort_tv");
        ShelfGroupTest.clickText(app, "总榜").settle(3000); // all time: the novels' collections
        assertEquals(List.of("铁马冰河", "山河旧梦", "云中书"), ranked(app));
    }

    @Test
    public void thePeriodPickerRanksByWhatCameInThatPeriod() throws Exception {
        AppDriver app = new AppDriver().route("/novel/activity/novel_rank", "mSex=1").settle(3000);
        BaseQuickAdapter<?, ?> titles = (BaseQuickAdapter<?, ?>) ((RecyclerView) app.find("left_rank_rv")).getAdapter();
        // As above, the title at position 3 is checked before it is chosen.
        assertEquals("打赏榜", titles.getData().get(3));
        titles.getOnItemClickListener().onItemClick(titles, app.find("left_rank_rv"), 3);
        app.settle(3000); // 日榜: only today's rewards
        assertEquals(List.of("山河旧梦"), ranked(app));
        app.click("rank_sort_tv");
        // Switching the period re-requests the same rank, and the order changes with the chosen
        // span.
        ShelfGroupTest.clickText(app, "月榜").settle(3000);
        assertEquals(List.of("云中书", "铁马冰河", "山河旧梦"), ranked(app));
    }
}

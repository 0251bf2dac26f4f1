/*
 * Drives the recommend-novel fragment through FragmentHost with a channel value under the key
 * mSex, and checks what its adapter holds rather than what is drawn. rows finds the first
 * SmartRecyclerView under the window's decor view and returns the NovelRecommendAdapter's data.
 * rowOf then picks the payload of one row type. The channel tests compare banner and rank names in
 * order. The category test scrolls to the 仙侠 block, taps its 更多 and reads the list on whatever
 * activity ends up on top.
 */
package com.dalrevex.modulenovel;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import app.novel.bean.NovelItemBean;
import app.novel.bean.NovelBrief;
import app.novel.bean.RecommendItemType;
import app.novel.bean.RecommendNovelItemMultipleBean;

import com.dalrevex.AppDriver;
import com.dalrevex.AppTestRunner;
import com.dalrevex.module_column.FragmentHost;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulenovel.ui.adapter.NovelRecommendAdapter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The recommend tab's channel pages: each lists its channel's novels from the server, with the hot rank block. */
@RunWith(AppTestRunner.class)
public class RecommendTabTest {
    /**
     * The list is found depth-first, so the first SmartRecyclerView in child order is used; the
     * cast throws ClassCastException if its RecyclerView holds some other adapter.
     */
    static List<RecommendNovelItemMultipleBean> rows(int sex) throws Exception {
        AppDriver app = FragmentHost.show("/novel/fragment/recommend_novel", "mSex", sex);
        SmartRecyclerView<?> list = ShelfTabTest.first((ViewGroup) app.current.getWindow().getDecorView(), SmartRecyclerView.class);
        return ((NovelRecommendAdapter) list.getMRecyclerView().getAdapter()).getData();
    }

    /**
     * Returns getList of the first row whose item type matches, so later rows of the same type are
     * ignored; the payload's element type depends on the row type and callers cast it. Throwing
     * AssertionError instead of returning null makes a missing block fail with the type in its
     * message.
     */
    static Object rowOf(List<RecommendNovelItemMultipleBean> rows, int type) {
        for (RecommendNovelItemMultipleBean r : rows) if (r.getItemType() == type) return r.getList();
        throw new AssertionError("no row of type " + type);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void maleChannelListsItsNovelsAndTheHotRank() throws Exception {
        List<RecommendNovelItemMultipleBean> rows = rows(1);
        List<String> banner = new ArrayList<>();
        for (NovelItemBean n : (List<NovelItemBean>) rowOf(rows, RecommendItemType.TYPE_BANNER)) banner.add(n.getNovel_name());
        assertEquals(List.of("山河旧梦", "云中书", "铁马冰河"), banner);
        List<String> rank = new ArrayList<>();
        // The rank row holds NovelBrief items read with getNovelName, while the banner holds
        // NovelItemBean; both are expected in the same order.
        for (NovelBrief n : (List<NovelBrief>) rowOf(rows, RecommendItemType.TYPE_RANK)) rank.add(n.getNovelName());
        assertEquals(List.of("山河旧梦", "云中书", "铁马冰河"), rank);
    }

    @Test
    public void aCategoryBlocksMoreListsThatCategorysNovels() throws Exception {
        AppDriver app = FragmentHost.show("/novel/fragment/recommend_novel", "mSex", 1);
        androidx.recyclerview.widget.RecyclerView rv = ShelfTabTest.first((ViewGroup) app.current.getWindow().getDecorView(), SmartRecyclerView.class).getMRecyclerView();
        List<RecommendNovelItemMultipleBean> rows = ((NovelRecommendAdapter) rv.getAdapter()).getData();
        int i = 0;
        while (!(rows.get(i).getList() instanceof app.novel.bean.IndexData && ((app.novel.bean.IndexData) rows.get(i).getList()).getName().equals("仙侠"))) i++;
        // Scrolling first gets the block's view holder bound, since
        // findViewHolderForAdapterPosition returns null for an unbound position; the settle gives
        // layout time to run.
        rv.scrollToPosition(i);
        app.settle(500);
        rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.more_tv).performClick(); // the 仙侠 block's 更多
        app.settle(2500);
        // The 更多 tap opens another screen, so the driver's current activity is replaced by the top
        // one before srv is looked up.
        app.current = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
        assertEquals(List.of("山河旧梦", "云中书"), DiscoveryTest.names(app.find("srv")));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void femaleChannelListsOnlyItsNovels() throws Exception {
        List<String> banner = new ArrayList<>();
        for (NovelItemBean n : (List<NovelItemBean>) rowOf(rows(2), RecommendItemType.TYPE_BANNER)) banner.add(n.getNovel_name());
        assertEquals(List.of("花间词", "星海来信"), banner);
    }
}

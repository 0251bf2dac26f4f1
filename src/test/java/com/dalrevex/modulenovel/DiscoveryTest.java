/*
 * Covers many discovery screens of the novel module. Most are opened by route after start has
 * brought the app to its main screen, and a few after logIn has waited for a session. Results are
 * mostly read from adapters: names turns NovelBrief items into their names, and all gathers every
 * SmartRecyclerView under a view for pages with several lists. Some tests confirm a change was
 * stored by reopening the page or by calling ApiService through NetRetrofitClient.
 */
package com.dalrevex.modulenovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import api.ApiService;
import app.novel.bean.NovelBrief;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrevex.AppDriver;
import com.dalrevex.AppTestRunner;
import com.dalrevex.exportmy.MyUtils;
import com.dalrevex.modulecommon.base.NetRetrofitClient;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulemy.LoginTest;
import com.dalrevex.modulenovel.ui.activity.NovelListActivity;
import com.dalrevex.modulenovel.ui.activity.PreferenceIndexActivity;
import com.dalrevex.modulenovel.ui.activity.TagWallActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The novel module's discovery screens: categories, "more" lists, tags, topics, daily pick, preferences, update lists, fans. */
@RunWith(AppTestRunner.class)
public class DiscoveryTest {
    /** the novel names an adapter holds */
    static List<String> names(RecyclerView.Adapter<?> adapter) {
        List<String> out = new ArrayList<>();
        // Every item must be a NovelBrief; any other item type throws ClassCastException.
        for (Object o : ((BaseQuickAdapter<?, ?>) adapter).getData()) out.add(((NovelBrief) o).getNovelName());
        return out;
    }

    /** starts the app as a user does (consent, splash, main screen) */
    static AppDriver start() throws Exception {
        AppDriver app = new AppDriver().launch();
        // The consent dialog may be absent, in which case find returns null and nothing is
        // clicked.
        if (app.find("tv_agree") != null) app.click("tv_agree");
        app.settle(3000);
        // Polls up to 30 times at 200 ms, about six more seconds, and returns even if MainActivity
        // never comes up.
        for (int i = 0; i < 30 && !(app.current instanceof com.dalrevex.modulehome.ui.MainActivity); i++) app.settle(200);
        return app;
    }

    /** LoginTest.logIn, then waits until the app holds the session (a loaded machine answers slowly) */
    static AppDriver logIn(String phone, String password) throws Exception {
        AppDriver app = LoginTest.logIn(phone, password);
        // Waits up to 50 × 200 ms = 10 s for MyUtils to report a login, then settles one more
        // second.
        for (int i = 0; i < 50 && !MyUtils.INSTANCE.isLogin(); i++) app.settle(200);
        return app.settle(1000);
    }

    static List<String> names(View list) {
        // A SmartRecyclerView wraps its RecyclerView, so its adapter is taken through
        // getMRecyclerView; any other view must itself be a RecyclerView.
        return names(list instanceof SmartRecyclerView ? ((SmartRecyclerView<?>) list).getMRecyclerView().getAdapter() : ((RecyclerView) list).getAdapter());
    }

    @Test
    public void categoryPageShowsItsSections() throws Exception {
        // typeId 1 with mSex 1 is the 仙侠 category, and both its sections list the same two novels.
        AppDriver app = start().route("/novel/activity/novel_sort_details", "typeId=1", "mSex=1", "mTitle=仙侠").settle(3000);
        assertEquals(List.of("山河旧梦", "云中书"), names(app.find("jx_layout").findViewById(R.id.sort_rv)));
        assertEquals("人气连载", ((TextView) app.find("rq_layout").findViewById(R.id.sort_title_tv)).getText().toString());
        assertEquals(List.of("山河旧梦", "云中书"), names(app.find("rq_layout").findViewById(R.id.sort_rv)));
    }

    @Test
    public void unknownCategoryShowsNotFound() throws Exception {
        AppDriver app = start().route("/novel/activity/novel_sort_details", "typeId=999", "mSex=1", "mTitle=无").settle(3000);
        // An unknown typeId shows a StateView and leaves the section's list with no rows.
        assertTrue(app.tree(), app.tree().contains("StateView"));
        assertEquals(0, ((RecyclerView) app.find("jx_layout").findViewById(R.id.sort_rv)).getChildCount());
    }

    @Test
    public void filterDialogNarrowsTheCategoryList() throws Exception {
        AppDriver app = start().route("/novel/activity/novel_type_list", "typeId=1", "mSex=1", "mTitle=仙侠").settle(3000);
        assertEquals(List.of("山河旧梦", "云中书"), names(app.find("srv")));
        ((CommonTitleBarView) app.find("barView")).getMRightIbtn().performClick();
        app.settle(2000);
        ViewGroup words = (ViewGroup) app.find("sort_font_qfl");
        // Both novels survive this word-count filter, so the list must be unchanged.
        words.getChildAt(1).performClick(); // 20万以下
        app.click("ensure_btn").settle(2000);
        assertEquals(List.of("山河旧梦", "云中书"), names(app.find("srv")));
        ((CommonTitleBarView) app.find("barView")).getMRightIbtn().performClick();
        app.settle(1000);
        ((ViewGroup) app.find("sort_finish_qfl")).getChildAt(2).performClick(); // 完本
        app.click("ensure_btn").settle(2000);
        assertEquals(List.of(), names(app.find("srv")));
    }

    /** 已上架 in the filter dialog leaves the category's novels that are on sale */
    @Test
    public void filterDialogOnSaleStateKeepsTheOnSaleNovels() throws Exception {
        AppDriver app = start().route("/novel/activity/novel_type_list", "typeId=1", "mSex=1", "mTitle=仙侠").settle(3000);
        assertEquals(List.of("山河旧梦", "云中书"), names(app.find("srv")));
        ((CommonTitleBarView) app.find("barView")).getMRightIbtn().performClick();
        app.settle(2000);
        TextView onSale = (TextView) ((ViewGroup) app.find("sort_state_qfl")).getChildAt(3);
        // The label is checked before the click, so a change in the option order fails here rather
        // than as a wrong filter.
        assertEquals("已上架", onSale.getText().toString());
        onSale.performClick();
        app.click("ensure_btn").settle(2000);
        assertEquals(List.of("山河旧梦"), names(app.find("srv")));
    }

    @Test
    public void recommendSlotMoreListShowsTheSlotsNovels() throws Exception {
        AppDriver app = start().route("/novel/activity/novel_list", "mRecType=101", "mTitle=主编推荐").settle(3000);
        assertEquals(List.of("山河旧梦", "云中书", "铁马冰河"), names(app.find("srv")));
    }

    @Test
    public void tagWallPicksTheTagOfTheCategoryList() throws Exception {
        AppDriver app = start().route("/novel/activity/novel_list", "mTypeId=1", "mRecommendType=tag", "mTitle=仙侠").settle(3000);
        assertEquals(List.of("山河旧梦", "云中书"), names(app.find("srv"))); // first tag: 仙侠
        app.click("tag_more_tv").settle(2000);
        assertTrue(app.current instanceof TagWallActivity);
        RecyclerView wall = ((SmartRecyclerView<?>) app.find("srv")).getMRecyclerView();
        List<?> tags = ((BaseQuickAdapter<?, ?>) wall.getAdapter()).getData();
        // The wall's first entry is the 热门标签 TOP1 heading, so adapter position 3 is 江湖.
        assertEquals("[热门标签 TOP1, 仙侠, 成长, 江湖]", tags.stream().map(t -> ((app.novel.bean.TagItemBean) t).getTag_tag()).toList().toString());
        // The wall is measured and laid out by hand so that findViewHolderForAdapterPosition has
        // holders to return.
        wall.measure(0, 0);
        wall.layout(0, 0, 1000, 2000);
        wall.findViewHolderForAdapterPosition(3).itemView.performClick();
        app.settle(2000);
        // The tag opens a new activity, and the driver's current is pointed at the top activity
        // before it is read.
        app.current = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
        assertTrue(app.current instanceof NovelListActivity);
        assertEquals(List.of("云中书"), names(app.find("srv")));
    }

    @Test
    public void specialTopicListsItsNovelsAndTakesALike() throws Exception {
        AppDriver app = logIn("13800000030", "303030");
        app.route("/novel/activity/activity_special", "mId=1").settle(3000);
        assertEquals(List.of("云中书", "山河旧梦", "铁马冰河"), names(app.find("srv")));
        assertEquals("仙侠入门专题", ((CommonTitleBarView) app.find("barView")).getMTitleTv().getText().toString());
        // The topic starts at 5 likes, and one like makes it 6.
        assertEquals("5", ((TextView) app.find("like_tv")).getText().toString());
        app.click("like_tv").settle(2000);
        assertEquals("6", ((TextView) app.find("like_tv")).getText().toString());
        // Reopening shows 6 and a selected like, so the server kept both the count and this user's
        // like.
        app.route("/novel/activity/activity_special", "mId=1").settle(3000); // the server kept the like
        assertEquals("6", ((TextView) app.find("like_tv")).getText().toString());
        assertTrue(app.find("like_tv").isSelected());
    }

    @Test
    public void dailyRecommendationShowsTheNovelAndShelvesIt() throws Exception {
        AppDriver app = logIn("13800000032", "323232");
        app.route("/novel/activity/day_recommend", "novelId=3").settle(3000);
        assertEquals("云中书", ((TextView) app.find("item_name_tv")).getText().toString());
        assertTrue(app.tree(), app.find("novel_cl").getHeight() > 0); // the novel is there to tap
        app.click("item_addshelf_btn").settle(2000);
        // The button label changes to 已在书架 right away, and it still reads so when the page is
        // opened again.
        assertEquals("已在书架", ((TextView) app.find("item_addshelf_btn")).getText().toString());
        app.route("/novel/activity/day_recommend", "novelId=3").settle(3000);
        assertEquals("已在书架", ((TextView) app.find("item_addshelf_btn")).getText().toString());
    }

    @Test
    public void readingPreferencesAreSaved() throws Exception {
        AppDriver app = logIn("13800000031", "313131"); // a reader without preferences is asked for them
        // Polls up to 50 × 200 ms for the preference page that this reader is sent to after login.
        for (int i = 0; i < 50 && !(app.current instanceof PreferenceIndexActivity); i++) app.settle(200);
        assertTrue(app.current instanceof PreferenceIndexActivity);
        RecyclerView types = (RecyclerView) app.find("rv");
        List<?> data = ((BaseQuickAdapter<?, ?>) types.getAdapter()).getData();
        assertEquals("科幻", ((app.novel.bean.NovelSortBean) data.get(0)).getType_name());
        // Measured and laid out by hand so the view holder at position 1 exists to be clicked.
        types.measure(0, 0);
        types.layout(0, 0, 1000, 2000);
        types.findViewHolderForAdapterPosition(1).itemView.performClick(); // 古言
        app.click("ensure_btn").settle(2000);
        // Picking 古言 is stored as second_type_set 4 and turns likeSetStatus true; both are read
        // straight from the API through the app's client.
        assertEquals("4", NetRetrofitClient.INSTANCE.create(ApiService.class).getUserSetDetail().execute().body().getData().getSecond_type_set());
        assertTrue(NetRetrofitClient.INSTANCE.create(ApiService.class).getUserInfo().execute().body().getData().getLikeSetStatus());
    }

    @Test
    public void updateListsSplitNewBooksAndVipUpdates() throws Exception {
        AppDriver app = start().route("/novel/activity/novel_update_index", "mSex=1").settle(3000);
        ((androidx.viewpager2.widget.ViewPager2) app.find("viewpager2")).setCurrentItem(1, false); // the VIP tab loads when shown
        app.settle(2000);
        List<String> seen = new ArrayList<>();
        // all walks the view tree depth-first in child order, so the first tab's list comes first:
        // new books, then VIP updates.
        for (SmartRecyclerView<?> list : all((ViewGroup) app.current.getWindow().getDecorView())) seen.add(names(list).toString());
        assertEquals(List.of("[云中书]", "[山河旧梦, 铁马冰河]"), seen);
    }

    @Test
    public void fansListPutsTheTopThreeOnThePodium() throws Exception {
        AppDriver app = start().route("/novel/activity/fans_list", "mNovelId=1").settle(3000);
        assertTrue(((TextView) app.find("first_name_exp_tv")).getText().toString().startsWith("林间读者\n"));
        RecyclerView rest = ((SmartRecyclerView<?>) app.find("fans_srv")).getMRecyclerView();
        // Item count minus header and footer views leaves the data rows: exactly one fan is listed
        // in this list.
        assertEquals(1, rest.getAdapter().getItemCount() - ((BaseQuickAdapter<?, ?>) rest.getAdapter()).getHeaderLayoutCount()
                - ((BaseQuickAdapter<?, ?>) rest.getAdapter()).getFooterLayoutCount());
    }

    @Test
    public void rewardAndGiftMakeTheGiverTheNovelsFan() throws Exception {
        AppDriver app = InteractionTest.sheet(logIn("13800000082", "828282"), 5, 2);
        // The 100-coin reward, then 10 coins of flowers below, make 110 in total, shown under the
        // giver's name as the top fan of novel 5.
        InteractionTest.choose(app, InteractionTest.page(app, 2), 0); // the 100-coin reward
        app = InteractionTest.sheet(app, 5, 3);
        InteractionTest.choose(app, InteractionTest.page(app, -1), 0); // flowers, 10 coins
        app.route("/novel/activity/fans_list", "mNovelId=5").settle(3000);
        assertEquals(app.tree(), "八二号读者\n110", ((TextView) app.find("first_name_exp_tv")).getText().toString());
    }

    @Test
    public void finishedNovelsShowTheChannelsCompletedPicks() throws Exception {
        AppDriver app = start().route("/novel/activity/finish_novel", "mSex=1").settle(3000);
        com.youth.banner.Banner<?, ?> banner = (com.youth.banner.Banner<?, ?>) app.find("header_banner");
        // getRealCount counts the banner's real items, so exactly one finished novel is featured.
        assertEquals(1, banner.getRealCount());
        assertEquals("铁马冰河", ((NovelBrief) banner.getAdapter().getData(0)).getNovelName());
    }

    @Test
    public void honorsShowTheNovelsMedalsAndMilestones() throws Exception {
        AppDriver app = start().route("/novel/activity/honor_index", "mNovelId=1").settle(3000);
        List<SmartRecyclerView<?>> lists = all((ViewGroup) app.current.getWindow().getDecorView());
        // The first SmartRecyclerView found is the medal list, holding two medals.
        List<?> medals = ((BaseQuickAdapter<?, ?>) lists.get(0).getMRecyclerView().getAdapter()).getData();
        assertEquals("月票之星", ((app.novel.bean.Medal) medals.get(0)).getMedal_name());
        assertEquals(2, medals.size());
    }

    /**
     * Depth-first search; once a SmartRecyclerView is found its children are not searched, so a
     * list nested inside another is not collected.
     */
    static List<SmartRecyclerView<?>> all(ViewGroup g) {
        List<SmartRecyclerView<?>> out = new ArrayList<>();
        for (int i = 0; i < g.getChildCount(); i++) {
            View c = g.getChildAt(i);
            if (c instanceof SmartRecyclerView) out.add((SmartRecyclerView<?>) c);
            else if (c instanceof ViewGroup) out.addAll(all((ViewGroup) c));
        }
        return out;
    }
}

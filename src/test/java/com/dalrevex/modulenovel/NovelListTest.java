/*
 * Drives the novel list fragment in two ways and reads back the novel names its adapter holds. In
 * the search case the test builds the fragment through its route, hosts it in a bare themed
 * activity and gives it a keyword. In the author case FragmentHost shows the fragment with a user
 * id. Both cases read their result through names.
 */
package com.dalrevex.modulenovel;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import app.novel.bean.NovelBrief;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalrevex.AppDriver;
import com.dalrevex.AppTestRunner;
import com.dalrevex.module_column.FragmentHost;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulenovel.ui.fragment.NovelListFragment;
import com.dalrevex.modulenovel.ui.adapter.NovelListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The embeddable novel list: the search page's novel results and an author's works. */
@RunWith(AppTestRunner.class)
public class NovelListTest {
    /**
     * Reads the names in adapter order from the first SmartRecyclerView under the current
     * activity's decor view. The cast to NovelListAdapter throws ClassCastException if the first
     * list found belongs to some other adapter.
     */
    static List<String> names(AppDriver app) {
        SmartRecyclerView<?> list = ShelfTabTest.first((ViewGroup) app.current.getWindow().getDecorView(), SmartRecyclerView.class);
        List<String> out = new ArrayList<>();
        for (NovelBrief n : ((NovelListAdapter) list.getMRecyclerView().getAdapter()).getData()) out.add(n.getNovelName());
        return out;
    }

    @Test
    public void searchShowsTheNovelsWhoseNameHoldsTheKeyword() throws Exception {
        org.robolectric.android.controller.ActivityController<AppCompatActivity> c = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme goes on before setup runs the lifecycle, so views inflated while the activity
        // is created already see an AppCompat theme.
        c.get().setTheme(com.dalrevex.modulecommon.R.style.Common_AppTheme);
        AppCompatActivity host = c.setup().get();
        // The search flag travels through the route into the fragment's arguments instead of being
        // set on the fragment afterwards.
        NovelListFragment page = (NovelListFragment) ARouter.getInstance().build("/novel/fragment/novel_list")
                .withBoolean("mIsSearch", true).navigation();
        // commitNow attaches the fragment synchronously, so its view exists before the driver
        // starts settling.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // The driver is built by hand and pointed at this host, because this activity was not
        // opened through a route.
        AppDriver app = new AppDriver();
        app.current = host;
        // The first settle lets the fragment finish starting up. The settle after the keyword
        // waits for the search answer before the names are read.
        app.settle(2000);
        page.updateSearchValue("云中", true);
        app.settle(2000);
        assertEquals(List.of("云中书"), names(app));
    }

    @Test
    public void authorPageListsTheAuthorsWorks() throws Exception {
        assertEquals(List.of("山河旧梦", "星海来信"), names(FragmentHost.show("/novel/fragment/novel_list", "mUserId", 2))); // user 2 writes as author 1
    }
}

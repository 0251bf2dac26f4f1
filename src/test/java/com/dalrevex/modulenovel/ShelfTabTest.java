package com.dalrevex.modulenovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.dalrevex.AppDriver;
import com.dalrevex.AppTestRunner;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.module_column.FragmentHost;
import com.dalrevex.modulenovel.bean.ShelfItemBean;
import com.dalrevex.union_basic.utils.StorageUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** The shelf tab of the main screen: the logged-in user's novels from the server, and adding the recommended one. */
@RunWith(AppTestRunner.class)
public class ShelfTabTest {
    /** Logs in as the store's first user (the server hands out the token), shows the shelf tab. */
    static AppDriver shelfTab() throws Exception {
        return shelfTab("13800000001", "123456");
    }

    static AppDriver shelfTab(String phone, String password) throws Exception {
        okhttp3.Response login = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(System.getProperty("app.base_url") + "api/v3/login")
                .post(new okhttp3.FormBody.Builder().add("user_name", phone)
                        .add("user_password", password).add("dx_token", "t").build()).build()).execute();
        String token = com.google.gson.JsonParser.parseString(login.body().string())
                .getAsJsonObject().getAsJsonObject("data").get("token").getAsString();
        StorageUtil.INSTANCE.putString("user_token_key", token);
        new com.dalrevex.modulehome.task.ClientTask().run();
        // the shelf tab as the main screen holds it (the way to the main screen has its own test)
        return FragmentHost.show("/novel/fragment/shelf_index").settle(3000);
    }

    /** the names on the novel shelf page's list (its adapter holds the loaded pages) */
    static List<String> shelf(AppDriver app) {
        List<String> names = new ArrayList<>();
        SmartRecyclerView<?> list = first((ViewGroup) app.find("shelf_viewpager2"), SmartRecyclerView.class);
        for (Object o : list.getAdapter().getData()) {
            ShelfItemBean b = (ShelfItemBean) o;
            names.add(b.getColl_type().equals("group") ? b.getGroup_name() : b.getNovel_name());
        }
        return names;
    }

    public static <T> T first(ViewGroup g, Class<T> type) {
        for (int i = 0; i < g.getChildCount(); i++) {
            View v = g.getChildAt(i);
            if (type.isInstance(v)) return type.cast(v);
            if (v instanceof ViewGroup) {
                T t = first((ViewGroup) v, type);
                if (t != null) return t;
            }
        }
        return null;
    }

    @Test
    public void shelfListsTheUsersNovelsAndAddsTheRecommendedOne() throws Exception {
        AppDriver app = shelfTab();
        String tree = app.tree();
        assertEquals(tree, List.of("山河旧梦", "星海来信"), shelf(app));
        // the header recommends a novel that is not on the shelf yet
        assertTrue(tree, tree.contains("\"云中书\"") && tree.contains("\"加入书架\""));
        app.click("details_btn").settle(3000);
        tree = app.tree();
        assertTrue(tree, tree.contains("\"已在书架\""));
        assertFalse(tree, tree.contains("\"加入书架\""));
        assertTrue(shelf(app).contains("云中书"));
        app.screenshot(new java.io.File("target/shelf-tab.png"));
    }

    @Test
    public void filterCountsTheShelfAndNarrowsItToTheChosenStatus() throws Exception {
        AppDriver app = shelfTab("13800000081", "818181"); // four novels: two finished, one read to its end
        app.click("filter_tv").settle(2000);
        assertEquals(app.tree(), "全部(4)", ((android.widget.TextView) app.find("all_sfiv")).getText().toString());
        androidx.recyclerview.widget.RecyclerView status = (androidx.recyclerview.widget.RecyclerView) app.find("status_mrv");
        status.measure(0, 0);
        status.layout(0, 0, 1000, 500);
        View finished = status.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("完本(2)", ((android.widget.TextView) finished).getText().toString());
        finished.performClick();
        app.click("ensure_btn").settle(3000);
        assertEquals(List.of("星海来信", "铁马冰河"), shelf(app));
        assertEquals("筛选(2)", ((android.widget.TextView) app.find("filter_tv")).getText().toString());
    }

    /** 批量订阅 in a shelf book's options opens the subscription sheet offering to turn on no-trace subscribing, which is off for that book. */
    @Test
    @Config(qualifiers = "h1280dp") // every row on screen
    public void bulkSubscribeFromABooksOptionsOffersToTurnNoTraceOn() throws Exception {
        AppDriver app = shelfTab();
        SmartRecyclerView<?> list = first((ViewGroup) app.find("shelf_viewpager2"), SmartRecyclerView.class);
        list.getMRecyclerView().findViewById(R.id.more_ibtn).performClick();
        app.settle(500);
        assertFalse(app.tree(), app.find("subscribe_tv").isSelected()); // the options' own no-trace switch: off
        app.click("all_sub_tv").settle(1500);
        assertEquals(app.tree(), "开启无痕订阅", ((android.widget.TextView) app.find("open_sub_btn")).getText().toString());
    }
}

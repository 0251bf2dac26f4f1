/*
 * Builds the mall home activity directly with Robolectric instead of routing to it, waits for the
 * server data, and compares the product titles of two lists in order. titles reads each list's
 * adapter data rather than the visible rows, so products scrolled out of view still count.
 */
package com.dalrevex.modulemall;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrevex.AppDriver;
import com.dalrevex.AppTestRunner;
import com.dalrevex.modulemall.bean.ProductItem;
import com.dalrevex.modulemall.ui.activity.MallMainActivity;
import com.dalrevex.modulemall.ui.adapter.ProductGrideListAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;

/** The mall home (/mall/activity/mall_main): its product groups from the server, without products off sale. */
@RunWith(AppTestRunner.class)
public class MallHomeTest {
    @Test
    public void mallHomeShowsProductGroups() throws Exception {
        AppDriver app = new AppDriver();
        // Assigning current by hand makes the driver's find and settle act on this activity.
        app.current = Robolectric.buildActivity(MallMainActivity.class).setup().get();
        app.settle(3000);
        // Whole-list equality checks the order and also that no further product, such as one off
        // sale, is in the list.
        assertEquals(List.of("山河旧梦 书签礼盒", "林间读者 帆布包"), titles(app, "recommend_rv"));
        assertEquals(List.of("山河旧梦 书签礼盒", "江湖夜雨 手账本"), titles(app, "hot_rv"));
    }

    private static List<String> titles(AppDriver app, String list) {
        List<String> titles = new ArrayList<>();
        for (ProductItem p : ((ProductGrideListAdapter) ((RecyclerView) app.find(list)).getAdapter()).getData()) {
            titles.add(p.getTitle());
        }
        return titles;
    }
}

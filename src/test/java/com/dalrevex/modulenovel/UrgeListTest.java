/*
 * Checks that a reader who spends one urge ticket on novel 1 then shows up on that novel's urge
 * list. The test logs in, urges through the repository, opens the list screen by its router path
 * with extras, and reads the header text and the first row.
 */
package com.dalrevex.modulenovel;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalrevex.AppDriver;
import com.dalrevex.AppTestRunner;
import com.dalrevex.modulemy.LoginTest;
import com.dalrevex.modulenovel.logic.repository.NovelRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** A novel's urge list: who urged it this month, most urges first. */
@RunWith(AppTestRunner.class)
public class UrgeListTest {
    @Test
    public void urgingPutsTheReaderOnTheUrgeList() throws Exception {
        AppDriver app = LoginTest.logIn("13800000028", "282828");
        // The empty observer only subscribes. The urge's result is not checked here; the list
        // below shows it.
        NovelRepository.INSTANCE.urgeNovel(1, 1).observeForever(r -> { }); // one urge ticket, 100 coins
        app.settle(1500);
        // The header asserted below reads 1 ticket and 0 VIP updates, matching the extras passed
        // here.
        ARouter.getInstance().build("/novel/activity/urge_list").withInt("mNovelId", 1)
                .withString("mVipWordNumber", "0").withString("mUrgenum", "1")
                .navigation(RuntimeEnvironment.getApplication());
        app.settle(2000);
        assertEquals("本月已收到催更票：1张 \n本月已完成VIP更新数：0", ((TextView) app.find("urge_count_tv")).getText().toString());
        RecyclerView list = (RecyclerView) app.find("rv");
        // A RecyclerView that was never measured and laid out has bound no rows, and
        // findViewHolderForAdapterPosition returns null until it has.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Position 0 is the top row, the reader with the most urges.
        android.view.View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("催更读者", ((TextView) row.findViewById(R.id.fans_name_tv)).getText().toString());
        assertEquals("1", ((TextView) row.findViewById(R.id.fans_number_tv)).getText().toString());
    }
}

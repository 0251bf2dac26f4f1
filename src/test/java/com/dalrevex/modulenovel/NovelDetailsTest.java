package com.dalrevex.modulenovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.dalrevex.AppDriver;
import com.dalrevex.AppTestRunner;
import com.dalrevex.modulemy.LoginTest;
import com.dalrevex.modulenovel.ui.activity.NovelDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** A novel's details page: it shows the novel from the server, and "add to shelf" puts it on the reader's shelf. */
@RunWith(AppTestRunner.class)
public class NovelDetailsTest {
    @Test
    public void addToShelfFromTheDetailsPage() throws Exception {
        AppDriver app = LoginTest.logIn("13800000006", "666666");
        app.route("/novel/activity/novel_details", "mNovelId=4").settle(3000);
        assertTrue(app.tree(), app.current instanceof NovelDetailsActivity);
        TextView add = (TextView) app.find("addshelf_btn");
        assertEquals(app.tree(), "加入书架", add.getText().toString());
        app.click("addshelf_btn").settle(2000);
        assertEquals(app.tree(), "已在书架", add.getText().toString());
    }
}

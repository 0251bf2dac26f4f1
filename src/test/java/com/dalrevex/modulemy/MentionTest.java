/*
 * Searches the mention picker by nickname, picks the single match, and checks the AtUserEvent the
 * picker posts on EventBus. Box is a subscriber that keeps the last event; it is registered only
 * around the confirm tap and unregistered in finally, so it does not stay on the default bus.
 */
package com.dalrevex.modulemy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrevex.AppDriver;
import com.dalrevex.AppTestRunner;
import com.dalrevex.modulecommon.bean.AtUserEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Picking a user to @-mention (/my/activity/mention_other): found by nickname, handed to the comment box. */
@RunWith(AppTestRunner.class)
public class MentionTest {
    public static class Box {
        AtUserEvent got;

        @Subscribe
        public void on(AtUserEvent e) { got = e; }
    }

    @Test
    public void pickedUserGoesToTheCommentBox() throws Exception {
        AppDriver app = LoginTest.logIn("13800000001", "123456");
        app.route("/my/activity/mention_other").settle(1500);
        assertTrue(app.tree(), app.tree().contains("青灯夜读"));
        ((EditText) app.find("search_et")).setText("听雨");
        app.settle(1500);
        RecyclerView rv = (RecyclerView) app.find("rv");
        // Typing 听雨 must narrow the list to exactly one row.
        assertEquals(1, rv.getChildCount());
        rv.getChildAt(0).performClick();
        Box box = new Box();
        EventBus.getDefault().register(box);
        try {
            app.click("ensure_ibtn");
            // Each user in the event is a pair of id and nickname; the first must be user 5.
            assertEquals(5, (int) box.got.getUsers().get(0).getFirst());
            assertEquals("听雨楼主", box.got.getUsers().get(0).getSecond());
        } finally {
            EventBus.getDefault().unregister(box);
        }
    }
}

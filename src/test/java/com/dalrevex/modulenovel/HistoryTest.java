package com.dalrevex.modulenovel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dalrevex.AppDriver;
import com.dalrevex.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Reading history: the novels the user read, latest first; deleting one removes it on the server. */
@RunWith(AppTestRunner.class)
public class HistoryTest {
    @Test
    public void historyListsTheReadNovelsAndDeletesOne() throws Exception {
        BookListTest.logIn2();
        AppDriver app = new AppDriver().route("/novel/activity/history_index").settle(2000);
        String tree = app.tree();
        assertTrue(tree, tree.contains("\"山河旧梦\"") && tree.contains("\"星海来信\""));
        app.click("rl_delete").settle(1000);
        tree = app.tree();
        assertFalse(tree, tree.contains("\"山河旧梦\""));
        // the server no longer has it: the page opened again lists only the other novel
        tree = new AppDriver().route("/novel/activity/history_index").settle(2000).tree();
        assertFalse(tree, tree.contains("\"山河旧梦\""));
        assertTrue(tree, tree.contains("\"星海来信\""));
    }
}

/*
 * Hosts each forum fragment alone through FragmentHost and reads ThreadItem data from the list
 * adapters. The home feed and the index fragment expose their list as the view with id srv. The
 * user thread list is taken from the host's fragment manager and read through its binding.
 */
package com.dalrevex.moduleforum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.dalrevex.module_column.FragmentHost;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.moduleforum.bean.ThreadItem;
import com.dalrevex.moduleforum.ui.fragment.ForumListFragment;

import java.util.List;

import com.dalrevex.AppDriver;
import com.dalrevex.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The community tab's pages (/forum/fragment/forum_home, forum_index) and a thread list (forum_list), from the server. */
@RunWith(AppTestRunner.class)
public class ForumHomeTest {
    @Test
    public void homeFeedListsThreads() throws Exception {
        AppDriver app = FragmentHost.show("/forum/fragment/forum_home");
        List<ThreadItem> threads = threads(app);
        // The view tree is the failure message, so a wrong count shows what was on screen.
        assertEquals(app.tree(), 7, threads.size());
        assertEquals("社区公约", threads.get(0).getTitle());
        assertEquals("墨青山", threads.get(0).getUser_nickname());
    }

    @Test
    public void hotFilterOrdersByReplies() throws Exception {
        AppDriver app = FragmentHost.show("/forum/fragment/forum_index");
        assertTrue(app.tree(), app.tree().contains("社区公约"));
        // The hot filter reloads the list ordered by replies, and the two most-replied threads are
        // expected first.
        app.click("hot_rbtn").settle(3000);
        assertEquals(app.tree(), "推荐几本仙侠小说", threads(app).get(0).getTitle());
        assertEquals("《山河旧梦》第二卷什么时候更新？", threads(app).get(1).getTitle());
    }

    @Test
    public void userThreadListShowsTheirThreads() throws Exception {
        // The whole number 2 is passed through withInt as userId.
        AppDriver app = FragmentHost.show("/forum/fragment/forum_list", "userId", 2);
        List<String> titles = new java.util.ArrayList<>();
        // FragmentHost added the list fragment to the host's manager, so it is the first fragment
        // there.
        ForumListFragment list = (ForumListFragment) ((FragmentActivity) app.current).getSupportFragmentManager().getFragments().get(0);
        for (Object t : list.getBinding().smartRecyclerView.getAdapter().getData()) {
            titles.add(((ThreadItem) t).getTitle());
        }
        assertEquals(List.of("社区公约", "《山河旧梦》第二卷什么时候更新？", "作者的日常"), titles);
    }

    @SuppressWarnings("unchecked")
    private static List<ThreadItem> threads(AppDriver app) {
        return ((SmartRecyclerView<ThreadItem>) app.find("srv")).getAdapter().getData();
    }
}

/*
 * Checks the audio book lists against the stub server: the search tab filters by keyword, and the
 * best list, opened with mType listen_list_best, shows only the book flagged best together with
 * its title. Titles are matched in quotes, so each must equal a whole text value in the tree.
 */
package com.dalrevex.modulenovel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dalrevex.AppDriver;
import com.dalrevex.AppTestRunner;
import com.dalrevex.module_column.FragmentHost;
import com.dalrevex.modulenovel.ui.fragment.ListenCommonListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Audio book lists: the search page's audio tab and the best / category lists. */
@RunWith(AppTestRunner.class)
public class ListenListTest {
    @Test
    public void audioSearchShowsTheMatchingAudioBooks() throws Exception {
        AppDriver app = FragmentHost.show("/novel/fragment/fragment_listen_common_list");
        BookListTest.fragment(app, ListenCommonListFragment.class).search("星海", true);
        String tree = app.settle(2000).tree();
        assertTrue(tree, tree.contains("\"星海来信（有声版）\""));
        assertFalse(tree, tree.contains("\"山河旧梦（有声版）\""));
    }

    @Test
    public void bestListShowsOnlyTheBestAudioBooks() throws Exception {
        // The route extras set the list type and the title shown in the bar, which is why 精品
        // appears in the tree.
        String tree = new AppDriver().route("/novel/activity/activity_listen_common_list",
                "mType=listen_list_best", "mTitle=精品").settle(2000).tree();
        assertTrue(tree, tree.contains("\"山河旧梦（有声版）\"") && tree.contains("\"精品\""));
        assertFalse(tree, tree.contains("\"星海来信（有声版）\""));
    }
}

/*
 * Logs in through BookListTest.logIn2, shows the user-shelf fragment for user 1 and checks the
 * rendered tree for two expected strings.
 */
package com.dalrevex.modulenovel;

import static org.junit.Assert.assertTrue;

import com.dalrevex.AppTestRunner;
import com.dalrevex.module_column.FragmentHost;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Another user's bookshelf, as their page shows it. */
@RunWith(AppTestRunner.class)
public class UserShelfTest {
    @Test
    public void anotherUsersShelfListsTheirNovels() throws Exception {
        BookListTest.logIn2();
        String tree = FragmentHost.show("/novel/fragment/user_shelf", "mUserId", 1).settle(2000).tree();
        // The tree is the failure message, so a miss prints what was shown.
        assertTrue(tree, tree.contains("\"山河旧梦\"") && tree.contains("\"墨青山\""));
    }
}

/*
 * Checks the follow, fans, blacklist and author search lists. row() finds a list row by its
 * displayed name, and the tests read that row's button or description text. The follow and fans
 * lists are reached either through the attention index screen or by showing the user list fragment
 * alone with an mType. Author search calls the fragment's search method directly and checks the
 * single matching row.
 */
package com.dalrevex.modulemy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrevex.AppDriver;
import com.dalrevex.AppTestRunner;
import com.dalrevex.module_column.FragmentHost;
import com.dalrevex.modulemy.ui.fragment.UserListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Follow, fans and blacklist lists (/my/activity/my_attention_index), and the author search list. */
@RunWith(AppTestRunner.class)
public class UserListTest {
    /** The row of the list that shows name. */
    static View row(AppDriver app, String name) {
        // Only the currently laid-out child rows are scanned, so a row scrolled off screen is not
        // found.
        RecyclerView rv = (RecyclerView) app.find("rv");
        for (int i = 0; i < rv.getChildCount(); i++) {
            View r = rv.getChildAt(i);
            if (name.equals(((TextView) r.findViewById(R.id.name_tv)).getText().toString())) return r;
        }
        // A missing name fails with the whole view tree in the message, to show what was on
        // screen.
        throw new AssertionError(name + " not in " + app.tree());
    }

    @Test
    public void followTabListsFollowedUsers() throws Exception {
        AppDriver app = LoginTest.logIn("13800000001", "123456");
        app.route("/my/activity/my_attention_index").settle(2000);
        String tree = app.tree();
        assertTrue(tree, tree.contains("青灯夜读") && tree.contains("南山客") && tree.contains("粉丝"));
        assertEquals("已关注", ((TextView) row(app, "南山客").findViewById(R.id.attention_tv)).getText().toString());
    }

    @Test
    public void followingAFanBack() throws Exception {
        LoginTest.logIn("13800000001", "123456");
        // The user list fragment with mType 2, the fans list, is shown alone in a FragmentHost.
        AppDriver app = FragmentHost.show("/my/fragment/user_list", "mType", 2).settle(1000);
        TextView button = row(app, "听雨楼主").findViewById(R.id.attention_tv);
        assertEquals("+关注", button.getText().toString());
        // Tapping +关注 follows the fan back; the row is looked up again afterwards because the list
        // may rebind its rows.
        button.performClick();
        app.settle(1500);
        assertEquals("已关注", ((TextView) row(app, "听雨楼主").findViewById(R.id.attention_tv)).getText().toString());
    }

    @Test
    public void authorSearchListsAuthors() throws Exception {
        AppDriver app = FragmentHost.show("/my/fragment/user_list", "mType", 0);
        // The host holds a single fragment, the list, so index 0 is it and search can be called on
        // it directly.
        UserListFragment list = (UserListFragment) ((FragmentActivity) app.current).getSupportFragmentManager().getFragments().get(0);
        list.search("晚晴", true);
        app.settle(1500);
        assertEquals("0部作品·1粉丝", ((TextView) row(app, "苏晚晴").findViewById(R.id.desc_tv)).getText().toString());
        // One child row means only the matching author is listed.
        assertEquals(1, ((RecyclerView) app.find("rv")).getChildCount());
    }
}

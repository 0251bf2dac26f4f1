/*
 * Creates a book list through the UI, finds it from the my-posts index, and deletes it from its
 * row's more menu. PostsTest.rows reads the beans bound to the list under a root view and
 * PostsTest.row returns the row view at a position, so the booklist kind is found by its module
 * value rather than by a fixed position.
 */
package com.dalrevex.modulenovel;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import com.dalrevex.AppDriver;
import com.dalrevex.AppTestRunner;
import com.dalrevex.modulecommon.ui.widget.CustomEditView;
import com.dalrevex.modulemy.LoginTest;
import com.dalrevex.modulenovel.booklist.fragment.MyBookListFragment;

import app.bean.PostItemBean;
import app.novel.bean.BookListItemBean;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/** My book lists: a list I create shows under 我发布的 -> 书单 -> 我的书单, and its more button deletes it. */
@RunWith(AppTestRunner.class)
public class MyBookListTest {
    @Test
    public void aCreatedBookListIsListedUnderMyBookListsThenDeleted() throws Exception {
        AppDriver app = LoginTest.logIn("13800000068", "686868").settle(500);
        app.route("/novel/activity/creat_book_list").settle(1500);
        ((EditText) app.find("et_title")).setText("雪夜书单");
        ((CustomEditView) app.find("desc_cev")).getEditView().setText("适合雪夜".repeat(13));
        app.click("ensure_btn").settle(1500);

        app.route("/my/activity/my_post_index").settle(1500);
        View root = app.current.getWindow().getDecorView();
        List<PostItemBean> kinds = PostsTest.rows(root);
        int i = 0;
        while (!"booklist".equals(kinds.get(i).getModule())) i++;
        PostsTest.row(root, i).performClick();
        app.settle(2500);
        View page = PostsTest.fragment(app, MyBookListFragment.class).requireView();
        List<BookListItemBean> shown = PostsTest.rows(page);
        assertEquals(1, shown.size());
        assertEquals("雪夜书单", shown.get(0).getTitle());

        PostsTest.row(page, 0).findViewById(R.id.more_ibtn).performClick();
        app.settle(500).click("delete_tv").settle(2000);
        // The same page is read again after deleting, so the count shows the list refreshed in
        // place.
        assertEquals(0, PostsTest.rows(page).size());
    }
}

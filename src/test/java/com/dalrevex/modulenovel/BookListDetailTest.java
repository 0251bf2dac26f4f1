/*
 * Drives a book list's detail page through the running app and checks both what the page shows and
 * what the server reports afterwards, through ShelfGroupTest.api. detail logs in and routes to the
 * page for a list id. edit builds on detail: it opens the title bar's right menu as the list owner
 * and picks 编辑. row reaches a view inside one row of the page's list. Every test begins with its
 * own detail or edit call. The owner tests change list 41 on the server, so each re-reads
 * api/booklistDetail to see its edit arrive.
 */
package com.dalrevex.modulenovel;

import static com.dalrevex.modulenovel.ShelfGroupTest.api;
import static com.dalrevex.modulenovel.ShelfGroupTest.clickText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrevex.AppDriver;
import com.dalrevex.AppTestRunner;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.CustomEditView;
import com.dalrevex.modulemy.LoginTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** A book list's page: reading it (user 43: like, collect, add all to the shelf) and its owner's edits (user 42). */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "h1280dp") // every row on screen
public class BookListDetailTest {
    /**
     * Logs in, routes to the detail page with the id passed as the mBookListId extra, and waits
     * two seconds so the list has loaded before the driver is returned.
     */
    static AppDriver detail(String phone, String password, int id) throws Exception {
        return LoginTest.logIn(phone, password).route("/novel/activity/book_list_detail", "mBookListId=" + id).settle(2000);
    }

    /** the owner's menu item 编辑 reopens the page in edit mode */
    static AppDriver edit(int id) throws Exception {
        // Must be the owner's account, because a reader's menu has no 编辑, as the first test
        // checks.
        AppDriver app = detail("13800000042", "424242", id);
        ((CommonTitleBarView) app.find("barView")).getMRightIbtn().performClick();
        // The first settle lets the menu popup appear before clickText looks for 编辑; the second
        // waits for the page to reopen in edit mode.
        return clickText(app.settle(1000), "编辑").settle(2000);
    }

    /**
     * getChildAt only counts rows that are laid out, so index is a position among on-screen
     * children, not an adapter position; the first RecyclerView inside srv is the one used.
     */
    static android.view.View row(AppDriver app, int index, int id) {
        RecyclerView list = ShelfTabTest.first((ViewGroup) app.find("srv"), RecyclerView.class);
        return list.getChildAt(index + 1).findViewById(id); // after the header
    }

    @Test
    public void pageShowsTheListsNovelsWithTheirNotes() throws Exception {
        AppDriver app = detail("13800000043", "434343", 40);
        String tree = app.tree();
        // The quotes are part of the searched text, so the title and author must appear as whole
        // quoted values in the tree dump.
        assertTrue(tree, tree.contains("\"雨夜书单\"") && tree.contains("\"书单作者\""));
        assertTrue(tree, tree.contains("山河旧梦") && tree.contains("开篇就很吸引人") && tree.contains("云中书"));
        app.screenshot(new java.io.File("target/booklist-detail.png"));
        // a reader's menu has no 编辑
        ((CommonTitleBarView) app.find("barView")).getMRightIbtn().performClick();
        tree = app.settle(1000).tree();
        assertTrue(tree, tree.contains("\"举报\""));
        assertFalse(tree, tree.contains("\"编辑\""));
    }

    @Test
    public void aCommentIsCountedOnTheListsPage() throws Exception {
        AppDriver app = detail("13800000043", "434343", 41);
        // List 41 starts with no comments, so its counter reads 0 before anything is posted.
        assertEquals("0", ((android.widget.TextView) app.find("comment_tv")).getText().toString());
        // The comment is posted through the repository rather than the UI, and ReaderTest.await
        // waits for that call, so the server holds it before the page is opened again.
        com.dalrevex.ReaderTest.await(com.dalrevex.modulenovel.logic.repository.CommentRepository.INSTANCE.addBookListComment(41, "晴天读来正好", null));
        // Opening the page again makes it load its count anew; the assertion below expects 1.
        app.route("/novel/activity/book_list_detail", "mBookListId=41").settle(2000);
        assertEquals(app.tree(), "1", ((android.widget.TextView) app.find("comment_tv")).getText().toString());
        app.click("comment_tv").settle(2000); // the list's comment page shows the list's comments
        assertTrue(app.tree(), app.tree().contains("晴天读来正好"));
        android.view.View bar = app.find("bottom_cl"); // its 写评论 bar shows
        // 40 is in dp and the display density converts it to pixels, so the bar must have a real
        // tappable height, not merely exist.
        assertTrue(app.tree(), bar.isShown() && bar.getHeight() >= 40 * bar.getResources().getDisplayMetrics().density);
    }

    @Test
    public void readerLikesANovelAndCollectsTheList() throws Exception {
        AppDriver app = detail("13800000043", "434343", 40);
        // Row 0 is the first novel of list 40; after the click the server's detail for the list
        // must carry isding 1 for this user.
        row(app, 0, R.id.tv_like).performClick();
        app.settle(1500);
        assertTrue(api("api/booklistDetail?booklist_id=40").contains("\"isding\":1"));
        app.click("collection_tv").settle(1500);
        // The selected state of collection_tv marks the list as collected in the UI; the next line
        // checks the server's collection list too.
        assertTrue(app.find("collection_tv").isSelected());
        assertTrue(api("api/userCollBooklist").contains("雨夜书单"));
    }

    @Test
    public void addAllPutsTheListsNovelsOnTheShelfOnce() throws Exception {
        AppDriver app = detail("13800000043", "434343", 40);
        // One tap adds all of list 40's novels; the shelf read back must hold both of its novels.
        app.click("addshelf_btn").settle(1500);
        String shelf = api("api/getBookshelfListNew");
        assertTrue(shelf, shelf.contains("山河旧梦") && shelf.contains("云中书"));
        // a second time there is nothing left to add
        assertTrue(api("api/booklistOneClickAddBookshelf?booklist_id=40").contains("都已在书架"));
    }

    @Test
    public void ownerAddsANovelFromTheShelfWithANote() throws Exception {
        AppDriver app = edit(41);
        app.click("booklist_add").settle(500);
        clickText(app, "书架").settle(2000);
        assertTrue(app.tree(), app.tree().contains("铁马冰河"));
        app.screenshot(new java.io.File("target/booklist-pick.png"));
        app.click("add_iv").settle(2000);
        CustomEditView desc = (CustomEditView) app.find("desc_cev");
        // The note is cleared first so that ensure is tried with no note at all.
        desc.getEditView().setText("");
        // With an empty note the tap sends nothing, so list 41 must still lack the novel
        // afterwards.
        app.click("ensure_btn").settle(1000);
        assertFalse(api("api/booklistDetail?booklist_id=41").contains("铁马冰河")); // no note, nothing sent
        desc.getEditView().setText("铁血柔情");
        app.screenshot(new java.io.File("target/booklist-remark.png"));
        // Only once a note is typed does the novel reach the list, together with that note.
        app.click("ensure_btn").settle(1500);
        String list = api("api/booklistDetail?booklist_id=41");
        assertTrue(list, list.contains("铁马冰河") && list.contains("铁血柔情"));
    }

    @Test
    public void ownerRemovesANovelFromTheList() throws Exception {
        AppDriver app = edit(41);
        row(app, 1, R.id.booklist_more_iv).performClick(); // 云中书
        // The more icon opens the row's menu; ll_delete then asks for confirmation, which
        // tv_confirm gives. Only 云中书 may disappear, and 山河旧梦 must stay.
        app.settle(500).click("ll_delete").click("tv_confirm").settle(1500);
        String list = api("api/booklistDetail?booklist_id=41");
        assertFalse(list, list.contains("云中书"));
        assertTrue(list, list.contains("山河旧梦"));
    }

    @Test
    public void ownerEditsANovelsNote() throws Exception {
        AppDriver app = edit(41);
        row(app, 0, R.id.booklist_more_iv).performClick(); // 山河旧梦
        app.settle(500).click("ll_comment").settle(2000);
        CustomEditView desc = (CustomEditView) app.find("desc_cev");
        // The note editor opens already filled with the note the novel has in list 41.
        assertEquals("节奏明快", desc.getEditView().getText().toString());
        desc.getEditView().setText("越读越快");
        app.click("ensure_btn").settle(1500);
        assertTrue(api("api/booklistDetail?booklist_id=41").contains("越读越快"));
    }

    @Test
    public void searchFindsNovelsByAuthorAndMarksThoseInTheList() throws Exception {
        AppDriver app = edit(41);
        app.click("booklist_add").settle(500);
        clickText(app, "搜索").settle(1500);
        // Clicking 书名 opens the search-type choice, and 作者 switches the search from titles to
        // authors.
        clickText(clickText(app, "书名"), "作者").settle(1000);
        ((EditText) app.find("et_search")).setText("墨青山");
        // Only the key-up of Enter is sent, and the search is expected to start from it.
        app.find("et_search").dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        String tree = app.settle(1500).tree();
        assertTrue(tree, tree.contains("山河旧梦") && tree.contains("星海来信"));
        assertFalse(tree, tree.contains("铁马冰河"));
        // 山河旧梦 is in the list already: no add button on its row
        RecyclerView list = ShelfTabTest.first((ViewGroup) app.find("srv"), RecyclerView.class);
        // Here child 0 is the first result row itself, unlike row(), which skips a header.
        assertEquals(android.view.View.GONE, list.getChildAt(0).findViewById(R.id.add_iv).getVisibility());
        assertEquals(android.view.View.VISIBLE, list.getChildAt(1).findViewById(R.id.add_iv).getVisibility());
    }
}

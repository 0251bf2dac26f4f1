/*
 * Logs in as seeded users and drives the shelf group screen, the shelf tab and the shelf guide.
 * Each test checks both the shown view tree and the server's own answers. api reuses the token the
 * app stored at login to query the server directly, so each change made through the UI is
 * confirmed on the server side. clickText and byText reach rows that have no ids by matching shown
 * text. group opens the group screen for one user, and menu taps the title bar's right button and
 * then a popup item by its text.
 */
package com.dalrevex.modulenovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrevex.AppDriver;
import com.dalrevex.AppTestRunner;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulemy.LoginTest;
import com.dalrevex.union_basic.utils.StorageUtil;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** Shelf groups (view, rename, batch move out, dissolve, the shelf's group row) and a shelf book's options, for users 40, 41, 44 and 91. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "h1280dp") // every row on screen
public class ShelfGroupTest {
    /** the server's answer to a GET as the logged-in user */
    static String api(String pathAndQuery) throws Exception {
        // Builds a new OkHttpClient for each call and sends the token saved under user_token_key
        // as a bearer header, so it must run after a login has stored one. pathAndQuery is
        // appended as is to the app.base_url system property.
        return new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(System.getProperty("app.base_url") + pathAndQuery)
                .header("Authorization", "Bearer " + StorageUtil.INSTANCE.getToken("user_token_key")).build())
                .execute().body().string();
    }

    /** clicks the shown view whose text is text (list popups' rows have no ids) */
    static AppDriver clickText(AppDriver app, String text) throws Exception {
        // A miss fails with the whole view tree in the message, so the failure shows what text was
        // on screen; after the click the driver settles for 500 ms.
        View v = byText(app.current.getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no \"" + text + "\" in " + app.tree());
        v.performClick();
        return app.settle(500);
    }

    private static View byText(View v, String text) {
        // Invisible and gone views are skipped together with their whole subtree, so text inside a
        // hidden container never matches.
        if (v.getVisibility() != View.VISIBLE) return null;
        // contentEquals compares the characters of any CharSequence, so spanned text matches
        // without being turned into a String.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            // Children are walked from last to first, so when two shown views carry the same text,
            // the one later in child order is returned.
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View f = byText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /**
     * The same id is passed as both mCollId and mGroupId, and mTitle sets the shown title; the
     * 2000 ms settle gives the screen time to load.
     */
    static AppDriver group(String phone, String password, int id, String title) throws Exception {
        return LoginTest.logIn(phone, password)
                .route("/novel/activity/activity_group", "mCollId=" + id, "mGroupId=" + id, "mTitle=" + title).settle(2000);
    }

    static AppDriver menu(AppDriver app, String item) throws Exception {
        ((CommonTitleBarView) app.find("barView")).getMRightIbtn().performClick();
        return clickText(app.settle(300), item);
    }

    @Test
    public void groupShowsItsBooksAndIsRenamed() throws Exception {
        AppDriver app = group("13800000040", "404040", 40, "武侠收藏");
        String tree = app.tree();
        // The group shows two books and a "2本" count, and 云中书 must not appear in it.
        assertTrue(tree, tree.contains("山河旧梦") && tree.contains("星海来信") && tree.contains("\"2本\""));
        assertFalse(tree, tree.contains("云中书"));
        menu(app, "重命名分组");
        ((EditText) app.find("etGroup")).setText("江湖旧事");
        app.click("tv_confirm").settle(1500);
        assertTrue(app.tree(), app.tree().contains("\"江湖旧事\""));
        // The rename is also checked against the server's group list, not only against the redrawn
        // title.
        assertTrue(api("api/shelfGroupListNew").contains("江湖旧事"));
        app.screenshot(new java.io.File("target/shelf-group.png"));
    }

    @Test
    public void theShelfsGroupRowNamesItsBooks() throws Exception {
        LoginTest.logIn("13800000091", "919191");
        AppDriver app = com.dalrevex.module_column.FragmentHost.show("/novel/fragment/shelf_index").settle(3000);
        View title = byText(app.find("shelf_viewpager2"), "睡前读");
        assertEquals(app.tree(), "云中书, 花间词", ((TextView) ((View) title.getParent()).findViewById(R.id.read_tv)).getText().toString());
    }

    @Test
    public void aGroupNameOfMoreThanTenCharactersIsRefused() throws Exception {
        AppDriver app = group("13800000040", "404040", 40, "武侠收藏");
        menu(app, "重命名分组");
        ((EditText) app.find("etGroup")).setText("一二三四五六七八九十十一");
        app.click("tv_confirm").settle(1500);
        assertFalse(api("api/shelfGroupListNew").contains("一二三四五六七八九十十一"));
        assertTrue(app.tree(), app.tree().contains("#tv_confirm")); // the dialog stays open
    }

    @Test
    public void selectedBooksAreMovedOutOfTheGroup() throws Exception {
        AppDriver app = group("13800000044", "444444", 44, "待整理");
        menu(app, "批量管理");
        // nothing selected: no dialog opens
        app.click("tv_delete");
        // Pressing delete with nothing selected must leave remove_tv absent, which find reports as
        // null.
        assertEquals(null, app.find("remove_tv"));
        RecyclerView list = ShelfTabTest.first((ViewGroup) app.find("srv"), RecyclerView.class);
        // With every row on screen, the first child is the 山河旧梦 row; clicking it in batch mode
        // selects it before delete is pressed.
        list.getChildAt(0).performClick(); // 山河旧梦
        app.settle(300).click("tv_delete");
        app.screenshot(new java.io.File("target/shelf-group-move.png"));
        app.click("remove_tv").settle(1500);
        // On the server, the moved book leaves group 44's list, the other book stays in it, and
        // the moved book appears in the main shelf list.
        assertFalse(api("api/groupNovelListNew?coll_id=44").contains("山河旧梦"));
        assertTrue(api("api/groupNovelListNew?coll_id=44").contains("星海来信"));
        assertTrue(api("api/getBookshelfListNew").contains("山河旧梦"));
    }

    @Test
    public void dissolvingAGroupPutsItsBooksBackOnTheShelf() throws Exception {
        AppDriver app = group("13800000041", "414141", 41, "科幻");
        // Confirming the dissolve closes the screen, which isFinishing checks, and the group's
        // book 星海来信 is back in the shelf list.
        menu(app, "解散分组").click("tv_confirm").settle(1500);
        assertFalse(api("api/shelfGroupListNew").contains("科幻"));
        assertTrue(api("api/getBookshelfListNew").contains("星海来信"));
        assertTrue(app.current.isFinishing());
    }

    @Test
    public void pinningABookPutsItFirstOnTheShelf() throws Exception {
        LoginTest.logIn("13800000041", "414141");
        AppDriver app = com.dalrevex.module_column.FragmentHost.show("/novel/fragment/shelf_index").settle(3000);
        List<String> before = ShelfTabTest.shelf(app);
        // Before pinning, 云中书 comes ahead of 山河旧梦 in the shelf adapter's data.
        assertTrue(before.toString(), before.indexOf("云中书") < before.indexOf("山河旧梦"));
        RecyclerView list = ShelfTabTest.first((ViewGroup) app.find("shelf_viewpager2"), com.dalrevex.modulecommon.ui.widget.SmartRecyclerView.class).getMRecyclerView();
        // Only attached rows are looped over, and the h1280dp qualifier puts the whole shelf on
        // screen; the options button is pressed on the row that shows 山河旧梦.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (byText(row, "山河旧梦") != null) row.findViewById(R.id.more_ibtn).performClick();
        }
        app.settle(500);
        assertTrue(app.tree(), app.tree().contains("\"置顶\""));
        app.screenshot(new java.io.File("target/shelf-option.png"));
        app.click("top_tv").settle(1500);
        assertTrue(app.find("top_tv").isSelected());
        String shelf = api("api/getBookshelfListNew");
        // Order is checked on the raw JSON text, by the first position of each name.
        assertTrue(shelf, shelf.indexOf("山河旧梦") < shelf.indexOf("云中书"));
        // move_tv then add_tv open the new-group input, and confirming it empty must raise the
        // 请输入分组名 toast, read through ListenTest.
        app.click("move_tv").settle(1000).click("add_tv").settle(500).click("tv_confirm"); // 新建分组 without a name
        assertEquals("请输入分组名", ListenTest.toast());
    }

    @Test
    public void theDailyGuideAddsANovelToTheShelf() throws Exception {
        AppDriver app = LoginTest.logIn("13800000044", "444444").route("/novel/activity/activity_shelf_guide", "mNovelId=3").settle(2000);
        String tree = app.tree();
        // The guide lists 云中书 and 山河旧梦, and one row is already marked as on the shelf.
        assertTrue(tree, tree.contains("云中书") && tree.contains("山河旧梦") && tree.contains("\"已在书架\""));
        app.screenshot(new java.io.File("target/shelf-guide.png"));
        app.click("item_addshelf_btn").settle(1500); // the first row: 云中书
        assertTrue(api("api/getBookshelfListNew").contains("云中书"));
        // After adding, no row still offers 加入书架.
        assertFalse(app.tree(), app.tree().contains("\"加入书架\""));
    }
}

/*
 * Drives the Mine tab's profile screens against the test server. Each test logs in through
 * LoginTest.logIn, opens a screen by its route, waits with settle, then acts on views found by
 * resource id. It checks the resulting text, visibility, activity finishing or cached user info
 * from MyUtils. The tests change server-side state (a pending or approved nickname, an avatar
 * under review, a balance, a pen name), so which account each test uses decides what it sees.
 */
package com.dalrevex.modulemy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrevex.AppDriver;
import com.dalrevex.AppTestRunner;
import com.dalrevex.exportmy.MyUtils;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.union_basic.image.selector.SmartPictureSelector;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

/** The profile screens of the Mine tab: summary and level, nickname, avatar, becoming a writer, my posts (users of their own: 6, 76, 77). */
@RunWith(AppTestRunner.class)
public class ProfileTest {
    @Test
    public void nicknameChangeUsesTheFreeChance() throws Exception {
        // This account starts with one free rename; the tree text proves that before anything is
        // edited.
        AppDriver app = LoginTest.logIn("13800000006", "666666");
        app.route("/my/activity/edit_name").settle(1000);
        assertTrue(app.tree(), app.tree().contains("现有 1次修改昵称的机会"));
        ((EditText) app.find("et_nickname")).setText("晨光书生");
        // Save is the title bar's right-hand text view, reached through the bar because it has no
        // id of its own; checking that it is shown and reads 保存 avoids clicking a hidden view.
        android.widget.TextView save = ((CommonTitleBarView) app.find("barView")).getMRightTextView();
        assertTrue(save.isShown() && save.getText().toString().equals("保存"));
        save.performClick();
        // tv_confirm is the confirmation dialog's button; the editing activity finishing is the
        // sign that the server accepted the change.
        app.click("tv_confirm").settle(1500);
        assertTrue(app.current.isFinishing());
        // the server took the free chance and holds the name for review
        app.route("/my/activity/edit_name").settle(1000);
        assertEquals(View.VISIBLE, app.find("applying_tv").getVisibility());
        assertFalse(app.find("et_nickname").isEnabled());
        // the 我的 tab says so, until an operator approves it (api/approveProfile): then it shows the new name
        app.route("/home/activity/main").settle(1000).click("navigation_mine_home").settle(2000);
        TextView applying = (TextView) app.find("name_applying_tv");
        assertTrue(app.tree(), applying.isShown() && applying.getText().toString().equals("昵称审核中"));
        // The approval call takes the user id from the cached user info of the account just logged
        // in.
        FeedbackTest.call("api/approveProfile", "user_id=" + MyUtils.INSTANCE.getUserInfo().getUserId(), null);
        app.route("/home/activity/main").settle(1000).click("navigation_mine_home").settle(2000);
        assertEquals(app.tree(), "晨光书生", ((TextView) app.find("name_tv")).getText().toString());
        assertFalse(app.find("name_applying_tv").isShown());
    }

    @Test
    public void profileSummaryOpensTheLevelPage() throws Exception {
        AppDriver app = LoginTest.logIn("13800000077", "777777").route("/home/activity/main").settle(1000);
        app.click("navigation_mine_home").settle(2000);
        // Level 1 with 40 of 100 experience: the level page then reports 40 held and 100 − 40 = 60
        // still needed.
        assertEquals(app.tree(), "LV.1", ((android.widget.TextView) app.find("user_level_tv")).getText().toString());
        app.route("/my/activity/edit_user_index").settle(1500);
        assertTrue(app.tree(), app.tree().contains("\"40/100\""));
        assertFalse(app.tree(), app.tree().contains("1970-01-01")); // the last login is the one just made
        app.click("tv_level").settle(1000);
        // The two lines are joined by \r\n, so the expected text must carry that exact separator.
        assertEquals("现有40经验值\r\n还差60经验值升级童生", ((android.widget.TextView) app.find("tv_exp")).getText().toString());
    }

    @Test
    public void defaultAvatarGoesToReview() throws Exception {
        AppDriver app = LoginTest.logIn("13800000006", "666666");
        app.route("/my/activity/edit_avatar").settle(1500);
        RecyclerView grid = (RecyclerView) app.find("rvList");
        // The avatar grid shows four default avatars; child 2 is the third one, clicked directly
        // as its row is laid out.
        assertEquals(4, grid.getChildCount());
        grid.getChildAt(2).performClick();
        app.click("tv_save").settle(1500);
        assertTrue(app.current.isFinishing());
        // Saving a default avatar sets the cached avatar-applying flag rather than swapping the
        // avatar at once.
        assertTrue(MyUtils.INSTANCE.getUserInfo().getAvatarIsApplying());
    }

    @Test
    public void pickedPhotoIsUploadedAsTheAvatar() throws Exception {
        AppDriver app = LoginTest.logIn("13800000077", "777777").route("/my/activity/edit_avatar").settle(1500);
        // A real 8×8 PNG is written to the activity's cache dir so the selector has an actual file
        // to hand back.
        File photo = new File(app.current.getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The selector returns this path instead of opening a picker; the finally clears it so a
        // throwing click cannot leak the test picture into later tests.
        SmartPictureSelector.setTestPictures(Collections.singletonList(photo.getPath()));
        try {
            app.click("iv_avatar").settle(1500);
        } finally {
            SmartPictureSelector.setTestPictures(null);
        }
        app.click("tv_save").settle(1500);
        assertTrue(app.current.isFinishing());
        assertTrue(MyUtils.INSTANCE.getUserInfo().getAvatarIsApplying());
    }

    @Test
    public void nicknameChangeWithoutAChanceIsPaidFromTheBalance() throws Exception {
        AppDriver app = LoginTest.logIn("13800000076", "767676").route("/my/activity/edit_name").settle(1000);
        // This account has no free chance, so the screen quotes a price per change instead.
        assertTrue(app.tree(), app.tree().contains("每次修改需支付 9999 书币"));
        ((EditText) app.find("et_nickname")).setText("七六书客");
        ((CommonTitleBarView) app.find("barView")).getMRightTextView().performClick();
        app.click("tv_confirm").settle(1500);
        assertTrue(app.current.isFinishing());
        // Logging in again refreshes the cached user info from the server, so the balance read
        // next is the one after the charge.
        LoginTest.logIn("13800000076", "767676");
        assertEquals("1", MyUtils.INSTANCE.getUserInfo().getUserGold2());
    }

    @Test
    public void becomingAWriter() throws Exception {
        AppDriver app = LoginTest.logIn("13800000006", "666666");
        app.route("/my/activity/writer").settle(1000);
        ((EditText) app.find("et_name")).setText("墨青山");
        app.click("iv_check").click("tv_request").settle(1500);
        // The first pen name is refused and the form stays open; keeping the form lets the later
        // check look at it after app.current has moved on.
        assertFalse("a pen name in use is refused", app.current.isFinishing());
        android.app.Activity form = app.current;
        ((EditText) app.find("et_name")).setText("晨光");
        app.click("tv_request").settle(1500);
        assertTrue(form.isFinishing());
        assertEquals("AuthorIndexActivity", app.current.getClass().getSimpleName());
    }

    @Test
    public void myPostsListsEachKind() throws Exception {
        AppDriver app = LoginTest.logIn("13800000001", "123456");
        app.route("/my/activity/my_post_index").settle(1500);
        String tree = app.tree();
        assertTrue(tree, tree.contains("论坛帖子") && tree.contains("专栏文章") && tree.contains("书单"));
        java.util.List<String> kinds = new java.util.ArrayList<>();
        // The kinds are read from the adapter's data, not from the views, so every entry is
        // checked whether or not its row is laid out.
        for (Object p : ((com.dalrevex.modulecommon.ui.widget.SmartRecyclerView<?>) app.find("srv")).getAdapter().getData()) {
            kinds.add(((app.bean.PostItemBean) p).getTitle());
            assertTrue(((app.bean.PostItemBean) p).getLastTime() > 0); // each kind shows when its latest post was written
        }
        // List equality also checks order, so the kinds must arrive in exactly this order.
        assertEquals(java.util.List.of("论坛帖子", "专栏文章", "书单", "公告新闻评论"), kinds); // a notice comment; no audio posts
    }
}

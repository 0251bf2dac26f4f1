/*
 * Opens the reader's chapter and paragraph comment dialogs with XPopup over a logged-in user's
 * main screen. It posts through the dialog's own input bar and counts the dialog's adapter data
 * before and after. shown reads that data from the dialog's srv list. The first test deletes the
 * comment it posts. The second leaves its comment and like on the server.
 */
package com.dalrevex.modulenovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.dalrevex.AppDriver;
import com.dalrevex.AppTestRunner;
import com.dalrevex.modulemy.LoginTest;
import com.dalrevex.modulecommon.bean.CommentItemBean;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulenovel.ui.dialog.ChapterCommentDialog;
import com.dalrevex.modulenovel.ui.dialog.SegmentCommentDialog;
import com.lxj.xpopup.XPopup;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The reader's comment dialogs: a chapter's comments and a paragraph's, posted, liked and deleted on the server. */
@RunWith(AppTestRunner.class)
public class CommentTest {
    static AppDriver loggedIn() throws Exception {
        // Logs in as the second user and opens the main screen, so the dialogs have a running
        // activity to attach to.
        AppDriver app = LoginTest.logIn("13800000002", "654321");
        return app.route("/home/activity/main").settle(2000);
    }

    /** types text into the open comment input and sends it */
    static void send(AppDriver app, String text) throws Exception {
        ((EditText) app.find("input_et")).setText(text);
        app.click("send_btn").settle(2000);
    }

    @SuppressWarnings("unchecked")
    static List<CommentItemBean> shown(View dialog) {
        // Unchecked cast: the dialog's srv list is taken to hold CommentItemBean items.
        return ((SmartRecyclerView<CommentItemBean>) dialog.findViewById(R.id.srv)).getAdapter().getData();
    }

    @Test
    public void chapterCommentIsPostedThenDeleted() throws Exception {
        AppDriver app = loggedIn();
        ChapterCommentDialog dialog = new ChapterCommentDialog(app.current);
        dialog.setMNovelId(2);
        dialog.setMChapterId(4);
        new XPopup.Builder(app.current).asCustom(dialog).show();
        app.settle(2000);
        // The count is taken first because the chapter may already hold comments.
        int before = shown(dialog).size();
        View bar = dialog.findViewById(R.id.bottom_cl); // the 写评论 bar shows
        assertTrue(bar.isShown() && bar.getHeight() >= 40 * bar.getResources().getDisplayMetrics().density);
        // Tapping the bar opens the input box that send fills in.
        bar.performClick();
        app.settle(500);
        send(app, "这一章写得真好");
        assertEquals(before + 1, shown(dialog).size());
        // The new comment is expected at the top of the list.
        assertEquals("这一章写得真好", shown(dialog).get(0).getCommentContent());

        // findViewById returns the first delete_tv in the dialog's tree, which must belong to the
        // comment just posted for the count to drop back.
        dialog.findViewById(R.id.delete_tv).performClick();
        app.settle(2000);
        assertEquals(before, shown(dialog).size());
        dialog.dismiss();
        app.settle(500);
        new XPopup.Builder(app.current).asCustom(dialog).show(); // reloads from the server
        app.settle(2000);
        // The count stays at before after a fresh load, so the delete reached the server and did
        // not just change the local list.
        assertEquals(before, shown(dialog).size());
    }

    @Test
    public void paragraphCommentIsPostedAndLiked() throws Exception {
        AppDriver app = loggedIn();
        SegmentCommentDialog dialog = new SegmentCommentDialog(app.current);
        dialog.setMNovelId(2);
        dialog.setMChapterId(5);
        dialog.setMSegmentId(2);
        dialog.setMSegmentContent("星海的第二段。");
        new XPopup.Builder(app.current).asCustom(dialog).show();
        app.settle(3000);
        // The dialog shows the paragraph's text after the prefix 原文:.
        assertEquals("原文:星海的第二段。", ((TextView) dialog.findViewById(R.id.segment_content_tv)).getText().toString());
        dialog.findViewById(R.id.bottom_cl).performClick();
        app.settle(500);
        send(app, "这段写得妙");
        assertEquals("这段写得妙", shown(dialog).get(0).getCommentContent());

        SmartRecyclerView<?> list = dialog.findViewById(R.id.srv);
        // Child 0 of the inner RecyclerView is the newest comment, the one just sent.
        View like = list.getMRecyclerView().getChildAt(0).findViewById(R.id.like_number_tv);
        assertFalse(like.isSelected());
        like.performClick();
        app.settle(1500);
        assertTrue(like.isSelected());
        // One like from this user gives a count of 1, so the new comment started with none.
        assertEquals("1", ((TextView) like).getText().toString());
    }
}

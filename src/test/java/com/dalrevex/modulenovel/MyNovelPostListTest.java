/*
 * Posts a chapter comment on novel 1, chapter 2, through ChapterCommentDialog, then opens the list
 * of novels the user commented on and checks its first row. The dialog is shown over the main
 * screen and dismissed before routing to the list.
 */
package com.dalrevex.modulenovel;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrevex.AppDriver;
import com.dalrevex.AppTestRunner;
import com.dalrevex.modulemy.LoginTest;
import com.dalrevex.modulenovel.ui.dialog.ChapterCommentDialog;
import com.lxj.xpopup.XPopup;

import org.junit.Test;
import org.junit.runner.RunWith;

/** My novel comments: the novels I commented on, with my comment counts by kind. */
@RunWith(AppTestRunner.class)
public class MyNovelPostListTest {
    @Test
    public void aChapterCommentListsItsNovel() throws Exception {
        AppDriver app = LoginTest.logIn("13800000028", "282828");
        app.route("/home/activity/main").settle(2000);
        ChapterCommentDialog dialog = new ChapterCommentDialog(app.current);
        dialog.setMNovelId(1);
        dialog.setMChapterId(2);
        new XPopup.Builder(app.current).asCustom(dialog).show();
        app.settle(2000);
        // bottom_cl opens the input that CommentTest.send fills and sends.
        dialog.findViewById(R.id.bottom_cl).performClick();
        app.settle(500);
        CommentTest.send(app, "第二章不错");
        dialog.dismiss();
        app.route("/novel/activity/my_novel_post_list").settle(2000);
        RecyclerView list = (RecyclerView) app.find("rv");
        // Measuring and laying out the list makes it bind the first row's view holder under
        // Robolectric.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        android.view.View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("山河旧梦", ((TextView) row.findViewById(R.id.name_tv)).getText().toString());
        // The counts read book, chapter and paragraph comments in that order; the one chapter
        // comment gives 0, 1, 0.
        assertEquals("0书评 · 1章评 · 0段评", ((TextView) row.findViewById(R.id.content_tv)).getText().toString());
    }
}

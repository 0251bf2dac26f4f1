/*
 * Drives a whole comment flow against the server. It logs in through the login screen, opens a
 * webview screen, and shows CommentInputDialog over it with a callback that records what is sent.
 * A temporary picture and typed text go into the dialog, an AtUserEvent on EventBus adds a
 * mention, and the emoji panel is opened. After the send, the picture is downloaded back by its
 * returned path and compared byte for byte.
 */
package com.dalrevex.modulecommon;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.dalrevex.AppDriver;
import com.dalrevex.AppTestRunner;
import com.dalrevex.modulecommon.base.CommonBean;
import com.dalrevex.modulecommon.bean.AtUserEvent;
import com.dalrevex.modulecommon.ext.UrlPrefix;
import com.dalrevex.modulecommon.ui.dialog.CommentInputDialog;
import com.dalrevex.modulecommon.ui.widget.CustomEditText;
import com.dalrevex.modulecommon.ui.widget.GrideImageView;
import com.lxj.xpopup.XPopup;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

/** Writing a comment: text, an @mention, the emoji panel's groups and a picture uploaded to the server. */
@RunWith(AppTestRunner.class)
public class CommentInputTest {
    @Test
    public void commentWithMentionAndPictureIsSentWithTheUploadedUrl() throws Exception {
        // the start tasks the splash runs once the user has consented (HTTP headers with the token ...)
        com.dalrevex.union_basic.utils.StorageUtil.INSTANCE.putBoolean("mmkv_first_key", false);
        com.dalrevex.modulehome.task.InitUtils.INSTANCE.init();
        AppDriver app = new AppDriver().route("/my/activity/login").settle(500);
        ((android.widget.CheckBox) app.find("protocol_view")).setChecked(true);
        ((EditText) app.find("phone_et")).setText("13800000001");
        ((EditText) app.find("password_et")).setText("123456");
        app.click("login_btn").settle(2000);
        assertTrue(com.dalrevex.exportmy.MyUtils.INSTANCE.isLogin());
        app.route("/common/activity/webview", "mUrl=" + UrlPrefix.INSTANCE.getIMAGE_URL() + "images/cover.png").settle(500);

        // sent[0] and sent[1] receive the callback's text and images arguments. An array is used
        // because a lambda can only write to elements of an effectively final local.
        String[] sent = new String[2];
        CommentInputDialog dialog = new CommentInputDialog(app.current, (text, images, d, id) -> {
            sent[0] = text;
            sent[1] = images;
            return Unit.INSTANCE;
        });
        new XPopup.Builder(app.current).asCustom(dialog).show();
        app.settle(300);

        // The file's contents only need to round-trip: the same five bytes are compared with the
        // download at the end.
        File picture = File.createTempFile("pic", ".png");
        byte[] bytes = {1, 2, 3, 4, 5};
        Files.write(picture.toPath(), bytes);
        ((GrideImageView) app.find("giv")).addImage(picture.getPath());
        CustomEditText input = (CustomEditText) app.find("input_et");
        input.setText("好书 ");
        // The caret is put at the end, so the mention from the event is inserted after "好书 ".
        input.setSelection(input.length());
        EventBus.getDefault().post(new AtUserEvent(List.of(new Pair<>(7, "林间读者"))));
        // Trimming ignores only the whitespace at either end. The Pair's second value supplies the
        // nickname after the @.
        assertEquals("好书 @林间读者", input.getContent().trim());

        app.click("emoji_ibtn").settle(1500);
        // Opening the emoji panel fills CommonBean.categoryList, and two groups are expected.
        assertEquals(2, CommonBean.categoryList.size());

        app.click("send_btn").settle(2000);
        assertEquals("好书 @林间读者", sent[0].trim());
        // The images argument is a relative path under uploads/comment/. The assertion message
        // shows the actual value when the check fails.
        assertTrue(sent[1], sent[1].startsWith("uploads/comment/"));
        // IMAGE_URL joined with that path is the download URL. Try-with-resources closes the
        // stream even if the comparison throws.
        try (InputStream in = new URL(UrlPrefix.INSTANCE.getIMAGE_URL() + sent[1]).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }
}

/*
 * Sends feedback and a report through their forms after logging in, and follows one feedback
 * thread across the app and direct server calls. fillAndSend is the shared form step: a type chip
 * by index, the content, then push_btn. call talks to the server over HttpURLConnection, so
 * staffAnswerShowsInTheConversation can find its own feedback's id and post a staff answer that
 * the app then has to show.
 */
package com.dalrevex.modulemy;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.dalrevex.AppDriver;
import com.dalrevex.AppTestRunner;
import com.dalrevex.modulecommon.ui.widget.CustomEditView;
import com.dalrevex.union_basic.utils.StorageUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Sending feedback (/my/activity/my_suggestion), its conversation with the staff, and reporting a user (/my/activity/my_report). */
@RunWith(AppTestRunner.class)
public class FeedbackTest {
    /** Picks the type chip at index, writes content and sends the form. */
    static void fillAndSend(AppDriver app, int index, String content) throws Exception {
        ((ViewGroup) app.find("type_qmuifl")).getChildAt(index).performClick();
        ((CustomEditView) app.find("content_et")).getEditView().setText(content);
        // Waits after sending so the server's answer and the text it brings are in the tree before
        // asserting.
        app.click("push_btn").settle(1500);
    }

    @Test
    public void feedbackIsSent() throws Exception {
        AppDriver app = LoginTest.logIn("13800000006", "666666");
        app.route("/my/activity/my_suggestion").settle(1000);
        fillAndSend(app, 3, "书架页面下拉刷新后偶尔不显示封面");
        assertTrue(app.tree(), app.tree().contains("提交成功!"));
    }

    @Test
    public void reportNeedsTwelveCharacters() throws Exception {
        AppDriver app = LoginTest.logIn("13800000006", "666666");
        app.route("/my/activity/my_report", "mObjType=user", "mObjId=4", "mObjUserId=4", "mObjContent=南山客").settle(1500);
        assertTrue(app.tree(), app.tree().contains("举报用户:南山客") && app.tree().contains("广告引流"));
        // Three characters are fewer than the twelve a report needs, so no success text may
        // appear.
        fillAndSend(app, 2, "太短了");
        assertTrue(!app.tree().contains("举报成功!"));
        // The longer text passes; both sends use chip 2.
        fillAndSend(app, 2, "在评论区反复发布广告链接，影响阅读");
        assertTrue(app.tree(), app.tree().contains("举报成功!"));
    }

    /** Calls the server as the given user would (form: a POST's fields, else a GET); the envelope's data. */
    static JsonElement call(String pathAndQuery, String form, String token) throws Exception {
        // A GET unless form is given; a token adds a Bearer Authorization header, and a null token
        // sends the request without one, as the answerFeedback call does.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("app.base_url") + pathAndQuery).openConnection();
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        if (form != null) {
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            // The form string is written as UTF-8 bytes exactly as given.
            c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws on an HTTP error status, failing the test; otherwise only the
        // envelope's data member is returned, or null if it has none.
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().get("data");
        }
    }

    @Test
    public void staffAnswerShowsInTheConversation() throws Exception {
        AppDriver app = LoginTest.logIn("13800000006", "666666");
        app.route("/my/activity/my_suggestion").settle(1000);
        fillAndSend(app, 4, "希望增加夜间模式的定时切换功能");
        String token = StorageUtil.INSTANCE.getString("user_token_key", null);
        // id stays 0 if no feedback starts with the text; if several do, the last one in the list
        // wins.
        int id = 0;
        for (JsonElement e : call("api/userFeedbackList?page=1&pageSize=20", null, token).getAsJsonObject().getAsJsonArray("list")) {
            JsonObject f = e.getAsJsonObject();
            if (f.get("remark").getAsString().startsWith("希望增加夜间模式")) id = f.get("feedback_id").getAsInt();
        }
        // The answer is posted without a token, before the app's list is opened, so the list loads
        // in its answered state.
        call("api/answerFeedback", "feedback_id=" + id + "&remark=已记录，感谢建议", null);
        app.route("/my/activity/common_message_viewpager", "mType=feedback").settle(1500);
        assertTrue(app.tree(), app.tree().contains("反馈类型:发展建议") && app.tree().contains("已回复"));
        app.route("/my/activity/reply_feedback_list", "mFeedbackId=" + id, "mTypeTitle=发展建议").settle(1500);
        assertTrue(app.tree(), app.tree().contains("希望增加夜间模式的定时切换功能") && app.tree().contains("已记录，感谢建议"));
        android.view.View bar = app.find("bottom_cl"); // the reply bar shows, and replies
        // The bar must be at least 40 dp tall: its pixel height is compared with 40 × density,
        // e.g. 120 px at density 3.
        assertTrue(app.tree(), bar.getHeight() >= 40 * bar.getResources().getDisplayMetrics().density);
        app.click("bottom_cl").settle(500);
        ((android.widget.EditText) app.find("input_et")).setText("好的，期待上线");
        app.click("send_btn").settle(1500);
        assertTrue(app.tree(), app.tree().contains("好的，期待上线"));
    }
}

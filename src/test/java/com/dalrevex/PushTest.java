/*
 * Checks that opening a push notification leads to its target on both delivery paths. One path
 * calls the receiver's open callback directly. The other starts OpenClickActivity with the
 * vendor-channel JSON in an extra. Both cases end in the same check: the main screen and a web
 * page for the given address are both open.
 */
package com.dalrevex;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.dalrevex.modulecommon.ui.widget.WebViewActivity;
import com.dalrevex.modulehome.jgpush.OpenClickActivity;
import com.dalrevex.modulehome.jgpush.PushMessageReceiver;
import com.dalrevex.modulehome.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.NotificationMessage;

/** A push notification is opened: the app opens its main screen and the page the extras name (a web page for a plain address). */
@RunWith(AppTestRunner.class)
public class PushTest {
    @Test
    public void openedNotificationOpensItsTarget() throws Exception {
        String page = "http://localhost/h5/activity";
        NotificationMessage message = new NotificationMessage();
        // The extras name an "activity" target whose value is the page address.
        message.notificationExtras = "{\"type\":\"activity\",\"value\":\"" + page + "\"}";
        new PushMessageReceiver().onNotifyMessageOpened(RuntimeEnvironment.getApplication(), message);
        assertOpened(page);
    }

    /** A vendor channel's notification opens OpenClickActivity with the message as JSON: it opens the extras' target and closes. */
    @Test
    public void vendorChannelNotificationOpensItsTarget() throws Exception {
        String page = "http://localhost/h5/vendor";
        String extras = new org.json.JSONObject().put("type", "activity").put("value", page).toString();
        // The vendor payload nests the extras as a JSON string under n_extras, next to a message
        // id and rom type.
        String data = new org.json.JSONObject().put("msg_id", "7").put("rom_type", 1).put("n_extras", extras).toString();
        android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(), OpenClickActivity.class);
        Activity open = org.robolectric.Robolectric.buildActivity(OpenClickActivity.class, intent.putExtra("JMessageExtra", data)).setup().get();
        // OpenClickActivity must finish itself during setup, after handing the target on.
        assertTrue(open.isFinishing());
        assertOpened(page);
    }

    private static void assertOpened(String page) throws Exception {
        // A fresh driver is used only to run the looper for 1.5 s and to start every activity the
        // app asks for.
        new AppDriver().settle(1500);
        boolean main = false, target = false;
        // Every live activity is scanned, because the web page may sit above or below the main
        // screen.
        for (Activity a : ActivityUtils.getActivityList()) {
            main |= a instanceof MainActivity;
            target |= a instanceof WebViewActivity && page.equals(((WebViewActivity) a).mUrl);
        }
        assertTrue(main);
        assertTrue(target);
    }
}

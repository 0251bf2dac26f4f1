package com.dalrevex;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.dalrevex.modulecommon.ui.widget.WebViewActivity;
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
        message.notificationExtras = "{\"type\":\"activity\",\"value\":\"" + page + "\"}";
        new PushMessageReceiver().onNotifyMessageOpened(RuntimeEnvironment.getApplication(), message);
        new AppDriver().settle(1500);
        boolean main = false, target = false;
        for (Activity a : ActivityUtils.getActivityList()) {
            main |= a instanceof MainActivity;
            target |= a instanceof WebViewActivity && page.equals(((WebViewActivity) a).mUrl);
        }
        assertTrue(main);
        assertTrue(target);
    }
}

// Plain stand-in for JPush (push service, not rebuilt), written from this project's callers: only the
// members they use. No push ever arrives.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static void init(Context context) {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void reportNotificationOpened(Context context, String msgId, byte romType) {
    }

    /** "" as before a registration: there is no push service to register with. */
    public static String getRegistrationID(Context context) {
        return "";
    }
}

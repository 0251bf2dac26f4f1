/*
 * Adapts EventBus's Logger to android.util.Log, mapping each java.util.logging Level to an Android
 * priority and printing under the tag fixed at construction. The static availability check is
 * exposed through isAndroidLogAvailable; the log methods themselves do not read it.
 */
package app.logging;

import android.util.Log;

import java.util.logging.Level;

import org.greenrobot.eventbus.Logger;

public class AndroidLogger implements Logger {

    private static final boolean androidLogAvailable;

    static {
        boolean available = false;
        try {
            available = Class.forName("android.util.Log") != null;
        } catch (ClassNotFoundException e) {
            // Ignore
        }

        androidLogAvailable = available;
    }

    public static boolean isAndroidLogAvailable() {
        return androidLogAvailable;
    }

    private final String tag;

    public AndroidLogger(String tag) {
        this.tag = tag;
    }

    private int toAndroidPriority(Level level) {
        int value = level.intValue();
        // FINER 400 maps to VERBOSE, FINE 500 and CONFIG 700 to DEBUG, INFO 800 to INFO, WARNING
        // 900 to WARN, and SEVERE 1000 or above to ERROR.
        if (value < 800) { // below INFO
            if (value < 500) { // below FINE
                return Log.VERBOSE;
            } else {
                return Log.DEBUG;
            }
        } else if (value < 900) { // below WARNING
            return Log.INFO;
        } else if (value < 1000) { // below SEVERE
            return Log.WARN;
        } else {
            return Log.ERROR;
        }
    }

    @Override
    public void log(Level level, String msg) {
        // OFF is skipped here because its value would otherwise map to ERROR.
        if (level != Level.OFF) {
            Log.println(toAndroidPriority(level), tag, msg);
        }
    }

    @Override
    public void log(Level level, String msg, Throwable th) {
        if (level != Level.OFF) {
            Log.println(toAndroidPriority(level), tag, msg + "\n" + Log.getStackTraceString(th));
        }
    }

}

/* Plain stand-in for a class of PayPal's Magnes SDK (billing, not rebuilt), written from MagnesConfig's and ConfigCache's calls: only the members they name. */
package lib.android.paypal.com.magnessdk.log;

import android.util.Log;

public final class Logger2 {
    private Logger2() {}

    public static void log(Class<?> caller, int level, String message) { Log.println(Log.DEBUG + level, caller.getSimpleName(), message); }

    public static void logThrowable(Class<?> caller, int level, Throwable t) { log(caller, level, Log.getStackTraceString(t)); }
}

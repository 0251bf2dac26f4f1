/* Plain stand-in for a class of PayPal's Magnes SDK (billing, not rebuilt), written from MagnesConfig's and ConfigCache's calls: only the members they name. */
package lib.android.paypal.com.magnessdk;

import java.io.Closeable;
import java.io.IOException;

public final class IoUtils {
    private IoUtils() {}

    public static void closeQuietly(Class<?> caller, Closeable closeable) {
        if (closeable == null) return;
        try { closeable.close(); } catch (IOException ignored) { }
    }
}

// Small working replacement of skin-support 4.x's SkinAppCompatDelegateImpl (skin-support-appcompat places it in this
// package), written from this project's callers: get() hands each activity one AppCompat delegate, the same on every
// call. The skinnable widgets come from SkinCompatManager's inflaters (skin.support.SkinCompatManager).
package androidx.appcompat.app;

import android.app.Activity;

import java.util.Map;
import java.util.WeakHashMap;

public final class SkinAppCompatDelegateImpl {
    private static final Map<Activity, AppCompatDelegate> DELEGATES = new WeakHashMap<>();

    private SkinAppCompatDelegateImpl() {}

    public static AppCompatDelegate get(Activity activity, AppCompatCallback callback) {
        AppCompatDelegate delegate = DELEGATES.get(activity);
        if (delegate == null) {
            delegate = AppCompatDelegate.create(activity, callback);
            DELEGATES.put(activity, delegate);
        }
        return delegate;
    }
}

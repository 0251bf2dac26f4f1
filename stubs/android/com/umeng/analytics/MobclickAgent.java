// Plain stand-in for Umeng analytics (not rebuilt), written from this project's callers: only the
// members they call. Nothing is collected or sent.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public enum PageMode { LEGACY_MANUAL }

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}

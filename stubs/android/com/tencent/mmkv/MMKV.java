// Small working replacement of MMKV's MMKV (key-value store), written from this project's callers:
// only the members they call. Values live in Android SharedPreferences ("mmkv.default").
package com.tencent.mmkv;

import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

public class MMKV {
    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    // Not cached: the application (and so its preferences) can change between Robolectric tests.
    public static MMKV defaultMMKV() {
        return new MMKV(Utils.getApp().getSharedPreferences("mmkv.default", 0));
    }

    public boolean encode(String key, String value) {
        return prefs.edit().putString(key, value).commit();
    }

    public String decodeString(String key) {
        return prefs.getString(key, null);
    }
}

// Stand-in for MMKV: a key-value store kept in the SharedPreferences file "mmkv" of the context last given to initialize.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {
    private static Context context;
    private static final MMKV DEFAULT = new MMKV();

    public static String initialize(Context context) {
        MMKV.context = context;
        return context.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV defaultMMKV() {
        return DEFAULT;
    }

    /**
     * Before initialize this throws NullPointerException at the first read or write; real MMKV
     * throws IllegalStateException from defaultMMKV instead.
     */
    private SharedPreferences prefs() {
        return context.getSharedPreferences("mmkv", Context.MODE_PRIVATE);
    }

    public String getString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public boolean putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
        return true;
    }

    public boolean putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
        return true;
    }

    public void clear() {
        prefs().edit().clear().apply();
    }
}

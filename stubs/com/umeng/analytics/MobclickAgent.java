// Stand-in for Umeng analytics: events and page visits are only written to the log.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
    private static final String TAG = "MobclickAgent";

    public static void onEvent(Context context, String eventId) {
        Log.i(TAG, "onEvent " + eventId);
    }

    public static void onResume(Context context) {
        Log.i(TAG, "onResume " + (context == null ? null : context.getClass().getName()));
    }

    public static void onPause(Context context) {
        Log.i(TAG, "onPause " + (context == null ? null : context.getClass().getName()));
    }
}

// Stand-in for cretin autoupdate: holds the update settings; checkUpdate only logs, no download or dialog.
package com.cretin.www.cretinautoupdatelibrary.utils;

import android.util.Log;

import com.cretin.www.cretinautoupdatelibrary.model.UpdateConfig;

public class AppUpdateUtils {
    private static final AppUpdateUtils INSTANCE = new AppUpdateUtils();
    private final UpdateConfig updateConfig = new UpdateConfig();

    private AppUpdateUtils() {
    }

    public static AppUpdateUtils getInstance() {
        return INSTANCE;
    }

    public UpdateConfig getUpdateConfig() {
        return updateConfig;
    }

    public void checkUpdate(String json) {
        Log.i("AppUpdateUtils", "checkUpdate " + json);
    }
}

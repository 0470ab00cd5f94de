package com.cyremex.parent.three.utils

import android.app.ActivityManager
import android.content.Context

object AppUtils {
    /** Whether a service of this class name is running (className: the service's full class name). */
    fun isServiceRunning(context: Context, className: String): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        @Suppress("DEPRECATION")
        return manager.getRunningServices(Int.MAX_VALUE).any { it.service.className == className }
    }
}

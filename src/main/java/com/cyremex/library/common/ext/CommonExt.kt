package com.cyremex.library.common.ext

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.cyremex.library.common.base.BaseApplication

/** Starts an activity from the application context, so it needs no receiver. */
fun toStartActivity(clz: Class<*>, bundle: Bundle? = null) {
    val intent = Intent(BaseApplication.instance, clz).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    if (bundle != null) intent.putExtras(bundle)
    BaseApplication.instance.startActivity(intent)
}

fun logI(message: String, tag: String = "cyremex") {
    Log.i(tag, message)
}

fun getColorExt(@ColorRes id: Int): Int = ContextCompat.getColor(BaseApplication.instance, id)

fun Context.getAppVersion(): String? = packageManager.getPackageInfo(packageName, 0).versionName

fun Any?.toJsonStr(): String = Gson().toJson(this)

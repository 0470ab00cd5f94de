package com.cyremex.library.common.ext

import com.cyremex.library.common.base.BaseApplication

/** dp to px with the app's display density. */
val Int.dp: Int get() = dp2px(toFloat())

fun dp2px(dp: Float): Int = (dp * BaseApplication.instance.resources.displayMetrics.density + 0.5f).toInt()

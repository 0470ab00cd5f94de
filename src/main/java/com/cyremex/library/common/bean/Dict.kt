package com.cyremex.library.common.bean

data class Dict(var dictLabel: String = "", var dictValue: String? = "", var isok: Boolean = false)

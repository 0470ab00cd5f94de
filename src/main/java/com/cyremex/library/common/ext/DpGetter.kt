package com.cyremex.library.common.ext

// Own file: the Int.dp extension's JVM getter has this name in DpExt.kt.
fun getDp(value: Int): Int = value.dp

package com.cyremex.library.common.ext

import com.tencent.mmkv.MMKV

// Own file: the mmkv val's JVM getter has this name in MmkvExt.kt.
fun getMmkv(): MMKV = mmkv

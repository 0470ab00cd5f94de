package com.cyremex.library.common.ext

import com.tencent.mmkv.MMKV

// Not cached: every Robolectric test has a new Application.
val mmkv: MMKV get() = MMKV.defaultMMKV()

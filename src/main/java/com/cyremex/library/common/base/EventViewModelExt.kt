package com.cyremex.library.common.base

import com.cyremex.library.common.core.viewmodel.EventViewModel

// Kept out of BaseApplication.kt: the eventViewModel val's JVM getter has this name there.
fun getEventViewModel(): EventViewModel = eventViewModel

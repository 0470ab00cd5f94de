package com.cyremex.library.common.core.viewmodel

import androidx.lifecycle.ViewModel

import com.cyremex.library.common.core.livedata.EventLiveData

/**
 * App-wide events, held by BaseApplication.eventInstance.
 */
class EventViewModel : ViewModel() {
    val babyInfoEvent = EventLiveData<Boolean>()
    val babyCountChange = EventLiveData<Boolean>()
    val meInfoChange = EventLiveData<Boolean>()
}

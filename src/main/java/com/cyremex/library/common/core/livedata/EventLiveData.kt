package com.cyremex.library.common.core.livedata

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * An event LiveData: observeInFragment delivers only values set or posted after the observer was
 * added, never the one already held.
 */
class EventLiveData<T> : MutableLiveData<T>() {
    private var version = 0

    override fun setValue(value: T?) {
        version++
        super.setValue(value)
    }

    fun observeInFragment(fragment: Fragment, observer: Observer<in T>) {
        val startVersion = version
        observe(fragment) { if (version > startVersion) observer.onChanged(it) }
    }
}

/*
 * Application base that, in onCreate, stores itself and a new EventViewModel in companion fields,
 * which the top-level lazy appContext and eventViewModel read on first use.
 */
package com.cyremex.library.common.base

import android.app.Application

import com.cyremex.library.common.core.viewmodel.EventViewModel

val appContext: BaseApplication by lazy { BaseApplication.instance }
val eventViewModel: EventViewModel by lazy { BaseApplication.eventInstance }

open class BaseApplication : Application() {
    companion object {
        lateinit var instance: BaseApplication
        lateinit var eventInstance: EventViewModel
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        eventInstance = EventViewModel()
    }
}

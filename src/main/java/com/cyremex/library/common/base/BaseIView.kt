package com.cyremex.library.common.base

import android.view.View

import com.cyremex.library.net.entity.base.LoadStatusEntity

interface BaseIView {
    fun showEmptyUi() {}
    fun showSuccessUi() {}
    fun showErrorUi(errMessage: String) {}
    fun onLoadRetry() {}
    /** The view the empty/error state covers; null covers the whole page. */
    fun getLoadingView(): View? = null
    fun onRequestSuccess() {}
    fun onRequestEmpty(loadStatus: LoadStatusEntity) {
        showEmptyUi()
    }
    fun onRequestError(loadStatus: LoadStatusEntity) {}
}

package com.cyremex.library.common.base

import kotlinx.coroutines.CoroutineScope

/**
 * Receiver of rxHttpRequest's block and of both lambdas, so requestCode set in onRequest can be read
 * in onError.
 */
class HttpRequestDsl {
    var onRequest: suspend CoroutineScope.() -> Unit = {}
    var onError: ((Throwable) -> Unit)? = null
    var requestCode = "mmp"
    // 0 = no dialog, 1 = loading dialog
    var loadingType = 0
    var loadingMessage = "请求网络中..."
    var showToast = true
    var handleSuc = true

    fun onRequest(block: suspend CoroutineScope.() -> Unit) {
        onRequest = block
    }

    fun onError(block: (Throwable) -> Unit) {
        onError = block
    }
}

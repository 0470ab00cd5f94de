package com.cyremex.library.common.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.hjq.toast.ToastUtils
import com.cyremex.library.net.NetConstant
import com.cyremex.library.net.entity.base.LoadStatusEntity
import com.cyremex.library.net.entity.base.LoadingDialogEntity
import com.cyremex.library.net.error.errorMsg
import com.cyremex.library.net.error.getCode

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {

    val loadingChange = UiLoadingChange()

    class UiLoadingChange {
        val loading = MutableLiveData<LoadingDialogEntity>()
        val showEmpty = MutableLiveData<LoadStatusEntity>()
        val showError = MutableLiveData<LoadStatusEntity>()
        val showSuccess = MutableLiveData<Boolean>()
    }

    /**
     * Runs onRequest on the main thread and reports the outcome through loadingChange.
     */
    fun rxHttpRequest(block: HttpRequestDsl.() -> Unit) {
        val dsl = HttpRequestDsl().apply(block)
        viewModelScope.launch {
            if (dsl.loadingType == 1) {
                loadingChange.loading.value =
                    LoadingDialogEntity(dsl.loadingType, dsl.loadingMessage, true, dsl.requestCode)
            }
            try {
                dsl.onRequest(this)
                if (dsl.handleSuc) loadingChange.showSuccess.value = true
            } catch (e: CancellationException) {
                throw e
            } catch (throwable: Throwable) {
                val onError = dsl.onError
                if (onError != null) {
                    onError(throwable)
                } else if (throwable.getCode().toString() == NetConstant.EMPTY_CODE) {
                    emptyChange(throwable, dsl)
                } else {
                    if (dsl.showToast) ToastUtils.show(throwable.errorMsg)
                    loadingChange.showError.value = LoadStatusEntity(
                        dsl.requestCode, throwable, throwable.getCode(), throwable.errorMsg,
                        loadingType = dsl.loadingType
                    )
                }
            } finally {
                if (dsl.loadingType == 1) {
                    loadingChange.loading.value =
                        LoadingDialogEntity(dsl.loadingType, dsl.loadingMessage, false, dsl.requestCode)
                }
            }
        }
    }

    fun emptyChange(throwable: Throwable, dsl: HttpRequestDsl) {
        loadingChange.showEmpty.value = LoadStatusEntity(
            dsl.requestCode, throwable, throwable.getCode(), throwable.errorMsg,
            loadingType = dsl.loadingType
        )
    }
}

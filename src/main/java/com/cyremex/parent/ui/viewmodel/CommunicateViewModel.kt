/*
 * Holds the call-log screen's state: the fetched call logs and which hint the page should show.
 * getCallLogList first asks for the user's baby list and requests call logs only when that list is
 * non-empty. requestCode records which of the two requests is in flight, so onError can log the
 * failed step. expired, notOpen and notChild set the type and babyHintName fields that tips reads,
 * so one of them must run before tips returns text.
 */
package com.cyremex.parent.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cyremex.library.common.base.BaseViewModel
import com.cyremex.library.common.ext.logI
import com.cyremex.library.net.NetConstant
import com.cyremex.library.net.error.getCode
import com.cyremex.library.net.parser.ResponseParser
import com.cyremex.parent.data.response.calllog.CallLog
import com.cyremex.parent.data.response.childmanage.Baby
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class CommunicateViewModel : BaseViewModel() {
    var callLog = MutableLiveData<CallLog>()

    // 提示类型 1 过期 2 未开通 3 没有宝贝
    var type: Int = 0

    // 提示中显示的宝贝名称
    var babyHintName = ""

    fun expired(babyName: String) {
        type = 1
        babyHintName = babyName
    }

    fun notOpen(babyName: String) {
        type = 2
        babyHintName = babyName
    }

    /**
     * babyHintName is left as it was, since the type-3 text does not use it.
     */
    fun notChild() {
        type = 3
    }

    /**
     * Built from type and babyHintName, with an HTML font tag colouring the action phrase. For
     * example, notOpen("A") sets type 2 and gives the not-opened text naming A. A type of 0 or any
     * unlisted value gives null.
     */
    val tips: String? get() {
        return when (type) {
            1 -> "「${babyHintName}」服务已过期,<font color='#FFDD4C'>去续费</font>"
            2 -> "「${babyHintName}」服务未开通,<font color='#FFDD4C'>去开通</font>"
            3 -> "添加宝贝，开始使用服务"
            else -> null
        }
    }

    fun getCallLogList(userId: String, isShowLoad: Int = 1, function: () -> Unit) {
        // An empty userId returns before any request, so neither callLog nor the callback is
        // touched.
        if (userId.isEmpty()) {
            return
        }

        rxHttpRequest {
            onRequest {
                requestCode = "baby/list"
                val childList = RxHttp.postForm("baby/list")
                    .add("userId", userId)
                    .toParser(object : ResponseParser<List<Baby>>() {})
                    .await()
                // An empty baby list leaves callLog unchanged and makes no second request.
                if (childList.isNotEmpty()) {
                    requestCode = "/babyCallLog/list"
                    callLog.value = RxHttp.postForm("/babyCallLog/list")
                        .add("userId", userId)
                        .toParser(object : ResponseParser<CallLog>() {})
                        .await()
                }
            }
            onError {
                logI("onError-->${requestCode}", "xxxx")
                when (requestCode) {
                    "baby/list" -> {
                    }
                }
                // Only the empty code (99999) switches to the no-baby tip and runs the callback; other
                // errors do neither.
                if(it.getCode().toString()==NetConstant.EMPTY_CODE){
                    // This switches the tip to the no-baby case before the empty state is applied
                    // and the caller's callback runs.
                    notChild()
                    emptyChange(it, this)
                    function.invoke()
                }
            }
            showToast = false
            // isShowLoad, 1 by default, is passed straight through as the loading type.
            loadingType = isShowLoad
            handleSuc = false
        }
    }
}

/*
 * Loads the details of one call record from the server and publishes them through a LiveData that
 * the screen observes. The request runs inside the base view model's rxHttpRequest block.
 */
package com.cyremex.parent.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cyremex.library.common.base.BaseViewModel
import com.cyremex.library.net.parser.ResponseParser
import com.cyremex.parent.data.response.calllog.CallLogParticulars
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class CommunicateDetialWithMapViewModel : BaseViewModel() {
    var id : String=""
    //通话详情数据
    var particularsData = MutableLiveData<CallLogParticulars>()

     fun getParticularsData(id: String) {
        rxHttpRequest{
            onRequest{
                // The given id is posted as a form field, and the reply, parsed as
                // CallLogParticulars, replaces the LiveData value once await returns.
                particularsData.value = RxHttp.postForm("babyCallLog/showBabyCall")
                    .add("id", id)
                   .toParser(object : ResponseParser<CallLogParticulars>() {})
                    .await()
            }
        }
    }
}

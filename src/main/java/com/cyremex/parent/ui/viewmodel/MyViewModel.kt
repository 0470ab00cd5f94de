/*
 * Fetches a user's profile and requests logout through HTTP form posts, each run inside the
 * inherited rxHttpRequest block, then publishes the parsed response to a LiveData field for
 * observers.
 */
package com.cyremex.parent.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cyremex.library.common.base.BaseHideErrorViewVM
import com.cyremex.library.net.api.NetUrl
import com.cyremex.library.net.parser.ResponseParser
import com.cyremex.parent.data.response.MyEntity
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class MyViewModel : BaseHideErrorViewVM() {
    var mydata = MutableLiveData<MyEntity>()
    var logout = MutableLiveData<String>()

    fun getMyData(userId: String) {
        rxHttpRequest {
            // mydata changes only once await returns a parsed MyEntity.
            onRequest = {
                mydata.value = RxHttp.postForm("/user/get")
                        .add("userId", userId)
                        .toParser(object : ResponseParser<MyEntity>() {}).await()
            }
        }
    }

    fun logout(Authorization :String) {
        rxHttpRequest{
            onRequest = {
                logout.value =   RxHttp.postForm(NetUrl.DOMAIN + "appLogout")
                        .addQuery("Authorization",Authorization)
                        .toParser(object : ResponseParser<String>() {}).await()
            }
        }
    }
}

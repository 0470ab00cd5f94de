/*
 * Fetches the family list for a user from the server and publishes it through a LiveData. Each
 * successful call replaces the previous list.
 */
package com.cyremex.parent.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cyremex.library.common.base.BaseViewModel
import com.cyremex.library.net.parser.ResponseParser
import com.cyremex.parent.data.response.family.Family
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class FamilyViewModel : BaseViewModel() {
    //家庭列表
    var familylist = MutableLiveData<List<Family>>()
    //获取家庭数据

    fun getListData(userId: String,isShowLoad: Int = 1) {
        rxHttpRequest{
            onRequest{
                familylist.value = RxHttp.postForm("userFamily/all")
                    .add("userId", userId)
                    .toParser(object : ResponseParser<List<Family>>() {})
                    .await()
            }
            // isShowLoad defaults to 1 and is passed through unchanged, alongside a fixed loading
            // message and a request code naming the endpoint.
            loadingType = isShowLoad
            loadingMessage = "正在获取数据..."
            requestCode="userFamily/all"
        }
    }


}

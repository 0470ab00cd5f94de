/*
 * Requests the baby list for a user by posting userId to baby/list, then assigns the parsed list
 * to babyListData for observers.
 */
package com.cyremex.parent.ui.viewmodel.childmanage

import androidx.lifecycle.MutableLiveData
import com.cyremex.library.common.base.BaseViewModel
import com.cyremex.library.net.parser.ResponseParser
import com.cyremex.parent.data.response.childmanage.Baby
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class BabyManageViewModel : BaseViewModel() {

    var babyListData = MutableLiveData<List<Baby>>()

    fun getBabyList(userId: String?, isShowLoad: Int = 1) {
        // A null or empty userId sends no request, so babyListData keeps whatever value it held
        // before.
        if (!userId.isNullOrEmpty()) {
            rxHttpRequest {
                onRequest = {
                    babyListData.value = RxHttp.postForm("baby/list")
                        .add("userId", userId)
                        .toParser(object : ResponseParser<List<Baby>>() {})
                        .await()
                }
                loadingMessage = "正在获取数据...."
                // The caller's isShowLoad is passed straight through as loadingType, and callers
                // that omit it get 1.
                loadingType = isShowLoad
                requestCode = "baby/list"
            }

        }
    }

}

/*
 * Loads a baby's contacts from babyContacts/all into linkmanListData and sends a contact id and
 * status to /babyContacts/show, assigning the returned string to show. Each request runs inside an
 * rxHttpRequest block whose onRequest lambda awaits the parsed response before assigning the
 * LiveData.
 */
package com.cyremex.parent.ui.viewmodel.childmanage

import androidx.lifecycle.MutableLiveData
import com.cyremex.library.common.base.BaseViewModel
import com.cyremex.library.net.parser.ResponseParser
import com.cyremex.parent.data.response.childmanage.Linkman
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class LinkmanViewModel : BaseViewModel() {
    /**
     * 联系人列表数据
     */
    val linkmanListData = MutableLiveData<List<Linkman>>()

    //显示或者隐藏紧急联系人
    var show = MutableLiveData<String>()

    /**
     * Unlike getBabyList, babyId is not checked for emptiness, so an empty id is still posted.
     */
    fun getData(babyId: String, isShowLoad: Int = 1) {

        rxHttpRequest {
            // The assignment runs only after await returns, so a request that throws leaves
            // linkmanListData unchanged.
            onRequest = {
                linkmanListData.value = RxHttp.postForm("babyContacts/all")
                    .add("babyId", babyId)
                    .toParser(object : ResponseParser<List<Linkman>>() {})
                    .await()
            }
            loadingMessage = "正在获取数据..."
            loadingType = isShowLoad
            requestCode = "babyContacts/all"
        }
    }

    /**
     *  babyContacts/show
     */
    fun show(id: String, status: Int) {
        rxHttpRequest {
            onRequest = {
                show.value = RxHttp.postForm("/babyContacts/show")
                    .add("id", id)
                    .add("status", status)
                    .toParser(object : ResponseParser<String>() {})
                    .await()
            }
            loadingMessage = "正在获取数据..."
            // Fixed at 1 here, while getData lets the caller choose the loadingType.
            loadingType = 1
            // requestCode copies the path exactly, including its leading slash, which
            // babyContacts/all lacks.
            requestCode = "/babyContacts/show"
        }
    }
}

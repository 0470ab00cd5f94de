/*
 * Fetches, edits and uploads a user's profile data by posting form requests to the user endpoints.
 * Each method builds its request inside an rxHttpRequest block and parses the reply with
 * ResponseParser. The parsed result is then written to one of three LiveData fields for the UI to
 * observe. The nullable fields and observable flags are state that other code reads and writes.
 */
package com.cyremex.parent.ui.viewmodel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.cyremex.library.common.base.BaseHideErrorViewVM
import com.cyremex.library.common.core.databinding.BooleanObservableField
import com.cyremex.library.net.parser.ResponseParser
import com.cyremex.parent.data.response.me.MeInformation
import com.cyremex.parent.data.response.me.UserHeadPortait
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import java.io.File

class MeEditViewModel : BaseHideErrorViewVM() {
    var userHeadPortait: UserHeadPortait? = null
    var meInformation: MeInformation? = null
    var imageUri: Uri? = null
    var isSelectSave = BooleanObservableField(false)
    var isEtPhone = BooleanObservableField(false)
    var isEtName = BooleanObservableField(false)
    /**
     * This property shares its name with the upload() method; Kotlin tells them apart by whether
     * it is called or read.
     */
    var upload: MutableLiveData<UserHeadPortait> = MutableLiveData()
    var update: MutableLiveData<String> = MutableLiveData()
    var getdata: MutableLiveData<MeInformation> = MutableLiveData()

    /**
     * 图像上传
     */
    fun upload(userId: String, multipartFile: File) {
        // The LiveData value is assigned only after await returns, so a failed request leaves the
        // previous value in place.
        rxHttpRequest {
            onRequest = {
                upload.value = RxHttp.postForm("/user/img")
                        .add("userId", userId)
                        .addFile("multipartFile", multipartFile)
                        .toParser(object : ResponseParser<UserHeadPortait>() {}).await()
            }
            // Only this request sets a loading message.
            loadingMessage = "上传头像"
        }
    }

    /**
     * 修改个人信息
     */
    fun update(userId: String, icon: String, mobile: String, userName: String, version: String) {
        rxHttpRequest {
            onRequest = {
                update.value = RxHttp.postForm("user/update")
                        .add("userId", userId)
                        .add("icon", icon)
                        .add("mobile", mobile)
                        .add("userName", userName)
                        .add("version", version)
                        .toParser(object : ResponseParser<String>() {}).await()
            }
        }
    }

    /**
     * 获取个人信息
     */
    fun getData(userId: String) {
        rxHttpRequest {
            onRequest = {
                getdata.value = RxHttp.postForm("user/get")
                        .add("userId", userId)
                        .toParser(object : ResponseParser<MeInformation>() {}).await()
            }
            // Only getData tags its request with a code, and that code is the endpoint path.
            requestCode = "user/get"
        }
    }
}

/*
 * Backs a family-member screen by sending form POSTs for fetching, adding, updating and deleting a
 * user's family data, plus two mobile-number calls. Each method hands a request block to
 * rxHttpRequest from the base view model. The block's onRequest suspends on await and writes the
 * parsed reply into that endpoint's own LiveData for the UI to observe. No method depends on
 * another having run first.
 */
package com.cyremex.parent.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cyremex.library.common.base.BaseHideErrorViewVM
import com.cyremex.library.common.core.databinding.BooleanObservableField
import com.cyremex.library.net.parser.ResponseParser
import com.cyremex.parent.data.response.family.Family
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class FamilyInformationViewModel : BaseHideErrorViewVM() {
    /**
     * Both observable flags start false, and none of the request methods below change them.
     */
    var  iseditstatus= BooleanObservableField(false)
    var  btn_save= BooleanObservableField(false)
    /**
     * Each LiveData receives only the parsed reply of one endpoint. The value is assigned only
     * after await returns, so a request that throws leaves the previous value in place.
     */
    var familyData = MutableLiveData<Family>()
    var add = MutableLiveData<String>()
    var delete = MutableLiveData<String>()
    var addMobile = MutableLiveData<String>()
    var isUpdate = MutableLiveData<String>()
    var information_update = MutableLiveData<String>()

    /**
     * Sends only userId as a form field and parses the reply body as a Family.
     */
    fun getFamilyData(userId: String) {
        rxHttpRequest {
            onRequest = {
                familyData.value = RxHttp.postForm("userFamily/getById")
                    .add("userId", userId)
                    .toParser(object : ResponseParser<Family>() {})
                    .await()
            }

            // The four editing calls set loadingType 1 with a loading message, and every call sets
            // requestCode to the same path string it posts to.
            loadingType = 1
            loadingMessage = "正在获取数据..."
            requestCode = "userFamily/getById"
        }
    }

    fun familyAdd(userId: String, userName: String, mobile: String) {
        rxHttpRequest {
            onRequest = {
                add.value = RxHttp.postForm("userFamily/add")
                    .add("userId", userId)
                    .add("userName", userName)
                    .add("mobile", mobile)
                    .toParser(object : ResponseParser<String>() {})
                    .await()
            }

            loadingType = 1
            loadingMessage = "正在添加数据..."
            requestCode = "userFamily/add"
        }
    }

    /**
     * The version field is posted alongside the new name and mobile. The reply lands in
     * information_update, not in the property named isUpdate.
     */
    fun familyUpdate(userId: String, userName: String, mobile: String,version:String) {
        rxHttpRequest {
            onRequest = {
                information_update.value = RxHttp.postForm("/userFamily/update")
                    .add("userId", userId)
                    .add("userName", userName)
                    .add("mobile", mobile)
                    .add("version", version)
                    .toParser(object : ResponseParser<String>() {})
                    .await()
            }

            loadingType = 1
            loadingMessage = "正在保存数据..."
            requestCode = "/userFamily/update"
        }
    }

    fun familyDelete(userId: String, id: String) {
        rxHttpRequest {
            onRequest = {
                delete.value = RxHttp.postForm("userFamily/del")
                    .add("userId", userId)
                    .add("id", id)
                    .toParser(object : ResponseParser<String>() {})
                    .await()
            }

            loadingType = 1
            loadingMessage = "正在删除数据..."
            requestCode = "userFamily/del"
        }
    }

    /**
     * Unlike the four calls above, this sets no loadingType or loadingMessage, only a requestCode.
     */
    fun familyAddMobile(mobile: String) {
        rxHttpRequest {
            onRequest = {
                addMobile.value = RxHttp.postForm("userFamily/addMobile")
                    .add("mobile", mobile)
                    .toParser(object : ResponseParser<String>() {})
                    .await()
            }

            requestCode = "userFamily/addMobile"
        }
    }

    /**
     * The method shares its name with the isUpdate LiveData property. Inside the block,
     * isUpdate.value refers to that property, which receives the parsed reply.
     */
    fun isUpdate(mobile: String, userId: String){
        rxHttpRequest {
            onRequest = {
                isUpdate.value = RxHttp.postForm("/userFamily/isUpdate")
                    .add("userId", userId)
                    .add("mobile", mobile)
                    .toParser(object : ResponseParser<String>() {})
                    .await()
            }
            requestCode = "/userFamily/isUpdate"
        }
    }
}

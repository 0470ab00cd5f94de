/*
 * Fetches, updates, deletes and adds a child's contact through form POST requests, and checks or
 * adds a family mobile number. Each request method hands a block to the inherited rxHttpRequest
 * helper. That block awaits the parsed response and writes it into the matching LiveData field for
 * the screen to observe. The four babyContacts calls also set a loading type and message, while
 * the two userFamily calls set only a request code.
 */
package com.cyremex.parent.ui.viewmodel.childmanage

import androidx.lifecycle.MutableLiveData
import com.cyremex.library.common.base.BaseHideErrorViewVM
import com.cyremex.library.common.core.databinding.BooleanObservableField
import com.cyremex.parent.data.response.childmanage.Linkman
import rxhttp.toResponse
import rxhttp.wrapper.param.RxHttp

class LinkmanInformationViewModel : BaseHideErrorViewVM() {
    /**
     * Holds the Linkman parsed from the getByContactsId response; it is declared var, so the
     * LiveData object itself can be replaced.
     */
    var linkmanData = MutableLiveData<Linkman>()

    /**
     * Receives the string body returned by babyContacts/update; Kotlin lets it share its name with
     * the editsave method, and inside that method editsave.value refers to this property.
     */
    val editsave = MutableLiveData<String>()

    val delete = MutableLiveData<String>()

    val add = MutableLiveData<String>()

    var iseditstatus = BooleanObservableField(false)

    var btn_save = BooleanObservableField(false)

    /**
     * Private field exposed through the no-argument isUpdate() and replaceable through setUpdate;
     * the two-argument isUpdate request writes its result through that getter.
     */
    private  var isUpdate = MutableLiveData<String>()

    fun isUpdate(): MutableLiveData<String> {
        return isUpdate
    }

    /**
     * Swaps the LiveData instance, so results of later isUpdate requests go to the supplied object
     * and observers registered on the previous instance stop receiving them.
     */
    fun setUpdate(isUpdate: MutableLiveData<String>) {
        this.isUpdate = isUpdate
    }

    var addMobile = MutableLiveData<String>()

    fun getLinkmanData(id: String) {
        // The value is assigned only after await returns the parsed response; requestCode repeats
        // the endpoint path, so each of the six calls uses a distinct code.
        rxHttpRequest {
            onRequest = {
                linkmanData.value = RxHttp.postForm("babyContacts/getByContactsId")
                    .add("contactsId", id)
                    .toResponse<Linkman>()
                    .await()
            }
            loadingType = 1
            loadingMessage = "正在获取数据..."
            requestCode = "babyContacts/getByContactsId"
        }
    }

    /**
     * The id selects which contact to update; applyAll is sent as a string like the other fields.
     */
    fun editsave(
        babyId: String, mobile: String, relation: String,
        userName: String, applyAll: String,id:String
    ) {
        rxHttpRequest {
            onRequest = {
                editsave.value = RxHttp.postForm("babyContacts/update")
                    .add("id", id)
                    .add("babyId", babyId)
                    .add("mobile",mobile)
                    .add("relation",relation)
                    .add("userName",userName)
                    .add("applyAll",applyAll)
                    .toResponse<String>()
                    .await()
            }
            loadingType = 1
            loadingMessage = "正在保存..."
            requestCode =  "babyContacts/update"
        }
    }

    fun delete(
        id: String,
    ) {
        rxHttpRequest {
            onRequest = {
                delete.value = RxHttp.postForm("babyContacts/del")
                    .add("id", id)
                    .toResponse<String>()
                    .await()
            }
            loadingType = 1
            loadingMessage = "正在删除..."
            requestCode =  "babyContacts/del"
        }
    }

    /**
     * Unlike editsave, this sends no contact id and adds a userId, which may be null.
     */
    fun add(
        babyId: String, mobile: String, relation: String,
        userName: String, applyAll: String,userId:String?
    ) {
        rxHttpRequest {
            onRequest = {
                add.value = RxHttp.postForm("babyContacts/add")
                    .add("babyId", babyId)
                    .add("mobile",mobile)
                    .add("relation",relation)
                    .add("userName",userName)
                    .add("applyAll",applyAll)
                    .add("userId",userId)
                    .toResponse<String>()
                    .await()
            }
            loadingType = 1
            loadingMessage = "正在添加..."
            requestCode =  "babyContacts/add"
        }
    }

    fun isUpdate(
        mobile: String,userId:String
    ) {
        // Sets no loading type or message, unlike the babyContacts calls.
        rxHttpRequest {
            onRequest = {
                isUpdate().value = RxHttp.postForm("/userFamily/isUpdate")
                    .add("userId", userId)
                    .add("mobile", mobile)
                    .toResponse<String>()
                    .await()
            }

            requestCode = "/userFamily/isUpdate"
        }
    }

    fun familyAddMobile(
        mobile: String
    ) {
        rxHttpRequest {
            onRequest = {
                addMobile .value = RxHttp.postForm("userFamily/addMobile")
                    .add("mobile", mobile)
                    .toResponse<String>()
                    .await()
            }

            requestCode = "userFamily/addMobile"
        }
    }
}

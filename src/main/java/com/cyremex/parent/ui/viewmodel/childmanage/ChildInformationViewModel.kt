/*
 * Holds the state for viewing, adding, editing and deleting one child's profile, and for uploading
 * its avatar. Each network method wraps one RxHttp call in rxHttpRequest, awaits the body parsed
 * by ResponseParser, and publishes the result in its own MutableLiveData for the UI to observe.
 * The BooleanObservableField flags track how far the form has been filled in. save() reads them
 * and raises isSave once every required input is present. The network methods share no state and
 * may be called in any order.
 */
package com.cyremex.parent.ui.viewmodel.childmanage

import androidx.lifecycle.MutableLiveData
import com.cyremex.library.common.base.BaseHideErrorViewVM
import com.cyremex.library.common.core.databinding.BooleanObservableField
import com.cyremex.library.net.parser.ResponseParser
import com.cyremex.parent.data.response.childmanage.BabyData
import com.cyremex.parent.data.response.childmanage.HeadPortrait
import java.io.File
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class ChildInformationViewModel : BaseHideErrorViewVM() {

    /**
     * 是否是男孩
     */
    var isNanhai = BooleanObservableField(false)

    /**
     * 是否是女孩
     */
    var isNvhai = BooleanObservableField(false)

    /**
     * 是否进入编辑状态
     */
    var isEditStatus = BooleanObservableField(false)

    /**
     * 是否可以保存
     */
    var isSave = BooleanObservableField(false)

    /**
     * 是否编辑宝宝名字
     */
    var isEditBabyName = BooleanObservableField(false)

    /**
     * 是否选择关系
     */
    var isSelectRelation = BooleanObservableField(false)

    /**
     * 是否上传头像
     */
    var isAvatarUpload = BooleanObservableField(false)

    /**
     * Receives the parsed BabyData from getBabyData. It stays unset until the first successful
     * fetch.
     */
    var baby = MutableLiveData<BabyData>()

    /**
     * Holds the raw string returned by baby/del. It is not a flag meaning the delete succeeded.
     */
    var delete = MutableLiveData<String>()

    var addBaby = MutableLiveData<String>()

    /**
     * Receives the HeadPortrait parsed from the avatar upload. The caller can then pass its id as
     * the icon argument to addBaby or babyEdit.
     */
    var addHeadPortrait = MutableLiveData<HeadPortrait>()

    /**
     * 更新宝宝信息
     */
    var babyEdit = MutableLiveData<String>()

    /**
     * 获取宝宝数据
     *
     * @param userId 用户Id
     * @param babyId 宝宝id
     */
    fun getBabyData(userId: String, babyId: String) {
        // The request is configured through a block: onRequest does the work, and requestCode
        // labels it with the endpoint path.
        rxHttpRequest {
            // Assigning value directly rather than calling postValue requires this block to run on
            // the main thread, as LiveData demands.
            onRequest = {
                baby.value = RxHttp.get("baby/get")
                    .add("userId", userId)
                    .add("babyId", babyId)
                    .toParser(object : ResponseParser<BabyData>() {})
                    .await()
            }
            requestCode = "baby/get"
        }

    }

    /**
     * 删除宝宝数据
     *
     * @param babyId 宝宝id
     * @param userId 用户Id
     */
    fun delete(babyId: String, userId: String) {
        // The ids are sent as form fields here, whereas getBabyData sends them as query
        // parameters.
        rxHttpRequest {
            onRequest = {
                delete.value = RxHttp.postForm("baby/del")
                    .add("babyId", babyId)
                    .add("userId", userId)
                    .toParser(object : ResponseParser<String>() {})
                    .await()
            }
            requestCode = "baby/del"
        }
    }

    /**
     * 添加宝宝
     *
     * @param userId   用户ID
     * @param icon     icon的id
     * @param babyName 宝宝姓名
     * @param gender   性别
     * @param relation 关系
     */
    fun addBaby(
        userId: String,
        icon: String,
        babyName: String,
        gender: String,
        relation: String
    ) {
        // The five fields are sent as a JSON body, not as a form.
        rxHttpRequest {
            // A failed request never reaches the assignment, so addBaby keeps its previous
            // value.
            onRequest = {
                          addBaby.value = RxHttp.postJson("baby/add")
                              .add("userId", userId)
                              .add("icon", icon)
                              .add("babyName", babyName)
                              .add("gender", gender)
                              .add("relation", relation)
                              .toParser(object : ResponseParser<String>() {})
                              .await()
            }
            requestCode = "baby/add"
        }
    }

    /**
     * 新增头像
     *
     * @param file   file
     * @param babyId babyId
     */
    fun addBabyHeadPortrait(file: File, babyId: String) {
        // The upload is a form carrying a file part named "file" alongside babyId.
        rxHttpRequest {
            onRequest = {
                addHeadPortrait.value = RxHttp.postForm("/baby/addHeadPortrait")
                    .addFile("file", file)
                    .add("babyId", babyId)
                    .toParser(object : ResponseParser<HeadPortrait>() {})
                    .await()
            }
            requestCode = "/baby/addHeadPortrait"
                  // Only this request sets a loadingMessage.
                  loadingMessage = "上传头像"
        }
    }

    /**
     * 重新更改宝宝信息
     *
     * @param userId   用户Id
     * @param babyId   babyId
     * @param icon     图标id
     * @param babyName 宝宝名称
     * @param gender   性别
     * @param relation 关系
     */
    fun babyEdit(
        userId: String,
        babyId: String,
        icon: String,
        babyName: String,
        gender: String,
        relation: String
    ) {
        // This takes the same JSON fields as addBaby plus babyId, which identifies the child being
        // changed.
        rxHttpRequest {
            onRequest = {
                babyEdit.value = RxHttp.postJson("baby/edit")
                    .add("babyId", babyId)
                    .add("userId", userId)
                    .add("icon", icon)
                    .add("babyName", babyName)
                    .add("gender", gender)
                    .add("relation", relation)
                    .toParser(object : ResponseParser<String>() {})
                    .await()
            }
            requestCode = "baby/edit"
        }
    }

    /**
     * 保存校验
     */
    fun save() {
        //都校验完毕了则可以保存
        if (isEditBabyName.get()
            && isSelectRelation.get()
            && isAvatarUpload.get()
            && (isNanhai.get() || isNvhai.get())
        ) {
            // isSave is only ever set to true; nothing in this class resets it. For example, if
            // the name is edited, a relation is chosen, an avatar is uploaded and isNvhai is true,
            // isSave becomes true even though isNanhai is false.
            isSave.set(true)
        }
    }
}

/*
 * Holds the server base address, the relative endpoint paths for the app's requests, and a switch
 * between online and offline environments. XIAOST_URL joins DOMAIN with a service prefix once,
 * when the object is first initialized.
 */
package com.cyremex.library.net.api

object NetUrl {
    /**
     * A plain val, so XIAOST_URL, which is built from it, cannot be const. The system property
     * "netUrl.domain" points it at another server (the stand-in in stubs/ for runs and tests here).
     */
    val DOMAIN: String = System.getProperty("netUrl.domain") ?: "https://gateway.calls.example/"
    @JvmField
    val XIAOST_URL: String = "${DOMAIN}securitycalls-service/"
    const val GET_CODE = "gateway/verificationCode"
    const val LOGIN = "gateway/mLogin"
    const val LOGOUT = "appLogout"
    const val USER_GET = "user/get"
    const val USER_UPDATE = "user/update"
    const val MY_GETDATA = "/user/get"
    const val AVATAR_UPLOAD = "/user/img"
    const val FIND_BY_DICTTYPE = "user-service/dict/findByDictType"
    const val BABYCALLLOG_LIST = "/babyCallLog/list"
    const val BABYCALLLOG_SHOWBABYCALL = "babyCallLog/showBabyCall"
    const val BABY_ADD = "baby/add"
    const val BABY_ADDHEADPORTRAIT = "/baby/addHeadPortrait"
    const val BABY_EDIT = "baby/edit"
    const val BABY_LISTDATA = "baby/list"
    const val BABY_DATA = "baby/get"
    const val BABY_DELETE = "baby/del"
    const val FAMILY_LIST = "userFamily/all"
    const val FAMILY_ADD = "userFamily/add"
    const val FAMILY_DELETE = "userFamily/del"
    const val FAMILY_UPDATE = "/userFamily/update"
    const val FAMILY_ADDMOBILE = "userFamily/addMobile"
    const val FAMILY_GETBYID = "userFamily/getById"
    /**
     * This is a format pattern with a positional integer: String.format(HOME_LIST, 0) yields
     * article/list/0/json.
     */
    const val HOME_LIST = "article/list/%1\$d/json"
    const val MEAL_LIST = "setMeal/list"
    const val ORDER_BUY = "order/orderBuy/"
    const val ORDER_PAY = "order/orderPay/"

    const val GSLB_TEST = "video/getCallInfo/"
    const val CALL_INFO = "video/getCallUserStatus/"
    const val CALL_STATE_BY_ID = "video/getCallStatus"
    const val CALL_STATE_CHANGE = "video/updateCallStatus/"

    const val LINKMAN_DICT = "babyContacts/getDict" //获取关系字典表
    const val LINKMAN_LIST = "babyContacts/all" //联系人列表
    const val LINKMAN_DELETE = "babyContacts/del" //删除联系人
    const val LINKMAN_ADD = "babyContacts/add"  //添加联系人
    const val LINKMAN_UPDATE = "babyContacts/update" //修改联系人
    const val LINKMAN_PERSONAL_INFORMATION = "babyContacts/getByContactsId" //获取联系人个人信息
    const val LINKMAN_SHOW = "/babyContacts/show"

    const val FAMILY_ISUPDATE = "/userFamily/isUpdate"

    const val UPLOAD_URL = "https://t.xinhuo.com/index.php/Api/Pic/uploadPic"

    const val DOWNLOAD_URL = "https://update.9158.com/miaolive/Miaolive.apk"

    /*
    * 需要切换的
    * */
    const val offLine = 2//线下环境

    const val onLine = 1//线上环境

    /**
     * Mutable and shared across the whole process; it starts as onLine (1), and code may set it to
     * offLine (2).
     */
    var isLine = onLine

}

/*
 * Holds the state of a payment screen: the meal list, the chosen product id and price, and the pay
 * type. setMealList loads meals into mealList. changeSelect copies a picked meal's id and
 * discountPrice into productId and payment. costPay then posts an order, uses the returned order
 * id to request pay data, and publishes that data through wxPayResult. changeSelect has to run
 * before costPay for the order to carry the picked meal.
 */
package com.cyremex.parent.ui.viewmodel.childmanage

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.hjq.toast.ToastUtils
import com.xgr.wechatpay.wxpay.WXPayInfoImpli
import com.cyremex.library.common.base.BaseViewModel
import com.cyremex.library.common.ext.mmkv
import com.cyremex.library.common.ext.toJsonStr
import com.cyremex.library.common.util.Contants
import com.cyremex.library.net.parser.ResponseParser
import com.cyremex.parent.data.response.childmanage.Meal
import rxhttp.toParser
import rxhttp.toStr
import rxhttp.wrapper.param.RxHttp

class PaymentViewModel : BaseViewModel() {
    var mealList = MutableLiveData<List<Meal>>()
    /**
     * Holds one of the companion codes, which is sent as its decimal string in paymentType, for
     * example wxPay as "10".
     */
    var selectPay: Int = wxPay
    var babyId = "2"
    var babyName = "2sdfasdf"
    var productId = "1"
    var payment = 100L

    var babyIcon=""
    var expireDate:String?=null

    companion object {
        const val aliPay=20
        const val wxPay=10
    }
    val wxPayResult=MutableLiveData<WXPayInfoImpli>()

    fun costPay(){
        // With aliPay the method only shows a toast, and no request is sent.
        if(selectPay== aliPay){
            ToastUtils.show("暂不支持支付宝")
            return
        }
        rxHttpRequest {
            onRequest = onRequest@{
                val userId: String = mmkv.getString("userId", Contants.USERID) ?: ""

                val map = mapOf("userId" to (userId), "babyId" to babyId,
                    "productId" to (productId), "babyName" to (babyName),
                    "paymentType" to (selectPay.toString()),
                    "payment" to (payment.toString()),
                )
                // If the order id comes back null, the block ends here and the pay request is
                // never made.
                val orderId=RxHttp.postJson("order/orderBuy/")
                    .addAll(map.toJsonStr()).toParser(object : ResponseParser<String>() {})
                    .await() ?: return@onRequest
                val payMap = mapOf("orderId" to orderId, "paymentType" to (selectPay.toString()),)
                if(selectPay== aliPay){
                    ToastUtils.show("暂不支持支付宝")
                    return@onRequest
                }
                val wxPayInfo=RxHttp.postJson("order/orderPay/")
                    .addAll(payMap.toJsonStr()).toStr().await()
                val payInfo=Gson().fromJson(wxPayInfo,PayInfo::class.java)
               // A code of 0 publishes data to observers of wxPayResult. Any other code shows
               // message as a toast instead.
               if(payInfo.code==0){
                   wxPayResult.value = payInfo.data
               }else{
                   ToastUtils.show(payInfo.message)
               }

            }
        }
    }

    fun setMealList() {
        rxHttpRequest {
            onRequest = {
                mealList.value =
                    RxHttp.get("setMeal/list").toParser(object : ResponseParser<List<Meal>>() {}).await()
            }
            requestCode = "setMeal/list"
        }
    }

    fun changeSelect(meal: Meal?) {
        // A null meal leaves the earlier productId and payment unchanged.
        if (meal != null) {
            payment = meal.discountPrice.toLong()
            productId = meal.id
        }
    }
}

/*
 * Login-screen view model that holds data-bound fields for the phone number, the code input and
 * the code button label, and sends login and verification-code requests through rxHttpRequest.
 * Each request's result is awaited inside onRequest and then set on loginData or codeData for the
 * UI to observe. A 60-second countdown drives the button label and turns isRightPhone off while it
 * ticks and back on when it finishes. isCountDown mirrors whether the countdown is running.
 */
package com.cyremex.parent.ui.viewmodel

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import com.cyremex.library.common.base.BaseHideErrorViewVM
import com.cyremex.library.common.core.databinding.BooleanObservableField
import com.cyremex.library.common.core.databinding.StringObservableField
import com.cyremex.library.net.api.NetUrl
import com.cyremex.library.net.parser.ResponseParser
import com.cyremex.parent.data.response.Login
import rxhttp.toParser
import rxhttp.toStr
import rxhttp.wrapper.param.RxHttp

class LoginViewModel : BaseHideErrorViewVM() {

    //登陆数据
    val loginData = MutableLiveData<Login>()
    //获取验证码回调
    val codeData = MutableLiveData<Any>()

    val phone = StringObservableField()
    val codeNum = StringObservableField()
    val codeStr = StringObservableField("获取验证码")
    // 是否显示手机号错误
    val showPhoneError = BooleanObservableField(false)
    // 是否是正确手机号
    val isRightPhone = BooleanObservableField(false)
    val isDoubleValue = BooleanObservableField(false)
    // 是否倒计时中...
    var isCountDown = false


    /**
     * 登录
     */
    fun login(mobile: String, captcha: String) {
        rxHttpRequest {
            // The response is parsed into a Login through a ResponseParser subclass and awaited,
            // and only then assigned to loginData.
            onRequest = {
                loginData.value = RxHttp.postJson(NetUrl.DOMAIN + "gateway/mLogin")
                    .addHeader("Authorization", "test")
                    .addJsonElement("mobile", mobile)
                    .addJsonElement("captcha", captcha)
                    .toParser(object : ResponseParser<Login>() {})
                    .await()
            }
            requestCode = "gateway/mLogin"
            //加载动画类型
            loadingType = 1
            loadingMessage = "正在登录中....."
        }
    }

    /**
     * 获取验证码
     */
    fun getCode(phone: String) {
        rxHttpRequest {
            onRequest = {
                codeData.value = RxHttp.postForm(NetUrl.DOMAIN + "gateway/verificationCode")
                    .addQuery("phone", phone)
                    .addHeader("Authorization", "test")
                    .toStr()
                    .await()
            }
            onError = {
                startCountDown()
            }
        }
    }

    fun startCountDown() {
        countDownTimer.start()
    }

    /**
     * Runs for 60000 ms with a tick every 1000 ms. onTick shows the remaining whole seconds, so
     * 42500 ms left becomes "42s".
     */
    private val countDownTimer = object : CountDownTimer(60000L, 1000L) {
        override fun onFinish() {
            isCountDown = false
            codeStr.set("重新获取验证码")
            isRightPhone.set(true)
        }
        // Setting isRightPhone false on every tick keeps it false for the whole countdown, until
        // onFinish sets it true again.
        override fun onTick(millisUntilFinished: Long) {
            isCountDown = true
            codeStr.set("${millisUntilFinished / 1000}s后重新获取")
            isRightPhone.set(false)
        }

    }
}

/*
 * Drives a phone-number and SMS-code login screen. Text watchers and a focus listener keep the
 * view model's observable flags (phone error hint, send-code button, login button) in step with
 * the two inputs. The click proxy bound into the layout validates input before asking the view
 * model to send a code or log in. Results arrive through the observers registered in
 * onRequestSuccess. A code result starts the resend countdown; a login result stores the session
 * in MMKV, sets the push alias and, after a short delay, opens MainActivity and closes this
 * screen.
 */
package com.cyremex.parent.ui.activity

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.Log
import android.view.View
import cn.jpush.android.api.JPushInterface
import com.hjq.toast.ToastUtils
import com.umeng.analytics.MobclickAgent
import com.cyremex.library.common.base.BaseDbActivity
import com.cyremex.library.common.ext.getMmkv
import com.cyremex.library.common.ext.hideKeyboard
import com.cyremex.library.common.ext.logI
import com.cyremex.library.common.ext.regexPhone
import com.cyremex.library.common.ext.showDialogMessage
import com.cyremex.library.common.ext.toStartActivity
import com.cyremex.library.net.entity.base.LoadStatusEntity
import com.cyremex.parent.databinding.ActivityLoginmobileBinding
import com.cyremex.parent.three.h5.H5Manage
import com.cyremex.parent.three.h5.ScrollViewActivity
import com.cyremex.parent.ui.viewmodel.LoginViewModel

class LoginActivity : BaseDbActivity<LoginViewModel, ActivityLoginmobileBinding>() {
    private val TAG = "LoginActivity"

    /**
     * Posted with a 500 ms delay after a successful login; calling finish removes the login screen
     * from the back stack once MainActivity is started.
     */
    private val mRunnable = object : Runnable{
        override fun run() {
            toStartActivity(MainActivity::class.java)
            finish()
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        MobclickAgent.onEvent(this, "login")
        // Binding the view model and the click proxy lets the layout read the observable fields
        // and call LoginClickProxy methods directly.
        mDataBind.viewModel = mViewModel
        mDataBind.click = LoginClickProxy()
        mDataBind.tvAgreement.text = Html.fromHtml("已阅读并同意<font color='#2bb462'>《服务使用协议及隐私政策》</font>")
        mDataBind.etPhone.addTextChangedListener(phoneWatcher)
        mDataBind.etCode.addTextChangedListener(codeWatcher)
        // The phone is checked only when the field loses focus. Gaining focus clears the error
        // hint so it does not show while typing; leaving the field with an empty number or one
        // regexPhone rejects turns the hint on.
        mDataBind.etPhone.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                logI("hasFocus-->" + hasFocus, TAG)
                if (hasFocus) {
                    mViewModel.showPhoneError.set(false)
                } else {
                    val phone = mViewModel.phone.get()
                    if (phone.isNotEmpty() && regexPhone(phone)) {
                        mViewModel.showPhoneError.set(false)
                    } else
                        mViewModel.showPhoneError.set(true)
                }
            }
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this);
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this);
    }
    /**
     * Handlers called from the layout through the click binding; the class is inner so it can
     * reach mViewModel and mDataBind.
     */
    inner class LoginClickProxy {
        fun parentClick() {
            logI("parentClick-->", TAG)
        }

        /**
         * Opens the agreement page in ScrollViewActivity, passing its URL and title under the
         * ToUrl and Title keys.
         */
        fun toAgreement() {
            val bundle =Bundle()
            bundle.putString("ToUrl", H5Manage.AGREEMENT)
            bundle.putString("Title","服务使用协议及隐私政策")
            toStartActivity(ScrollViewActivity::class.java,bundle)
        }

        /**
         * Only a number accepted by regexPhone is passed to getCode; otherwise a format-error
         * dialog is shown and no request is made.
         */
        fun sendCode() {
            logI("sendCode-->", TAG)
            if (regexPhone(mViewModel.phone.get())) {
                mViewModel.getCode(mViewModel.phone.get())
            } else
                showDialogMessage("手机号格式不正确")
        }

        /**
         * Checks run in a fixed order and only the first failure is reported: empty phone, bad
         * phone format, empty code, code length other than 6, then agreement box unchecked. For
         * example, a valid phone with code 12345 stops at the length check. Login is called only
         * when every check passes.
         */
        fun login() {
            if (mViewModel.phone.get().isEmpty()) {
                showDialogMessage("手机号不能为空")
            } else if (!regexPhone(mViewModel.phone.get())) {
                showDialogMessage("手机号格式不正确")
            } else if (mViewModel.codeNum.get().isEmpty()) {
                showDialogMessage("验证码不能为空")
            } else if (mViewModel.codeNum.get().length != 6) {
                showDialogMessage("验证码需是六位")
            } else if (!mDataBind.cbLogin.isChecked) {
                showDialogMessage("请先同意协议")
            } else
                mViewModel.login(mViewModel.phone.get(), mViewModel.codeNum.get())

        }
    }

    override fun showToolBar(): Boolean {
        return false
    }

    /**
     * Registers observers on the view model's result data, tied to this activity's lifecycle.
     */
    override fun onRequestSuccess() {
        mViewModel.loginData.observe(this) { data ->
            ToastUtils.show("登录成功")
            // The user id, token and login flag are stored in MMKV before navigating, so the
            // session is saved before MainActivity starts.
            getMmkv().putString("userId", data.user.userId)
            getMmkv().putString("token", data.token)
            getMmkv().putBoolean("isLogin", true)
            // Uses the user id as the push alias; 1 is the sequence number passed to JPush.
            JPushInterface.setAlias(this@LoginActivity, 1, data.user.userId);
            Log.i("push_alias", "setAlias " + data.user.userId + " ok")
            // Leaves the success toast on screen for 500 ms before mRunnable switches to
            // MainActivity.
            Handler().postDelayed(mRunnable, 500)
        }
        mViewModel.codeData.observe(this) {
            ToastUtils.show("验证码发送成功")
            // A successful code send starts the view model's resend countdown, which phoneWatcher
            // checks through isCountDown.
            mViewModel.startCountDown()
        }
    }

    /**
     * Only failures whose request code is gateway/mLogin show a dialog; other request codes are
     * ignored here.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        when (loadStatus.requestCode) {
            "gateway/mLogin" -> {
                showDialogMessage(loadStatus.errorMessage)
            }
        }
    }


    private val phoneWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        // isDoubleValue is true only while both fields are non-empty. codeWatcher makes the mirror
        // check, so edits to either field update it.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            //手机号输入时，验证码非空并且手机号非空，才显示登录按钮
            if (s.isNotEmpty() && mViewModel.codeNum.get().isNotEmpty())
                mViewModel.isDoubleValue.set(true)
            else
                mViewModel.isDoubleValue.set(false)

            //当输入号码是11位，并且以1开头显示发送验证码按钮
            if (s.isNotEmpty() && s.length == 11 && s.startsWith("1")) {
                if (!mViewModel.isCountDown) {
                    mViewModel.isRightPhone.set(true)
                    hideKeyboard(editText = mDataBind.etPhone)
                }
            } else
                mViewModel.isRightPhone.set(false)
        }

        override fun afterTextChanged(s: Editable) {

        }
    }

    private val codeWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            //验证码输入时，验证码非空并且手机号非空，才显示登录按钮
            if (s.isNotEmpty() && mViewModel.phone.get().isNotEmpty())
                mViewModel.isDoubleValue.set(true)
            else
                mViewModel.isDoubleValue.set(false)

            // Hides the keyboard once six characters are entered, which is the length login
            // requires.
            if (s.isNotEmpty() && s.length == 6) {
                hideKeyboard(editText = mDataBind.etCode)
            }
        }

        override fun afterTextChanged(s: Editable) {

        }
    }

}

/*
 * Exercises the sign-in screen: sending a texted code and signing in with it, the server's reply
 * to a wrong code, the local input checks, and the agreement link. A successful sign-in is judged
 * by what it leaves in MMKV and by the push alias, not only by the screen.
 */
package com.cyremex.parent

import android.widget.TextView
import cn.jpush.android.api.JPushInterface
import com.cyremex.parent.three.h5.H5Manage
import com.cyremex.parent.three.h5.ScrollViewActivity
import com.cyremex.parent.ui.activity.LoginActivity
import com.cyremex.parent.ui.activity.MainActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginTest : AppTest() {
    private val phone = "13900000077"

    /**
     * Finds the send button by its label; the label turns into a countdown once a code is sent, so
     * the view is fetched before any tap.
     */
    private fun LoginActivity.sendCodeView() = findText(window.decorView, "获取验证码") as TextView

    @Test
    fun signsInWithTheTextedCode() {
        val login = launch<LoginActivity>()
        val send = login.sendCodeView()
        // The button stays disabled until a phone number is typed.
        assertFalse(send.isEnabled)
        login.mDataBind.etPhone.type(phone)
        // The view model's phone field follows the text field.
        assertEquals(phone, login.mViewModel.phone.get())
        assertTrue(send.isEnabled)
        send.tap()
        waitUntil("the code toast") { toast() == "验证码发送成功" }
        // The code is read from what the server recorded for this phone, so the test never depends
        // on a fixed code.
        val code = server.codeFor(phone)!!
        // After sending, the label becomes a countdown in seconds.
        assertTrue(send.text.endsWith("s后重新获取"))

        login.mDataBind.etCode.type(code)
        login.mDataBind.cbLogin.isChecked = true
        login.mDataBind.buttonNext.tap()
        // The isLogin flag in MMKV marks sign-in; after that, the stored user id and token must
        // not be empty, and the push alias must equal the user id.
        waitUntil("sign-in") { MMKV.defaultMMKV().getBoolean("isLogin", false) }
        val userId = MMKV.defaultMMKV().getString("userId", "")!!
        assertTrue(userId.isNotEmpty())
        assertTrue(MMKV.defaultMMKV().getString("token", "")!!.isNotEmpty())
        assertEquals(userId, JPushInterface.getAlias())
        waitUntil("the main screen") { login.isFinishing }
        follow<MainActivity>()
    }

    @Test
    fun wrongCodeShowsTheServersMessage() {
        val login = launch<LoginActivity>()
        login.mDataBind.etPhone.type(phone)
        login.mDataBind.etCode.type("111111")
        login.mDataBind.cbLogin.isChecked = true
        login.mDataBind.buttonNext.tap()
        // A wrong code shows the server's own message in a dialog, and isLogin stays false.
        waitUntil("the server's message") { dialogMessage() == "验证码错误" }
        assertFalse(MMKV.defaultMMKV().getBoolean("isLogin", false))
    }

    @Test
    fun loginRefusesBadInputInOrder() {
        val login = launch<LoginActivity>()
        // Retypes both fields and sets the agreement box on every attempt, then returns the
        // dialog's message and dismisses the dialog so the next attempt reads its own.
        fun attempt(phone: String, code: String, agreed: Boolean): String {
            login.mDataBind.etPhone.type(phone)
            login.mDataBind.etCode.type(code)
            login.mDataBind.cbLogin.isChecked = agreed
            login.mDataBind.buttonNext.tap()
            return dialogMessage()!!.also { latestDialog().dismiss() }
        }
        // Each attempt breaks one rule and keeps the others valid, so each message belongs to one
        // rule; a five-digit code breaks the six-digit rule.
        assertEquals("手机号不能为空", attempt("", "123456", true))
        assertEquals("手机号格式不正确", attempt("12345678901", "123456", true))
        assertEquals("验证码不能为空", attempt(phone, "", true))
        assertEquals("验证码需是六位", attempt(phone, "12345", true))
        assertEquals("请先同意协议", attempt(phone, "123456", false))
    }

    @Test
    fun agreementLinkOpensTheAgreementPage() {
        val login = launch<LoginActivity>()
        login.mDataBind.tvAgreement.tap()
        val page = follow<ScrollViewActivity>()
        // The agreement page loads the H5Manage.AGREEMENT URL and shows the agreement's title
        // text.
        assertEquals(H5Manage.AGREEMENT, page.mDataBind.webView.url)
        assertNotNull(findText(page.window.decorView, "服务使用协议及隐私政策"))
    }
}

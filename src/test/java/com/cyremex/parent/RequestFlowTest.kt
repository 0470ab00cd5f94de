/*
 * Checks how requests end up on screen: ResponseParser against hand-built OkHttp responses, then
 * screens whose loads reach the server at server.url(), judged by the toast, the error or empty
 * overlay laid over the page and the LoadStatusEntity posted to loadingChange.showError. The later
 * cases cover a port nothing listens on, an event value set before its screen exists, and two
 * quick taps on one button. Each signed-in account (u1, u2, u4) is chosen for the answer the
 * server gives it.
 */
package com.cyremex.parent

import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import com.cyremex.library.common.base.BaseViewModel
import com.cyremex.library.common.base.getEventViewModel
import com.cyremex.library.common.bean.Dict
import com.cyremex.library.net.NetConstant
import com.cyremex.library.net.entity.base.LoadStatusEntity
import com.cyremex.library.net.error.ApiException
import com.cyremex.library.net.parser.ResponseParser
import com.cyremex.parent.test.TestActivity
import com.cyremex.parent.ui.activity.CommunicateDetialWithMapActivity
import com.cyremex.parent.ui.activity.FamilyActivity
import com.cyremex.parent.ui.activity.FamilyInformationActivity
import com.cyremex.parent.ui.activity.MainActivity
import com.cyremex.parent.ui.activity.TextPayListActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import java.net.ServerSocket
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RequestFlowTest : AppTest() {
    /**
     * OkHttp's builder needs a request, protocol, code and message, so the request here only fills
     * that slot and is never sent; onParse reads the JSON body directly.
     */
    private fun reply(json: String): Response = Response.Builder().request(Request.Builder().url(server.url()).build())
        .protocol(Protocol.HTTP_1_1).code(200).message("OK").body(json.toResponseBody()).build()

    @Test
    fun parserReturnsTheDataEvenWhenNull() {
        // The empty anonymous subclass keeps List<Dict> as its superclass's type argument, where
        // reflection can read it at runtime.
        val dicts = object : ResponseParser<List<Dict>>() {}.onParse(reply("""{"code":0,"msg":"成功","data":[{"dictLabel":"1","dictValue":"爸爸"}]}"""))
        assertEquals("爸爸", dicts.single().dictValue)
        // With code 0 and a null data, onParse returns null instead of throwing.
        assertNull(object : ResponseParser<String>() {}.onParse(reply("""{"code":0,"msg":"成功","data":null}""")))
    }

    @Test
    fun refusalShowsToastAndErrorOverlayExceptOnHideErrorScreens() {
        signIn("u1")
        // The server refuses record r404; its msg becomes the toast and, with ，点击重试 appended, the
        // error overlay's text.
        val detail = launch<CommunicateDetialWithMapActivity>(bundleOf("id" to "r404"))
        waitUntil("the server's refusal") { toast() == "通话记录不存在" }
        val error = detail.mViewModel.loadingChange.showError.value!!
        assertEquals(10001, error.errorCode)
        assertEquals(10001, (error.throwable as ApiException).code)
        assertNotNull(findText(detail.window.decorView, "通话记录不存在，点击重试"))

        val family = launch<FamilyInformationActivity>()
        family.mDataBind.etMobile.type("13900000099")
        waitUntil("the server's refusal") { toast() == "该手机号未注册" }
        // This screen toasts the refusal but lays no error overlay over its content.
        assertNull(findText(family.window.decorView, "该手机号未注册，点击重试"))
    }

    @Test
    fun emptyListShowsTheEmptyOverlayOnTheListAndTappingItLoadsAgain() {
        signIn("u2")
        val page = launch<FamilyActivity>()
        // u2 has no family members yet, so the first load ends empty.
        waitUntil("the empty state") { findText(page.window.decorView, "暂无数据，点击重试") != null }
        // the loading dialog (not shown at all when the answer came before the page started) is gone
        assertFalse(ShadowDialog.getShownDialogs().any { it.isShowing && findText(it.window!!.decorView, "正在获取数据...") != null })
        val overlay = findText(page.window.decorView, "暂无数据，点击重试")!!
        val list = page.mDataBind.llBj
        // The overlay must sit exactly on llBj; the non-zero height keeps two unlaid-out views,
        // both 0 by 0 at the origin, from passing.
        waitUntil("the overlay on the list") {
            val (a, b) = IntArray(2).also { overlay.getLocationInWindow(it) } to IntArray(2).also { list.getLocationInWindow(it) }
            a.contentEquals(b) && overlay.width == list.width && overlay.height == list.height && list.height > 0
        }

        // A member is added straight on the server, outside the app, so only the reload tapped
        // next can show it.
        OkHttpClient().newCall(Request.Builder().url(server.url() + "securitycalls-service/userFamily/add").post(
            """{"userId":"u2","mobile":"13800000003","userName":"王芳"}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        overlay.tap()
        waitUntil("the member") { page.mDataBind.recyclerView.adapter?.itemCount == 1 }
        assertEquals(View.GONE, overlay.visibility)
    }

    @Test
    fun failedConnectionGivesNoNetCodeAndShowToastFalseKeepsQuiet() {
        // Opening and closing a socket on port 0 yields a port that was just freed, so connecting
        // to it is refused.
        val closed = ServerSocket(0).use { it.localPort }
        val vm = BaseViewModel()
        val errors = mutableListOf<LoadStatusEntity>()
        vm.loadingChange.showError.observeForever { errors += it }
        // Swaps the server's port in its URL for the closed one; showToast only decides whether
        // the failure is also toasted.
        fun request(toast: Boolean) = vm.rxHttpRequest {
            onRequest = {
                RxHttp.postForm(server.url().replace(":${server.port()}/", ":$closed/") + "x").toParser(object : ResponseParser<String>() {}).await()
            }
            showToast = toast
        }
        request(true)
        waitUntil("the failure") { errors.size == 1 }
        assertEquals(NetConstant.NO_NET_CODE, errors[0].errorCode)
        assertEquals("网络连接失败", toast())
        request(false)
        waitUntil("the failure") { errors.size == 2 }
        // The quiet request still posts to showError, but the toast count stays at the one from
        // the first request.
        assertEquals(1, ShadowToast.shownToastCount())
    }

    @Test
    fun staleEventIsNotReplayedToANewScreen() {
        signIn("u4")
        getEventViewModel().babyCountChange.value = true
        launch<MainActivity>()
        // u4 has no child, so each call-log load of CommunicateFragment ends in its logged onError
        fun loads() = ShadowLog.getLogsForTag("xxxx").count { it.msg == "onError-->baby/list" }
        settle()
        // One load only: the value set before launch was not delivered again to the new screen.
        assertEquals(1, loads())
        // A value set while the screen is live does cause a load.
        getEventViewModel().babyCountChange.value = true
        settle()
        assertEquals(2, loads())
    }

    @Test
    fun repeatTapWithinHalfASecondIsDropped() {
        val pay = launch<TestActivity>().mDataBind.toTextPay
        pay.tap()
        pay.tap()
        assertEquals(TextPayListActivity::class.java.name, nextStarted().component!!.className)
        assertNull(shadowOf(app).nextStartedActivity)
        // Idling 600 ms on the main looper moves past the half-second window, so the third tap
        // starts the screen again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        pay.tap()
        assertEquals(TextPayListActivity::class.java.name, nextStarted().component!!.className)
    }
}

/*
 * Checks the paths out of the debug TestActivity: the H5 camera page and its JavaScript bridge,
 * the buttons that open other screens, the test pay list's selection and price display, the
 * page-state switcher, and the push and analytics calls made as screens open, read back from their
 * log tags. row measures and lays out a RecyclerView at 1080 by 1920 before each read, since
 * holders exist only after layout and a later read then reflects adapter changes.
 */
package com.cyremex.parent

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyremex.parent.data.response.childmanage.Meal
import com.cyremex.parent.test.TestActivity
import com.cyremex.parent.test.TestPageManageActivity
import com.cyremex.parent.three.call.WaitConnectingActivity
import com.cyremex.parent.three.h5.H5Manage
import com.cyremex.parent.three.h5.H5cameraActivity
import com.cyremex.parent.three.h5.ScrollViewActivity
import com.cyremex.parent.ui.activity.LoginActivity
import com.cyremex.parent.ui.activity.MainActivity
import com.cyremex.parent.ui.activity.TextPayListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.util.concurrent.CompletableFuture

@RunWith(RobolectricTestRunner::class)
class WebAndDebugTest : AppTest() {
    private fun RecyclerView.row(position: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun h5CameraHandsThePickedOrTakenPictureToThePage() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        launch<TestActivity>().mDataBind.btnCamera.tap()
        // Built from the started intent so the test holds the controller and can later take the
        // page through the background.
        val ctl = Robolectric.buildActivity(H5cameraActivity::class.java, nextStarted()).setup()
        val page = ctl.get()
        val web = page.mDataBind.webView.view as WebView
        assertEquals("file:///android_asset/h5.html", web.url)

        fun pick(button: Int, data: Intent?) {
            // The object registered under the JavaScript name Aine is the activity itself.
            val bridge = shadowOf(web).getJavascriptInterface("Aine") as H5cameraActivity
            // the page's calls reach the bridge on a thread of the WebView's own
            CompletableFuture.runAsync { bridge.pictureSelDialog("onPicture") }.get()
            // The bridge's work reaches the main looper; idling it lets the picture popup show.
            shadowOf(Looper.getMainLooper()).idle()
            val popup = shadowOf(app).latestPopupWindow
            assertTrue(popup.isShowing)
            popup.contentView.findViewById<View>(button).tap()
            val request = shadowOf(page).nextStartedActivityForResult
            // Answers the picker or camera request with RESULT_OK and the given data, as the
            // started activity would.
            shadowOf(page).receiveResult(request.intent, Activity.RESULT_OK, data)
        }
        // the page's script, with JSON's "\/" read as JavaScript reads it
        fun script() = shadowOf(web).lastEvaluatedJavascript.replace("\\/", "/")
        pick(R.id.btn_photo, Intent().setData(Uri.parse("content://media/external/images/media/7")))
        assertEquals("javascript:onPicture(\"/external/images/media/7\")", script())
        // The camera returns no data, so the page gets a FileProvider content URI for a .jpg under
        // the app's authority.
        pick(R.id.btn_camera, null)
        val js = script()
        assertTrue(js, js.matches(Regex("javascript:onPicture\\(\"content://com\\.cyremex\\.parent\\.fileprovider/.+\\.jpg\"\\)")))

        // back from the background with no picture taken
        ctl.pause().stop().restart().resume()
        assertTrue(web.settings.javaScriptEnabled)
    }

    @Test
    fun debugButtonsOpenTheirScreens() {
        val test = launch<TestActivity>()
        val b = test.mDataBind
        // These four only start their screen; the intent's class is all that is compared.
        for ((button, screen) in listOf(b.loginBtn to LoginActivity::class, b.toCallPage to WaitConnectingActivity::class,
                b.btnCamera to H5cameraActivity::class, b.toPageManager to TestPageManageActivity::class)) {
            button.tap()
            assertEquals(screen.java.name, nextStarted().component!!.className)
        }
        b.toFace.tap()
        // The face and browser-check buttons both open ScrollViewActivity, told apart by the URL
        // it loads.
        assertEquals(H5Manage.TO_BABY_FACE, follow<ScrollViewActivity>().mDataBind.webView.url)
        b.checkBrowser.tap()
        val check = follow<ScrollViewActivity>()
        assertEquals("https://liulanmi.com/core", check.mDataBind.webView.url)
        assertNotNull(findText(check.window.decorView, "内核检测"))

        b.toTextPay.tap()
        val pay = follow<TextPayListActivity>()
        val list = pay.mDataBind.Rcy
        waitUntil("the meals") { list.adapter!!.itemCount == 3 }
        fun desc(i: Int) = list.row(i).findViewById<TextView>(R.id.tv_desc)
        assertEquals("季卡", list.row(1).findViewById<TextView>(R.id.tv_name).text.toString())
        list.row(0).tap()
        // Selection shows in the description colour: #0A0A0A for the tapped row, #999999 for the
        // one selected before.
        assertEquals(Color.parseColor("#0A0A0A"), desc(0).currentTextColor)
        list.row(1).tap()
        assertEquals(Color.parseColor("#0A0A0A"), desc(1).currentTextColor)
        assertEquals(Color.parseColor("#999999"), desc(0).currentTextColor)

        // a meal with no discount, on a row that showed a discounted one
        pay.mViewModel.mealList.value = listOf(Meal("10", "", 0.0, "a", "", 1, "a", 3000.0, "10", ""))
        // The single meal replaces the list and row(0) is bound again, so a discounted row's text
        // and strike-through must be cleared.
        val only = list.row(0)
        assertEquals("", only.findViewById<TextView>(R.id.tv_discountPrice).text.toString())
        assertEquals(0, only.findViewById<TextView>(R.id.tv_originalPrice).paintFlags and Paint.STRIKE_THRU_TEXT_FLAG)
    }

    @Test
    fun pageManagerSwitchesTheLoadState() {
        val page = launch<TestPageManageActivity>()
        val root = page.window.decorView
        findText(root, "错误页")!!.tap()
        val overlay = findText(root, "加载失败，点击重试")!!
        // The error overlay is put beside the content under the content's parent, not inside it.
        assertTrue(overlay.parent === page.mDataBind.root.parent)
        findText(root, "空页")!!.tap()
        assertNotNull(findText(root, "暂无数据，点击重试"))
        findText(root, "成功页")!!.tap()
        assertEquals(View.GONE, overlay.visibility)
    }

    @Test
    fun screensReportToPushAndAnalytics() {
        signIn("u1")
        launch<MainActivity>()
        // The JPushInterface class here logs init when init() is called.
        assertTrue(ShadowLog.getLogsForTag("JPushInterface").any { it.msg == "init" })
        launch<LoginActivity>()
        val events = ShadowLog.getLogsForTag("MobclickAgent").map { it.msg }
        // The five events come from opening MainActivity and then LoginActivity; a missing one is
        // named in the failure message.
        for (e in listOf("main", "thjl", "bbgl", "mine", "login")) assertTrue(e, "onEvent $e" in events)
        // MainActivity's resume is reported with its full class name.
        assertTrue("onResume " + MainActivity::class.java.name in events)
    }
}

package com.cyremex.parent

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import com.cyremex.server.StubServer
import com.google.gson.JsonArray
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Base of the job tests: the app runs under Robolectric against the server stand-in on loopback
 * (started once per JVM; NetUrl reads its address from the "netUrl.domain" property), reset to its
 * seed before each test.
 */
abstract class AppTest {
    companion object {
        val server: StubServer by lazy {
            StubServer.start(0).also { System.setProperty("netUrl.domain", it.url()) }
        }
    }

    val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun resetServer() {
        server.reset()
        // FileProvider keeps its roots in a static cache, but each Robolectric test has its own files folder
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    /** A private field (the stand-in has no reader for its state). */
    fun Any.field(name: String): Any = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)

    /**
     * Seeded children in use until 2030-12-31, as after a paid renewal. Every seeded child is unpaid
     * and the billing stand-in answers unpaid, so only tests set this, in the stand-in's memory.
     */
    fun paid(vararg babyIds: String) {
        for (baby in (server.field("data").field("babies") as JsonArray).map { it.asJsonObject }) {
            if (baby["babyId"].asString in babyIds) {
                baby.addProperty("openStatus", "10")
                baby.addProperty("expireDate", "2030-12-31")
            }
        }
    }

    /** As after an earlier sign-in of a seeded user. */
    fun signIn(userId: String = "u1") {
        MMKV.defaultMMKV().putString("userId", userId)
        MMKV.defaultMMKV().putBoolean("isLogin", true)
    }

    /** Runs the main looper (requests answer on OkHttp's threads) until [done] holds. */
    fun waitUntil(what: String = "condition", done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(10)
        }
    }

    /** Lets running requests finish (for checks that something did NOT happen). */
    fun settle() {
        repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(10) }
    }

    inline fun <reified A : Activity> launch(extras: Bundle? = null): A {
        val intent = Intent(app, A::class.java)
        if (extras != null) intent.putExtras(extras)
        return Robolectric.buildActivity(A::class.java, intent).setup().get()
    }

    /** The next activity the app started, checked to be [A], and launched with its intent. */
    inline fun <reified A : Activity> follow(): A {
        val intent = nextStarted()
        assertEquals(A::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(A::class.java, intent).setup().get()
    }

    fun nextStarted(): Intent = shadowOf(app).nextStartedActivity ?: throw AssertionError("no activity started")

    fun clearStarted() {
        while (shadowOf(app).nextStartedActivity != null) Unit
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    fun latestDialog(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog

    /** The message of the latest dialog if it is showing, else null. */
    fun dialogMessage(): String? = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
        ?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    fun TextView.type(text: String) {
        setText(text)
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun Dialog.press(which: Int) {
        (this as AlertDialog).getButton(which).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The visible view showing exactly [text] under [root], or null. */
    fun findText(root: View, text: String): View? {
        if (root.visibility != View.VISIBLE) return null
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) findText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    fun View.tap() {
        performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}

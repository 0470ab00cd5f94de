package com.cyremex.parent

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cyremex.server.StubServer
import com.tencent.mmkv.MMKV
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * Not a test: the start. Robolectric is this app's host here. It starts the server stand-in, points
 * the app at it, launches the manifest's MAIN/LAUNCHER activity through the app's Application, prints
 * the screen it ends on and writes a screenshot. `-Dstart.signedIn=true` starts as a signed-in user
 * (u1 of the stand-in's seed), as after an earlier sign-in. Surefire's default includes skip it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {
    @Test
    fun start() {
        val server = StubServer.start(0)
        System.setProperty("netUrl.domain", server.url())
        val app = RuntimeEnvironment.getApplication()
        if (System.getProperty("start.signedIn") == "true") {
            MMKV.defaultMMKV().putString("userId", "u1")
            MMKV.defaultMMKV().putBoolean("isLogin", true)
        }
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val cls = Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
        Robolectric.buildActivity(cls, launch).setup()
        // The splash screen hands over to the next screen; follow it and let its requests finish.
        val next = shadowOf(app).nextStartedActivity
        val shown = if (next != null) Robolectric.buildActivity(
            Class.forName(next.component!!.className).asSubclass(Activity::class.java), next).setup().get()
        else null
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) }
        val activity = shown ?: error("the launcher activity started nothing")
        println("started ${cls.name} -> ${activity.javaClass.name} against ${server.url()}")
        val root = activity.window.decorView
        dump(root, 0)
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        bmp.eraseColor(Color.WHITE)
        root.draw(Canvas(bmp))
        val out = File(System.getProperty("start.screenshot", "target/screenshots/start.png"))
        out.parentFile.mkdirs()
        FileOutputStream(out).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot ${out.absolutePath}")
        server.stop()
    }

    private fun dump(v: View, depth: Int) {
        if (v.visibility != View.VISIBLE) return
        val sb = StringBuilder("  ".repeat(depth)).append(v.javaClass.simpleName)
        if (v.id != View.NO_ID) runCatching { sb.append(" #").append(v.resources.getResourceEntryName(v.id)) }
        if (v is TextView) sb.append(" \"").append(v.text).append('"')
        println(sb.append(' ').append(v.width).append('x').append(v.height))
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }
}

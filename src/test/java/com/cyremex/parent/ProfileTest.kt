/*
 * Checks the Me tab and the profile editor: what the Me page shows and opens, signing out, and
 * saving an edited name and an album avatar that then appear on the Me page. openMe() signs in,
 * waits for the profile name, then clears the started activities, so each later follow() reads an
 * activity started by this test's taps. The avatar is checked by colour: a red picture is
 * uploaded, and the centre pixel of the Me page's avatar must turn red.
 */
package com.cyremex.parent

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.widget.TextView
import com.cyremex.library.common.ext.compressFile
import com.cyremex.parent.three.h5.H5Manage
import com.cyremex.parent.three.h5.ScrollViewActivity
import com.cyremex.parent.ui.activity.LoginActivity
import com.cyremex.parent.ui.activity.MainActivity
import com.cyremex.parent.ui.activity.MeEditActivity
import com.cyremex.parent.ui.fragment.MeFragment
import com.makeramen.roundedimageview.RoundedDrawable
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class ProfileTest : AppTest() {
    /**
     * Returns only after the profile name has loaded, so later checks read data from the server.
     */
    private fun openMe(): MeFragment {
        signIn("u1")
        val main = launch<MainActivity>()
        val me = main.supportFragmentManager.fragments.filterIsInstance<MeFragment>().single()
        waitUntil("the profile") { me.mDataBind.tvUser.text.toString() == "张三" }
        clearStarted()
        return me
    }

    /**
     * Reads the centre pixel of the avatar's source bitmap, or 0 when there is no RoundedDrawable
     * or bitmap yet; 0 has a red of 0, so the red check keeps waiting.
     */
    private fun MeFragment.avatarPixel(): Int =
        (mDataBind.rivIcon.drawable as? RoundedDrawable)?.sourceBitmap?.let { it.getPixel(it.width / 2, it.height / 2) } ?: 0

    @Test
    fun mePageShowsTheProfileHelpVersionAgreementAndLogsOut() {
        val me = openMe()
        assertEquals("手机号 138****0001", me.mDataBind.tvPhoneNum.text.toString())
        waitUntil("the avatar") { me.mDataBind.rivIcon.drawable != null }
        me.mDataBind.kefu.tap()
        // The help item opens a dialog that shows the service number as its message.
        assertEquals("400 000 0000", dialogMessage())
        assertEquals("请联系", latestDialog().findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        latestDialog().dismiss()

        assertEquals("1.0.0", me.mDataBind.version.findViewById<TextView>(R.id.tvRightTxt).text.toString())
        me.mDataBind.version.tap()
        // Tapping the version row shows a toast saying there is no new version.
        assertEquals("无新版本", toast())

        me.mDataBind.agreement.tap()
        assertEquals(H5Manage.AGREEMENT, follow<ScrollViewActivity>().mDataBind.webView.url)

        me.mDataBind.btnLogout.tap()
        assertEquals("确定需要退出吗？", dialogMessage())
        // Confirming the logout clears isLogin and userId in MMKV, starts the login page and
        // finishes the main activity.
        latestDialog().press(DialogInterface.BUTTON_POSITIVE)
        assertFalse(MMKV.defaultMMKV().getBoolean("isLogin", false))
        assertNull(MMKV.defaultMMKV().getString("userId", null))
        follow<LoginActivity>()
        assertTrue(me.requireActivity().isFinishing)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun editedNameAndAlbumAvatarAreSavedAndShownOnTheMePage() {
        val me = openMe()
        me.mDataBind.tvUser.tap()
        val edit = follow<MeEditActivity>()
        waitUntil("the form") { edit.mDataBind.etName.text.toString() == "张三" }
        assertEquals("13800000001", edit.mDataBind.etPhone.text.toString())

        // The storage and camera permissions are granted first, so choosing a photo goes straight
        // to the picker.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE)
        // Taps the avatar, picks the album option in the popup, checks that an ACTION_PICK request
        // was sent, then returns the file's URI as an OK result.
        fun pick(file: File) {
            edit.mDataBind.clAvatar.tap()
            shadowOf(app).latestPopupWindow.contentView.findViewById<TextView>(R.id.btn_photo).tap()
            val request = shadowOf(edit).nextStartedActivityForResult
            assertEquals(Intent.ACTION_PICK, request.intent.action)
            shadowOf(edit).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        }
        // a picture that cannot be read is not uploaded
        val toasts = ShadowToast.shownToastCount()
        pick(File(app.filesDir, "broken.png").also { it.writeText("not a picture") })
        settle()
        // Equal toast counts show that the unreadable file produced no toast at all.
        assertEquals(toasts, ShadowToast.shownToastCount())
        // A 40×40 image filled with pure red, 0xFF0000, so red stays high and blue low even after
        // compression.
        val red = BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB).apply { for (x in 0 until 40) for (y in 0 until 40) setRGB(x, y, 0xFF0000) }
        pick(File(app.filesDir, "picked.png").also { ImageIO.write(red, "png", it) })
        waitUntil("the upload") { toast() == "上传成功" }
        // any picture name: the smaller copy lands beside it
        var small: File? = null
        edit.compressFile(File(app.filesDir, "taken.jpeg").also { ImageIO.write(red, "jpeg", it) }) { small = it }
        // This assertion needs the callback to have run by the time compressFile returns;
        // otherwise small is still null.
        assertEquals(app.filesDir, small?.parentFile)

        edit.mDataBind.etName.type("张小三")
        edit.mDataBind.btnSave.tap()
        waitUntil("the save") { toast() == "修改成功" }
        assertTrue(edit.isFinishing)
        // The Me page shows the new name without being reopened.
        waitUntil("the Me page reload") { me.mDataBind.tvUser.text.toString() == "张小三" }
        // A red above 200 and a blue below 60 allow for colour lost in compression.
        waitUntil("the new avatar") { me.avatarPixel().let { Color.red(it) > 200 && Color.blue(it) < 60 } }
    }
}

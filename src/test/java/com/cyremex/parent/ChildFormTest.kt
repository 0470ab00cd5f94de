package com.cyremex.parent

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyremex.parent.data.response.childmanage.Baby
import com.cyremex.parent.ui.activity.MainActivity
import com.cyremex.parent.ui.activity.childmanage.ChildInformationActivity
import com.cyremex.parent.ui.fragment.ChildManageFragment
import com.cyremex.parent.util.AcquirePhoto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ChildFormTest : AppTest() {

    /**
     * single() fails if the pager holds no children fragment or more than one.
     */
    private fun MainActivity.babies(): ChildManageFragment =
        supportFragmentManager.fragments.filterIsInstance<ChildManageFragment>().single()

    /**
     * First child of that name in the adapter data, or null.
     */
    private fun ChildManageFragment.baby(name: String): Baby? = childRcyAdapter.data.find { it.babyName == name }

    /**
     * A 4000 px tall layout so every row of these short lists, including the relation popup, gets
     * a bound view holder.
     */
    private fun RecyclerView.row(position: Int): View {
        measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(4000, MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Writes a 32x32 PNG into the cache folder, overwriting any earlier file of that name, to
     * serve as the picked or shot picture.
     */
    private fun image(name: String): File = File(app.cacheDir, name).apply {
        outputStream().use { Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Grants storage and camera before the avatar tap so no permission request comes first, then
     * taps the given button in the latest popup.
     */
    private fun ChildInformationActivity.openPhotoPopup(button: Int) {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        mDataBind.clAvatar.tap()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(button).tap()
    }

    /**
     * The relations load into the popup list asynchronously, hence the wait; the row whose label
     * matches is tapped and confirmed with btn_yes, and first() throws if no label matches.
     */
    private fun ChildInformationActivity.pickRelation(label: String) {
        mDataBind.rlXz.tap()
        val popup = shadowOf(app).latestPopupWindow.contentView
        val list = popup.findViewById<RecyclerView>(R.id.popup_rcy)
        waitUntil("the relations") { (list.adapter?.itemCount ?: 0) > 0 }
        val i = (0 until list.adapter!!.itemCount).first { list.row(it).findViewById<TextView>(R.id.tv_name).text == label }
        list.row(i).tap()
        popup.findViewById<View>(R.id.btn_yes).tap()
    }

    @Test
    fun addsAChildWithAnAlbumPhoto() {
        signIn("u1")
        val main = launch<MainActivity>()
        waitUntil("the baby list") { main.babies().childRcyAdapter.data.isNotEmpty() }
        clearStarted()
        // The toolbar menu item opens an empty form.
        shadowOf(main).clickMenuItem(R.id.child_menu)
        val form = follow<ChildInformationActivity>()

        form.openPhotoPopup(R.id.btn_photo)
        val pick = shadowOf(form).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // A file Uri of the album image comes back as the pick result.
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image("album.png"))))
        // The upload toast confirms the avatar, which is then shown.
        waitUntil("the upload") { toast() == "上传成功" }
        assertEquals(View.VISIBLE, form.mDataBind.Avatar.visibility)

        form.mDataBind.etBabyname.type("小美")
        // childNanImg selects gender 1, which the saved baby is checked for below.
        form.mDataBind.childNanImg.tap()
        form.pickRelation("妈妈")
        assertEquals("妈妈", form.mDataBind.tvRelation.text.toString())
        form.mDataBind.btnSave.tap()
        // A save both shows the toast and finishes the form.
        waitUntil("the save") { toast() == "保存成功" && form.isFinishing }

        waitUntil("the new baby in the list") { main.babies().baby("小美") != null }
        val baby = main.babies().baby("小美")!!
        assertEquals(1, baby.gender)
        assertEquals("妈妈", baby.defaultContact)
        assertTrue(baby.icon.startsWith(server.url() + "files/"))
    }

    @Test
    fun editsThenDeletesAChild() {
        signIn("u1")
        val main = launch<MainActivity>()
        val list = main.babies()
        // Taps the row at the child's position in the adapter data and follows to the form opened
        // for it.
        fun openRow(name: String): ChildInformationActivity {
            waitUntil("$name in the list") { list.baby(name) != null }
            clearStarted()
            list.mDataBind.childRcy.row(list.childRcyAdapter.data.indexOf(list.baby(name))).tap()
            return follow<ChildInformationActivity>()
        }
        val form = openRow("小明")
        waitUntil("the form filled") { form.mDataBind.etBabyname.text.toString() == "小明" }
        assertEquals("爸爸", form.mDataBind.tvRelation.text.toString())
        // The edit form shows the saved gender by which of the two icons has the selected
        // drawable.
        assertEquals(R.mipmap.nanhai_xuanzhong, shadowOf(form.mDataBind.childNanImg.drawable).createdFromResId)
        assertEquals(R.mipmap.nvhai_weixuanzhong, shadowOf(form.mDataBind.childNvImg.drawable).createdFromResId)

        form.openPhotoPopup(R.id.btn_camera)
        val shot = shadowOf(form).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.action)
        // The camera output is a content Uri from the FileProvider, not a file Uri.
        assertEquals("content", (shot.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT))!!.scheme)
        // Acts as the camera app by writing the picture into the file AcquirePhoto.camera created;
        // the result then carries no data, as the picture exists only in that file.
        image("shot.png").copyTo(AcquirePhoto.cameraFile!!, overwrite = true)
        shadowOf(form).receiveResult(shot, Activity.RESULT_OK, null)
        waitUntil("the upload") { toast() == "上传成功" }
        form.mDataBind.etBabyname.type("小明明")
        form.mDataBind.btnSave.tap()
        waitUntil("the save") { toast() == "保存成功" && form.isFinishing }

        val again = openRow("小明明")
        // The rename replaced the old entry rather than adding a new one.
        assertNull(list.baby("小明"))
        assertTrue(list.baby("小明明")!!.icon.startsWith(server.url() + "files/"))
        assertEquals(1, list.baby("小明明")!!.gender)
        waitUntil("the form filled") { again.mDataBind.etBabyname.text.toString() == "小明明" }
        assertEquals("爸爸", again.mDataBind.tvRelation.text.toString())
        // In edit mode the delete item is visible, and it asks for confirmation before deleting.
        assertTrue(shadowOf(again).optionsMenu.getItem(0).isVisible)
        shadowOf(again).clickMenuItem(0)
        assertEquals("确定需要删除吗？", dialogMessage())
        latestDialog().press(DialogInterface.BUTTON_POSITIVE)
        waitUntil("the delete") { toast() == "删除成功" && again.isFinishing }
        // Waits for the reloaded list with the remaining children, not merely for an emptied one.
        waitUntil("the list without it") { list.baby("小明明") == null && list.childRcyAdapter.data.isNotEmpty() }
    }

    @Test
    fun addModeHidesDeleteAndSaveWaitsForEveryField() {
        signIn("u1")
        // Each pass leaves out one field and expects no save.
        for (missing in listOf("avatar", "name", "gender", "relation")) {
            val form = launch<ChildInformationActivity>()
            shadowOf(Looper.getMainLooper()).idle()
            // Add mode hides the delete item.
            assertFalse(shadowOf(form).optionsMenu.getItem(0).isVisible)
            if (missing != "avatar") {
                form.openPhotoPopup(R.id.btn_photo)
                shadowOf(form).receiveResult(shadowOf(form).nextStartedActivityForResult.intent, Activity.RESULT_OK,
                    Intent().setData(Uri.fromFile(image("album.png"))))
                waitUntil("the upload") { toast() == "上传成功" }
            }
            if (missing != "name") form.mDataBind.etBabyname.type("小美")
            // childNvImg selects the other gender.
            if (missing != "gender") form.mDataBind.childNvImg.tap()
            if (missing != "relation") form.pickRelation("妈妈")
            form.mDataBind.btnSave.tap()
            // settle rather than waitUntil, because the check is that nothing happens.
            settle()
            assertFalse("saved without $missing", form.isFinishing || toast() == "保存成功")
        }
    }
}

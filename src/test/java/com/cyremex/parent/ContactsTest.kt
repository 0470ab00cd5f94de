/*
 * Drives the contacts list and its add/edit form under Robolectric and checks what the server's
 * data makes them show and how edits reach the server. Each check reopens the list through
 * contacts(), so a fresh page reads the latest server state instead of a stale view. edit()
 * reaches the form through a row's edit button, and pickRelation() works the form's relation
 * popup. Before each test, paid() is given both child ids, b1 and b2.
 */
package com.cyremex.parent

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.cyremex.parent.ui.activity.childmanage.LinkmanActivity
import com.cyremex.parent.ui.activity.childmanage.LinkmanInformationActivity
import com.google.gson.JsonArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ContactsTest : AppTest() {
    @Before
    fun childrenInUse() = paid("b1", "b2")

    /**
     * Measures and lays out at an exact 1080×4000 px so every item gets a bound view holder; a row
     * below that height would have no holder, and the !! would throw.
     */
    private fun RecyclerView.rows(): List<View> {
        measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(4000, MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return (0 until adapter!!.itemCount).map { findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Each call starts a new list page for the given child and waits for its adapter, so the rows
     * show the server as it is now; the extras carry an empty icon and a fixed child name.
     */
    private fun contacts(babyId: String): Pair<LinkmanActivity, List<View>> {
        val page = launch<LinkmanActivity>(bundleOf("icon" to "", "babyName" to "小明", "babyId" to babyId))
        waitUntil("the contacts") { page.mDataBind.linkmanRcy.adapter != null }
        return page to page.mDataBind.linkmanRcy.rows()
    }

    /**
     * Turns each row into [relation, name, mobile] so whole lists can be compared with equals.
     */
    private fun List<View>.lines() = map { listOf(it.text(R.id.tv_relation), it.text(R.id.tv_userName), it.text(R.id.tv_mobile)) }

    /**
     * single throws when no row, or more than one row, has that name, so the names in the list
     * must be unique.
     */
    private fun List<View>.row(name: String) = single { it.text(R.id.tv_userName) == name }

    /**
     * Opens the relation popup, waits for its options to load, taps the one whose label matches
     * exactly once, then confirms with the popup's yes button.
     */
    private fun LinkmanInformationActivity.pickRelation(label: String) {
        mDataBind.tvRelation.tap()
        val popup = shadowOf(app).latestPopupWindow.contentView
        val list = popup.findViewById<RecyclerView>(R.id.popup_rcy)
        waitUntil("the relations") { (list.adapter?.itemCount ?: 0) > 0 }
        list.rows().single { it.text(R.id.tv_name) == label }.tap()
        popup.findViewById<View>(R.id.btn_yes).tap()
    }

    /**
     * Clears earlier started activities before the tap, so the form followed is the one this edit
     * button opened; returns only once the form has loaded the contact's name.
     */
    private fun edit(name: String): LinkmanInformationActivity {
        clearStarted()
        contacts("b1").second.row(name).findViewById<View>(R.id.fl_redact).tap()
        val form = follow<LinkmanInformationActivity>()
        waitUntil("the form filled") { form.mDataBind.etName.text.toString() == name }
        return form
    }

    @Test
    fun listsContactsAndTogglesOne() {
        signIn("u1")
        val rows = contacts("b1").second
        // Mobiles keep the first three and last four digits and mask the middle: 13800000001 shows
        // as 138****0001.
        assertEquals(listOf(listOf("爸爸", "张三", "138****0001"), listOf("妈妈", "李梅", "138****0005"), listOf("奶奶", "王芳", "138****0003")), rows.lines())
        // The default contact's box is checked and disabled, so it cannot be turned off from the
        // list.
        val default = rows.row("张三").findViewById<CheckBox>(R.id.cb_select)
        assertTrue(default.isChecked)
        assertFalse(default.isEnabled)
        val box = rows.row("王芳").findViewById<CheckBox>(R.id.cb_select)
        assertFalse(box.isChecked)
        box.tap()
        waitUntil("the change") { toast() == "更改成功" }
        // Reopening the list shows that the change reached the server, not just the tapped
        // checkbox.
        assertTrue(contacts("b1").second.row("王芳").findViewById<CheckBox>(R.id.cb_select).isChecked)

        // a landline number is shown as it is
        (server.field("data").field("contacts") as JsonArray).map { it.asJsonObject }
            .single { it["userName"].asString == "王芳" }.addProperty("mobile", "66881234")
        // The record was edited directly on the server object, so only a new page load can show
        // it; the eight-digit number comes back without a mask.
        assertEquals("66881234", contacts("b1").second.row("王芳").text(R.id.tv_mobile))
    }

    @Test
    fun addsARegisteredMemberToAllChildren() {
        signIn("u1")
        val page = contacts("b1").first
        clearStarted()
        // Menu item 0 on the list page opens an empty form for adding a contact.
        shadowOf(page).clickMenuItem(0)
        val form = follow<LinkmanInformationActivity>()
        form.mDataBind.etMobile.type("13800000002")
        // Typing a registered mobile makes the form fill in that member's name on its own.
        waitUntil("the name filled in") { form.mDataBind.etName.text.toString() == "李四" }
        form.pickRelation("爷爷")
        // The hint beside the checkbox repeats the relation just picked.
        assertEquals("将此身份（爷爷）应用到所有孩子", form.mDataBind.tvToChild.text.toString())
        // With the box checked, the save applies the contact to every child, so the lists for both
        // b1 and b2 must hold it.
        form.mDataBind.cbSelect.isChecked = true
        form.mDataBind.btnSave.tap()
        waitUntil("the save") { toast() == "保存成功" && form.isFinishing }
        val added = listOf("爷爷", "李四", "138****0002")
        assertTrue(contacts("b1").second.lines().contains(added))
        assertTrue(contacts("b2").second.lines().contains(added))
    }

    @Test
    fun editsThenDeletesAContact() {
        signIn("u1")
        val form = edit("李梅")
        assertEquals("13800000005", form.mDataBind.etMobile.text.toString())
        assertEquals("妈妈", form.mDataBind.tvRelation.text.toString())
        // An existing contact's mobile stays locked until the field is tapped.
        assertFalse(form.mDataBind.etMobile.isFocusable)
        form.mDataBind.etMobile.tap()
        waitUntil("the mobile unlocked") { form.mDataBind.etMobile.isFocusable }
        form.mDataBind.etMobile.type("13800000009")
        form.mDataBind.etName.type("李小梅")
        form.mDataBind.btnSave.tap()
        waitUntil("the save") { toast() == "保存成功" && form.isFinishing }

        // The contact is found again under its new name, which shows that the rename was saved.
        val again = edit("李小梅")
        assertEquals("13800000009", again.mDataBind.etMobile.text.toString())
        // Menu item 0 is delete in edit mode; contactFormRules shows that it is hidden when
        // adding.
        assertTrue(shadowOf(again).optionsMenu.getItem(0).isVisible)
        shadowOf(again).clickMenuItem(0)
        assertEquals("确定需要删除吗？", dialogMessage())
        // The positive button confirms the delete; the list then lacks that row and keeps the
        // others in their order.
        latestDialog().press(DialogInterface.BUTTON_POSITIVE)
        waitUntil("the delete") { toast() == "删除成功" && again.isFinishing }
        assertEquals(listOf("张三", "王芳"), contacts("b1").second.map { it.text(R.id.tv_userName) })
    }

    @Test
    fun invitesAContactByQrCodeOrWeChat() {
        signIn("u1")
        val form = edit("李梅")
        form.mDataBind.btnInform.tap()
        // The popup's scan option opens a dialog whose QR image arrives after the dialog shows, so
        // the test waits twice.
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.ll_saoma).tap()
        waitUntil("the download dialog") { ShadowDialog.getLatestDialog()?.findViewById<ImageView>(R.id.iv_app_download) != null }
        val qr = ShadowDialog.getLatestDialog().findViewById<ImageView>(R.id.iv_app_download)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        waitUntil("the QR image") { qr.drawable != null }

        // Lets 600 ms of main-looper time pass before the invite button is tapped again, as these
        // tests do before each repeated tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        form.mDataBind.btnInform.tap()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.ll_wx).tap()
        // No share app runs here, so the WeChat path is checked through the log lines tagged
        // ShareAction.
        assertTrue(ShadowLog.getLogsForTag("ShareAction").any { it.msg.contains("WEIXIN") })
    }

    @Test
    fun contactFormRules() {
        signIn("u1")
        // Given only a child id, the form opens in add mode, so its delete item must be hidden.
        val form = launch<LinkmanInformationActivity>(bundleOf("babyId" to "b1"))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(shadowOf(form).optionsMenu.getItem(0).isVisible)
        // Returns the newest toast text if this save showed a new toast, otherwise null; comparing
        // shownToastCount before and after keeps an older toast from being read as this save's
        // answer.
        fun save(): String? {
            val before = ShadowToast.shownToastCount()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            form.mDataBind.btnSave.tap()
            settle()
            return if (ShadowToast.shownToastCount() > before) toast() else null
        }
        form.mDataBind.etMobile.type("12345678901")
        form.mDataBind.etName.type("王五")
        // With no relation picked, the save is refused without a toast.
        assertNull(save())
        form.pickRelation("其他")
        // Once a relation is set, 12345678901 gets the phone format toast.
        assertEquals("手机格式有误", save())
        form.mDataBind.etName.type("")
        // An empty name, and then an empty mobile, are refused without a toast, and the form never
        // finishes.
        assertNull(save())
        form.mDataBind.etName.type("王五")
        form.mDataBind.etMobile.type("")
        assertNull(save())
        assertFalse(form.isFinishing)

        // For a member who has signed in, tapping the mobile shows a refusal and the field stays
        // locked.
        val member = edit("王芳")
        member.mDataBind.etMobile.tap()
        waitUntil("the refusal") { toast() == "该成员已登录，不能修改手机号" }
        assertFalse(member.mDataBind.etMobile.isFocusable)
    }
}

/*
 * Walks the family members list and its add/edit form: adding a registered number, changing an
 * unregistered one, refusing a phone change for a signed-in member, and deleting. The list
 * activity runs under an ActivityController, so comeBack() can cycle it through stop and restart
 * before the reloaded rows are read. rows() waits for an exact count, then lays the list out and
 * reads each row. Forms are reached with follow() after the tap that starts them.
 */
package com.cyremex.parent

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.cyremex.parent.ui.activity.FamilyActivity
import com.cyremex.parent.ui.activity.FamilyInformationActivity
import com.cyremex.parent.ui.activity.MainActivity
import com.cyremex.parent.ui.fragment.MeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FamilyTest : AppTest() {
    private val FamilyActivity.list get() = mDataBind.recyclerView

    /** The rows as "name phone", once the list holds [count]. */
    private fun FamilyActivity.rows(count: Int): List<String> {
        waitUntil("$count members") { list.adapter!!.itemCount == count }
        // Plain ints used as measure specs carry the UNSPECIFIED mode with sizes 1080 and 1920;
        // the layout then gives each position a view holder.
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        // Each row becomes "name phone" with the masked phone, such as "name 138****0003".
        return (0 until count).map { row(it) }.map {
            it.findViewById<TextView>(R.id.tvUserName).text.toString() + " " + it.findViewById<TextView>(R.id.tvPhoneNum).text
        }
    }

    /**
     * The !! throws if the position has no laid-out holder, so call this only after rows() has
     * laid out the list.
     */
    private fun FamilyActivity.row(position: Int): View = list.findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * Runs the stop and restart callbacks so the list reloads, and returns the same activity
     * instance the controller holds.
     */
    private fun ActivityController<FamilyActivity>.comeBack() = pause().stop().restart().resume().get()

    private fun editForm(): FamilyInformationActivity {
        val info = follow<FamilyInformationActivity>()
        // the loaded number is looked up too; its answer sets the name again
        waitUntil("the form") { info.mDataBind.etName.text.isNotEmpty() && info.mViewModel.addMobile.value != null }
        return info
    }

    @Test
    fun listsAddsEditsAndDeletesMembers() {
        signIn("u1")
        val main = launch<MainActivity>()
        clearStarted()
        main.supportFragmentManager.fragments.filterIsInstance<MeFragment>().single().mDataBind.family.tap()
        // The intent that the Me page started is built into a controller here, so the list's
        // lifecycle can be driven by hand later.
        val ctl = Robolectric.buildActivity(FamilyActivity::class.java, nextStarted()).setup()
        var family = ctl.get()
        assertEquals(listOf("王芳 138****0003", "赵六 138****0004"), family.rows(2))

        // The child_menu item opens the form in add mode.
        shadowOf(family).clickMenuItem(R.id.child_menu)
        val add = follow<FamilyInformationActivity>()
        add.mDataBind.etMobile.type("13800000002")
        waitUntil("the registered name") { add.mDataBind.etName.text.toString() == "李四" }
        add.mDataBind.btnSave.tap()
        waitUntil("the add") { toast() == "添加成功" }
        family = ctl.comeBack()
        // The new member is added at index 2, after the two seeded ones.
        assertEquals("李四 138****0002", family.rows(3)[2])

        family.row(1).findViewById<View>(R.id.ivEdit).tap()
        // Row 1's edit icon opens the form for the member whose number ends in 0004.
        val never = editForm()
        assertEquals("13800000004", never.mDataBind.etMobile.text.toString())
        assertFalse(never.mDataBind.etMobile.isFocusable)
        never.mDataBind.etMobile.tap()
        waitUntil("the unlock") { never.mDataBind.etMobile.isFocusable }
        never.mDataBind.etMobile.type("13800000009")
        // An unregistered new number gets a not-registered toast and no name, so the name is typed
        // by hand.
        waitUntil("the lookup") { toast() == "该手机号未注册" }
        never.mDataBind.etName.type("赵小六")
        never.mDataBind.btnSave.tap()
        waitUntil("the update") { toast() == "修改成功" }
        family = ctl.comeBack()
        assertEquals("赵小六 138****0009", family.rows(3)[1])

        // Tapping the whole row also opens the edit form, here for a member who has signed in.
        family.row(0).tap()
        val signedIn = editForm()
        signedIn.mDataBind.etMobile.tap()
        waitUntil("the refusal") { toast() == "该成员已登录，不能修改手机号" }
        assertFalse(signedIn.mDataBind.etMobile.isFocusable)
        shadowOf(signedIn).clickMenuItem(0)
        latestDialog().press(DialogInterface.BUTTON_POSITIVE)
        waitUntil("the delete") { toast() == "删除成功" }
        family = ctl.comeBack()
        // After the delete, the two remaining rows keep their order.
        assertEquals(listOf("赵小六 138****0009", "李四 138****0002"), family.rows(2))
    }

    @Test
    fun formHidesDeleteWhenAddingAndChecksNameAndPhoneBeforeSaving() {
        signIn("u1")
        // userId together with iscompile=true opens the form in edit mode, where the delete item
        // shows.
        val edit = launch<FamilyInformationActivity>(bundleOf("userId" to "u3", "iscompile" to true))
        assertTrue(shadowOf(edit).optionsMenu.getItem(0).isVisible)

        val add = launch<FamilyInformationActivity>()
        assertFalse(shadowOf(add).optionsMenu.getItem(0).isVisible)
        // A seven-digit number with no name leaves save grey, and tapping it shows no toast.
        add.mDataBind.etMobile.type("1380000")
        assertEquals(R.drawable.shape_d5d5d5_radius22, shadowOf(add.mDataBind.btnSave.background).createdFromResId)
        add.mDataBind.btnSave.tap()
        settle()
        assertNull(toast())
        add.mDataBind.etName.type("王五")
        // Only once both fields hold text does save turn green; after 600 ms of looper time, the
        // second tap reports the short number's format.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        add.mDataBind.btnSave.tap()
        assertEquals("手机格式有误", toast())
        assertEquals(R.drawable.shape_2bb462_radius22, shadowOf(add.mDataBind.btnSave.background).createdFromResId)
    }
}

package com.cyremex.parent

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyremex.parent.three.h5.H5FaceActivity
import com.cyremex.parent.three.h5.H5Manage
import com.cyremex.parent.ui.activity.MainActivity
import com.cyremex.parent.ui.fragment.ChildManageFragment
import com.scwang.smart.refresh.layout.constant.RefreshState
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChildListTest : AppTest() {
    /**
     * The permissions the face item asks for, compared as a set.
     */
    private val permissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)

    /**
     * Waits for exactly three rows, u1's seeded children, and captures the fragment inside the
     * condition.
     */
    private fun open(): Pair<MainActivity, ChildManageFragment> {
        signIn("u1")
        val main = launch<MainActivity>()
        lateinit var f: ChildManageFragment
        waitUntil("the children") {
            main.supportFragmentManager.fragments.filterIsInstance<ChildManageFragment>().firstOrNull()
                ?.also { f = it }?.childRcyAdapter?.data?.size == 3
        }
        return main to f
    }

    private val ChildManageFragment.names get() = childRcyAdapter.data.map { it.babyName }

    private fun RecyclerView.row(i: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** "L" lit / "D" dark for an item's icon pair and text, "?" when they disagree. */
    private fun View.light(icon: Int, darkIcon: Int, text: Int): String {
        // A pair counts only when the two icons swap visibility and the text colour matches; lit
        // VISIBLE, dark INVISIBLE and text #2bb361 give "L", and any mix gives "?".
        val lit = findViewById<ImageView>(icon).visibility
        val dark = findViewById<ImageView>(darkIcon).visibility
        val colour = findViewById<TextView>(text).currentTextColor
        return when {
            lit == View.VISIBLE && dark == View.INVISIBLE && colour == Color.parseColor("#2bb361") -> "L"
            lit == View.INVISIBLE && dark == View.VISIBLE && colour == Color.parseColor("#999999") -> "D"
            else -> "?"
        }
    }

    /** Face and contact lighting of a row, e.g. "LD". */
    private fun View.lights() = light(R.id.ivChildScanLight, R.id.ivChildScanDark, R.id.tvFace) +
        light(R.id.child_lianxiren_image, R.id.ivChildLinkDark, R.id.tvLink)

    /**
     * Null when the expiry text is hidden.
     */
    private fun View.time() = findViewById<TextView>(R.id.child_time).let { if (it.visibility == View.VISIBLE) it.text.toString() else null }

    @Test
    fun listShowsStatusesAlsoWhenReusedRefreshesAndHintsWhenEmpty() {
        // b1 and b3 are paid and b2 stays unpaid.
        paid("b1", "b3")
        val (_, f) = open()
        val list = f.mDataBind.childRcy
        assertEquals(listOf("小明", "小红", "小刚"), f.names)
        // Paid children show their end date and the unpaid one shows expired.
        assertEquals(listOf("有效期至 2030-12-31", "已过期", "有效期至 2030-12-31"), (0..2).map { list.row(it).time() })
        // 小刚 is paid yet lights only the face item; its contact item stays dark.
        assertEquals(listOf("LL", "DD", "LD"), (0..2).map { list.row(it).lights() })
        val reversed = f.childRcyAdapter.data.reversed()
        // Pushing the reversed list through the view model rebinds reused holders, so each row
        // must show its own child's lighting: the expected letters are the earlier ones reversed.
        f.mViewModel.babyListData.value = reversed
        waitUntil("the reversed rows") { f.childRcyAdapter.data == reversed }
        assertEquals(listOf("LD", "DD", "LL"), (0..2).map { list.row(it).lights() })

        OkHttpClient().newCall(Request.Builder().url(server.url() + "securitycalls-service/baby/add")
            .post("""{"userId":"u1","babyName":"小新","gender":"1","icon":"","relation":"1"}""".toRequestBody("application/json".toMediaType()))
            .build()).execute().close()
        f.mDataBind.listSmartRefresh.autoRefresh()
        waitUntil("the refresh") { f.names.size == 4 && f.mDataBind.listSmartRefresh.state == RefreshState.None }
        assertEquals("小新", list.row(3).findViewById<TextView>(R.id.child_name).text.toString())
        // The new unpaid child shows both items dark and no expiry line.
        assertEquals("DD" to null, list.row(3).let { it.lights() to it.time() })

        signIn("u4")
        val none = launch<MainActivity>().supportFragmentManager.fragments.filterIsInstance<ChildManageFragment>().single()
        waitUntil("the empty state") { findText(none.requireView(), "暂无数据，点击重试") != null }
        val overlay = findText(none.requireView(), "暂无数据，点击重试")!!
        // Window rectangle of a view, used to check that the hint and the overlay do not overlap.
        fun View.box() = IntArray(2).also { getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + width, it[1] + height) }
        waitUntil("the hint beside the overlay") {
            none.mDataBind.tvHint.let { it.isShown && it.height > 0 && !Rect.intersects(it.box(), overlay.box()) }
        }
    }

    /**
     * Drains every started activity and keeps only the face pages, so the next check starts with
     * nothing queued.
     */
    private fun startedFacePages() = generateSequence { shadowOf(app).nextStartedActivity }
        .filter { it.component?.className == H5FaceActivity::class.java.name }.toList()

    @Test
    fun faceItemOpensFaceEntryOnlyForABabyInUseAndAfterTheGrant() {
        paid("b1")
        val (main, f) = open()
        val list = f.mDataBind.childRcy
        clearStarted()
        // A tap before the grant starts no page and requests the permissions instead.
        list.row(0).findViewById<View>(R.id.cl_bangding).tap()
        assertEquals(emptyList<Intent>(), startedFacePages())
        val asked = shadowOf(main).lastRequestedPermission
        assertEquals(permissions.toSet(), asked.requestedPermissions.toSet())
        shadowOf(app).grantPermissions(*permissions)
        // Delivers the grant to the activity as the system would, after which the page opens.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        waitUntil("the face page") { shadowOf(app).peekNextStartedActivity() != null }
        val page = follow<H5FaceActivity>()
        assertEquals("b1", page.intent.getStringExtra("babyId"))
        // The web view loads the face address with the baby id appended.
        assertEquals(H5Manage.TO_BABY_FACE + "b1", page.mDataBind.webView.url)

        // Once the permissions are granted, the face text also opens the page.
        list.row(0).findViewById<View>(R.id.tvFace).tap()
        assertEquals("b1", follow<H5FaceActivity>().intent.getStringExtra("babyId"))
        // Row 1 is unpaid and row 2's child is not marked paid in this test, so neither opens a
        // page.
        list.row(1).findViewById<View>(R.id.cl_bangding).tap()
        list.row(2).findViewById<View>(R.id.tvFace).tap()
        settle()
        assertEquals(emptyList<Intent>(), startedFacePages())
    }
}

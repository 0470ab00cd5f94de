package com.cyremex.parent

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyremex.parent.ui.activity.CommunicateDetialWithMapActivity
import com.cyremex.parent.ui.activity.MainActivity
import com.cyremex.parent.ui.fragment.CommunicateFragment
import com.google.gson.JsonParser
import com.scwang.smart.refresh.layout.constant.RefreshState
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CallRecordsTest : AppTest() {
    /**
     * Signs in before launching, then waits until a CommunicateFragment is attached and captures
     * it inside the wait condition, so the returned fragment is the one found when the wait ended.
     */
    private fun open(user: String): Pair<MainActivity, CommunicateFragment> {
        signIn(user)
        val main = launch<MainActivity>()
        lateinit var f: CommunicateFragment
        waitUntil("the records page") {
            main.supportFragmentManager.fragments.filterIsInstance<CommunicateFragment>().firstOrNull()?.also { f = it } != null
        }
        return main to f
    }

    /**
     * Reads the adapter's current data on every access, so waits on its size see each reload.
     */
    private val CommunicateFragment.records get() = (mDataBind.recyclerView.adapter as BaseQuickAdapter<*, *>).data

    /**
     * Measures and lays out at 1080x1920 so view holders get bound; a row lying below 1920 px
     * would have no holder and the !! would throw.
     */
    private fun RecyclerView.row(i: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Resource id the drawable was created from, as Robolectric's shadow records it; a null
     * drawable throws.
     */
    private fun Drawable?.res() = shadowOf(this!!).createdFromResId
    private fun post(path: String, json: String) = OkHttpClient().newCall(Request.Builder().url(server.url() + path)
        .post(json.toRequestBody("application/json".toMediaType())).build()).execute().use { it.body!!.string() }

    /**
     * Waits for both the expected row count and the refresh layout back at None, so the wait ends
     * only once the reload has finished and the count matches.
     */
    private fun refresh(f: CommunicateFragment, rows: Int) {
        f.mDataBind.listSmartRefresh.autoRefresh()
        waitUntil("the refresh") { f.records.size == rows && f.mDataBind.listSmartRefresh.state == RefreshState.None }
    }

    @Test
    fun bottomTabsSwitchPagesAndCheckedIcons() {
        val (main, _) = open("u1")
        val nav = main.mDataBind.mainNavigation
        val tabs = listOf(R.id.navigationCommunicate, R.id.navigationChildManage, R.id.navigationUser)
        val plain = listOf(R.mipmap.nav_communicate, R.mipmap.nav_child_manage, R.mipmap.nav_user)
        val checked = listOf(R.mipmap.nav_communicate_checked, R.mipmap.nav_child_manage_checked, R.mipmap.nav_user_checked)
        // Checks the pager page and that only that page's tab shows its checked icon; for page 1
        // that is plain, checked, plain.
        fun assertOn(page: Int) {
            assertEquals(page, main.mDataBind.mainViewPager.currentItem)
            assertEquals(tabs.indices.map { if (it == page) checked[it] else plain[it] }, tabs.map { nav.menu.findItem(it).icon.res() })
        }
        // The main screen opens on the children page, index 1, not on the records tab.
        assertOn(1)
        // Visits every tab and ends back on the start page, each tap moving away from the previous
        // one.
        for (page in listOf(0, 2, 1)) {
            nav.findViewById<View>(tabs[page]).tap()
            assertOn(page)
        }
    }

    @Test
    fun recordsListTipRefreshAndTipOpensChildren() {
        val (main, f) = open("u1")
        // Seeded u1 has four records.
        waitUntil("the records") { f.records.size == 4 }
        val list = f.mDataBind.recyclerView
        val first = list.row(0)
        assertEquals("小明 与 爸爸", first.text(R.id.tvName))
        // The time text joins the start time and the duration, here 03:25.
        assertEquals("2024-05-03 18:20:00 03:25", first.text(R.id.tvTime))
        assertEquals(R.mipmap.communicate_video, first.findViewById<ImageView>(R.id.ivImage).drawable.res())
        assertEquals(Color.parseColor("#0A0A0A"), first.findViewById<TextView>(R.id.tvName).currentTextColor)
        val missed = list.row(1)
        assertEquals("小明 与 妈妈", missed.text(R.id.tvName))
        assertEquals(R.mipmap.communicate_phone, missed.findViewById<ImageView>(R.id.ivImage).drawable.res())
        // Row 1 differs from row 0 in the phone icon and a red name (#FF0606) instead of the dark
        // one (#0A0A0A).
        assertEquals(Color.parseColor("#FF0606"), missed.findViewById<TextView>(R.id.tvName).currentTextColor)
        assertEquals("小红 与 爸爸", list.row(3).text(R.id.tvName))
        assertEquals(View.VISIBLE, f.mDataBind.tvTxt.visibility)
        // With no child marked paid, the tip links to renewal for 小明.
        assertEquals("「小明」服务已过期,去续费", f.mDataBind.tvTxt.text.toString())

        post("securitycalls-service/video/updateCallStatus/", """{"id":"v1","callStatus":"2"}""")
        refresh(f, 5)
        val fresh = list.row(0)
        assertEquals("2024-05-05 19:30:00 00:00", fresh.text(R.id.tvTime))
        assertEquals(Color.parseColor("#FF0606"), fresh.findViewById<TextView>(R.id.tvName).currentTextColor)

        // Switches to the records tab first, so the tip's move back to page 1 is observable.
        main.mDataBind.mainNavigation.findViewById<View>(R.id.navigationCommunicate).tap()
        f.mDataBind.tvTxt.tap()
        assertEquals(1, main.mDataBind.mainViewPager.currentItem)
        assertEquals(R.mipmap.nav_child_manage_checked, main.mDataBind.mainNavigation.menu.findItem(R.id.navigationChildManage).icon.res())
    }

    @Test
    fun recordOpensDetailWithMap() {
        val (_, f) = open("u1")
        waitUntil("the records") { f.records.size == 4 }
        // Drops activities started during launch so follow() sees the one opened by the tap.
        clearStarted()
        f.mDataBind.recyclerView.row(0).tap()
        val detail = follow<CommunicateDetialWithMapActivity>()
        // The tapped row passes its record id, r1, as the "id" extra.
        assertEquals("r1", detail.intent.getStringExtra("id"))
        waitUntil("the detail") { detail.mDataBind.tvBabyName.text.toString() == "小明" }
        assertEquals("2024-05-03 18:20:00 03:25", detail.mDataBind.tvTime.text.toString())
        assertEquals("北京市朝阳区望京街道", detail.mDataBind.tvAddress.text.toString())
        val map = detail.mapView.map
        val at = map.mapScreenMarkers.single().position
        // The single marker sits at the record's coordinates, and the camera is centred there at
        // zoom 16.
        assertEquals(listOf(39.9961, 116.4810), listOf(at.latitude, at.longitude))
        val camera = map.cameraPosition
        assertEquals(listOf(39.9961, 116.4810, 16.0), listOf(camera.target.latitude, camera.target.longitude, camera.zoom.toDouble()))
    }

    @Test
    fun tipsForNoBabyForBabiesWithoutRecordsAndForBabiesInUseAfterTheLastUnopenedGoes() {
        // Seeded u4 has no children, so the page shows the add-child tip above the empty list's
        // retry text.
        val (_, none) = open("u4")
        waitUntil("the no-baby tip") { none.mDataBind.tvTxt.visibility == View.VISIBLE }
        assertEquals("添加宝贝，开始使用服务", none.mDataBind.tvTxt.text.toString())
        assertNotNull(findText(none.requireView(), "暂无数据，点击重试"))

        post("securitycalls-service/baby/add", """{"userId":"u4","babyName":"豆豆","gender":"1","icon":"","relation":"1"}""")
        refresh(none, 0)
        waitUntil("the not-opened tip") { none.mDataBind.tvTxt.text.toString() == "「豆豆」服务未开通,去开通" }
        assertNotNull(findText(none.requireView(), "暂无数据，点击重试"))

        // Marks b4 paid before opening u2, so u2's child is in use and the tip stays hidden;
        // settle gives any late request time to show it.
        paid("b4")
        val (_, inUse) = open("u2")
        waitUntil("u2's record") { inUse.records.size == 1 }
        settle()
        assertEquals(View.GONE, inUse.mDataBind.tvTxt.visibility)

        // A new unpaid child brings the not-opened tip back; deleting it by the id in the add
        // response's data field hides the tip again.
        val added = post("securitycalls-service/baby/add", """{"userId":"u2","babyName":"贝贝","gender":"0","icon":"","relation":"2"}""")
        refresh(inUse, 1)
        waitUntil("the not-opened tip") { inUse.mDataBind.tvTxt.text.toString() == "「贝贝」服务未开通,去开通" }
        post("securitycalls-service/baby/del", """{"babyId":"${JsonParser.parseString(added).asJsonObject["data"].asString}","userId":"u2"}""")
        refresh(inUse, 1)
        waitUntil("the tip hidden") { inUse.mDataBind.tvTxt.visibility == View.GONE }
    }
}

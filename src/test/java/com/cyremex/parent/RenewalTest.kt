/*
 * Covers renewing a child's service from the child list: the meals and prices shown, switching
 * meals, refusing one payment method, and the order placed before the billing failure comes back.
 * openPayment() signs in, opens the main page's child list and taps the renew area of one child's
 * row. row() and tapMeal() idle the looper and lay out the meal list before reading or tapping it.
 * The second test puts meal lists straight into the view model to check how prices are shown.
 */
package com.cyremex.parent

import android.graphics.Paint
import android.os.Looper
import android.widget.TextView
import com.cyremex.parent.data.response.childmanage.Meal
import com.cyremex.parent.ui.activity.MainActivity
import com.cyremex.parent.ui.activity.childmanage.PaymentActivity
import com.cyremex.parent.ui.adapter.childmanage.PaymentAdapter
import com.cyremex.parent.ui.fragment.ChildManageFragment
import com.google.gson.JsonArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RenewalTest : AppTest() {
    /** The orders the server stand-in holds. */
    private fun orders() = server.field("data").field("orders") as JsonArray

    /**
     * Idles the main looper so pending list updates get bound, then lays out at 1080×1920 so the
     * position has a holder; the !! throws otherwise.
     */
    private fun PaymentActivity.row(position: Int, id: Int): String {
        shadowOf(Looper.getMainLooper()).idle()
        val rcy = mDataBind.peymentRcy
        rcy.measure(1080, 1920); rcy.layout(0, 0, 1080, 1920)
        return rcy.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(id).text.toString()
    }

    private fun PaymentActivity.tapMeal(position: Int) {
        // Called only for its idle and layout, so the row's view holder exists before the tap.
        row(position, R.id.tv_name)
        mDataBind.peymentRcy.findViewHolderForAdapterPosition(position)!!.itemView.tap()
    }

    /**
     * row chooses which child's renew area is tapped; row 2 is a child whose service was never
     * opened.
     */
    private fun openPayment(row: Int = 0): PaymentActivity {
        signIn("u1")
        val main = launch<MainActivity>()
        val page = main.supportFragmentManager.fragments.filterIsInstance<ChildManageFragment>().single()
        waitUntil("the babies") { page.childRcyAdapter.data.isNotEmpty() }
        clearStarted()
        shadowOf(Looper.getMainLooper()).idle()
        // The child list is measured and laid out so getViewByPosition can find the row's view.
        page.mDataBind.childRcy.run { measure(1080, 4000); layout(0, 0, 1080, 4000) }
        page.childRcyAdapter.getViewByPosition(row, R.id.cl_xvfei)!!.tap()
        return follow()
    }

    @Test
    fun renewsThroughWeChatAndShowsTheBillingRefusal() {
        val pay = openPayment()
        val adapter = pay.mDataBind.peymentRcy.adapter as PaymentAdapter
        waitUntil("the meals") { adapter.data.size == 3 }
        assertEquals("小明", pay.mDataBind.tvName.text.toString())
        assertEquals("服务期有效至 2024-05-31", pay.mDataBind.tvInsertTime.text.toString())
        assertEquals(listOf("月卡", "季卡", "年卡"), adapter.data.map { it.name })
        // The second meal starts out selected, and the pay button shows its price.
        assertEquals(listOf(false, true, false), adapter.data.map { it.isSelect })
        assertEquals("开通支付 ￥ 59", pay.mDataBind.btPay.text.toString())
        assertEquals("19.9", pay.row(0, R.id.tv_discountPrice))
        // The original price carries the ￥ sign; the discounted price does not.
        assertEquals("￥30", pay.row(0, R.id.tv_originalPrice))
        pay.tapMeal(0)
        assertEquals("开通支付 ￥ 19.9", pay.mDataBind.btPay.text.toString())
        assertEquals(listOf(true, false, false), adapter.data.map { it.isSelect })

        pay.mDataBind.zfbSelect.tap()
        pay.mDataBind.btPay.tap()
        // Choosing Alipay is refused with a toast and places no order; settle() lets pending work
        // finish before the orders are counted.
        assertEquals("暂不支持支付宝", toast())
        settle()
        assertEquals(0, orders().size())

        pay.mDataBind.wxSelect.tap()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        pay.mDataBind.btPay.tap()
        // The billing failure comes after an order is created, and the order's payment is in
        // hundredths: 19.9 becomes 1990.
        waitUntil("the billing answer") { toast() == "支付失败code--->-1---message---->支付服务不可用" }
        val order = orders().single().asJsonObject
        assertEquals(listOf("u1", "b1", "m1", "10", "1990"),
            listOf("userId", "babyId", "productId", "paymentType", "payment").map { order[it].asString })
        assertFalse(pay.isFinishing)
    }

    @Test
    fun aNeverOpenedChildPricesDropAWholeZeroAZeroDiscountShowsTheOriginalAndShortMealListsSelectWhatTheyHave() {
        val pay = openPayment(2)
        assertEquals("未开通", pay.mDataBind.tvInsertTime.text.toString())
        val adapter = pay.mDataBind.peymentRcy.adapter as PaymentAdapter
        waitUntil("the meals") { adapter.data.size == 3 }
        // Discount and original are given in hundredths: 3000 shows as 30, and 1.0 as 0.01.
        fun meal(id: String, discount: Double, original: Double) =
            Meal("10", "", discount, id, "", 1, id, original, "10", "")
        // meals the seed lacks, answered to the screen as the meal list would be
        pay.mViewModel.mealList.value = listOf(meal("a", 0.0, 3000.0), meal("b", 1.0, 100.0))
        // The button shows the second meal's discounted price, 1.0 → 0.01.
        assertEquals("开通支付 ￥ 0.01", pay.mDataBind.btPay.text.toString())
        assertEquals("0.01", pay.row(1, R.id.tv_discountPrice))
        // With a discount, an original of 100 shows as ￥1 and is struck through.
        assertEquals("￥1", pay.row(1, R.id.tv_originalPrice))
        // A zero discount shows the original, 3000 → 30, without the ￥ sign, without
        // strike-through and with an empty discount text.
        assertEquals("30", pay.row(0, R.id.tv_originalPrice))
        // the rows showed the seed's discounted meals before
        assertEquals("", pay.row(0, R.id.tv_discountPrice))
        fun struck(i: Int) = pay.mDataBind.peymentRcy.findViewHolderForAdapterPosition(i)!!.itemView
            .findViewById<TextView>(R.id.tv_originalPrice).paintFlags and Paint.STRIKE_THRU_TEXT_FLAG
        assertEquals(0, struck(0))
        assertEquals(Paint.STRIKE_THRU_TEXT_FLAG, struck(1))
        pay.tapMeal(0)
        // Selecting the meal with no discount charges its original price, 30.
        assertEquals("开通支付 ￥ 30", pay.mDataBind.btPay.text.toString())

        pay.mViewModel.mealList.value = listOf(meal("c", 0.0, 4000.0))
        assertEquals("开通支付 ￥ 40", pay.mDataBind.btPay.text.toString())
        // A list with one meal selects that meal, and its 4000 shows as 40.
        assertEquals(listOf(true), adapter.data.map { it.isSelect })
        pay.mViewModel.mealList.value = emptyList()
        // An empty meal list leaves the adapter empty.
        assertEquals(0, adapter.data.size)
    }
}

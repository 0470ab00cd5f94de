/*
 * Binds Meal plans to payment rows that show the price, an optional description and badge, and a
 * selected or plain style. Prices are divided by 100 and turned into text by judge. A zero
 * discountPrice means the plan has no discount.
 */
package com.cyremex.parent.ui.adapter.childmanage

import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyremex.parent.R
import com.cyremex.parent.data.response.childmanage.Meal

open class PaymentAdapter : BaseQuickAdapter<Meal, BaseViewHolder>(R.layout.payment_item)  {
    override fun convert(holder: BaseViewHolder, item: Meal) {
        holder.setText(R.id.tv_name,item.name)
        // 删除中划线, only beside a discount price; a reused row may have been struck before.
        holder.getView<TextView>(R.id.tv_originalPrice).paint.flags = if (item.discountPrice!=0.0) Paint.STRIKE_THRU_TEXT_FLAG else 0
        // For example, discountPrice 990.0 and originalPrice 1990.0 give "9.9" and "19.9".
        val discountPrice=judge(item.discountPrice/100.0)
        val originalPrice=judge(item.originalPrice/100.0)
        // With a discount, the struck-through original price gets the ￥ sign. Without one, the
        // discount label is cleared and the original price shows with no sign.
        if (item.discountPrice!=0.0){
            holder.setText(R.id.tv_discountPrice,discountPrice)
            holder.setText(R.id.tv_originalPrice,"￥${originalPrice}")

        }else{
            holder.setText(R.id.tv_discountPrice,"")
            holder.setText(R.id.tv_originalPrice,originalPrice)
        }
        // INVISIBLE keeps the description's space in the row, while the title badge below uses
        // GONE and gives its space up.
        if (item.desc!=""){
            holder.getView<TextView>(R.id.tv_desc).text=item.desc
            holder.getView<TextView>(R.id.tv_desc).visibility=View.VISIBLE
        }else{
            holder.getView<TextView>(R.id.tv_desc).visibility=View.INVISIBLE
        }
        if (!TextUtils.isEmpty(item.title)){
            holder.getView<ImageView>(R.id.iv_title).visibility=View.VISIBLE
        }else{
            holder.getView<ImageView>(R.id.iv_title).visibility=View.GONE
        }
        // Both branches set the description background, the row background and the text colour, so
        // a recycled row drops the previous selection style.
        if (item.isSelect){
            holder.getView<TextView>(R.id.tv_desc).setBackgroundResource(R.drawable.shape_ffdec2_radius10)
            holder.getView<LinearLayout>(R.id.ll_bj).setBackgroundResource(R.drawable.shape_payment_select_xuanzhong)
            holder.setTextColor(R.id.tv_desc, Color.parseColor("#0A0A0A"))
        }else{
            holder.getView<TextView>(R.id.tv_desc).setBackgroundColor(Color.TRANSPARENT)
            holder.getView<LinearLayout>(R.id.ll_bj).setBackgroundResource(R.drawable.shape_payment_select_bg)
            holder.setTextColor(R.id.tv_desc, Color.parseColor("#999999"))
        }

    }
    /**
     * Drops a trailing ".0" so that whole amounts show without decimals. For example, 10.0 becomes
     * "10" and 19.9 stays "19.9".
     */
    fun judge(number: Double):String{
        val value = number.toString()
        if (value=="0.01"){
            return value
        }else{
            return value.removeSuffix(".0")
        }
    }
}

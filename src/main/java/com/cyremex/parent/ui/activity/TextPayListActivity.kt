/*
 * Shows meal plans in a three-column grid where the user picks one. Data flows from
 * PaymentViewModel's mealList, observed in onRequestSuccess, into payAdapter. Its convert method
 * renders prices, which are stored in hundredths, through judge and styles the selected row.
 * Selection is a flag on each Meal. The click listener clears it across the whole list before
 * marking the tapped item.
 */
package com.cyremex.parent.ui.activity

import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyremex.library.common.base.BaseDbActivity
import com.cyremex.library.common.ext.grid
import com.cyremex.parent.R
import com.cyremex.parent.data.response.childmanage.Meal
import com.cyremex.parent.databinding.ActivityTextPayListBinding
import com.cyremex.parent.ui.viewmodel.childmanage.PaymentViewModel

class TextPayListActivity : BaseDbActivity<PaymentViewModel,ActivityTextPayListBinding>(){

    private val payAdapter = object : BaseQuickAdapter<Meal, BaseViewHolder>(R.layout.payment_item,null) {
        override fun convert(holder: BaseViewHolder, item: Meal) {
            holder.setText(R.id.tv_name,item.name)
            // Struck through only beside a discount price; a reused row may have been struck before.
            holder.getView<TextView>(R.id.tv_originalPrice).paint.flags = if (item.discountPrice!=0.0) Paint.STRIKE_THRU_TEXT_FLAG else 0
            // Prices come in hundredths: an originalPrice of 1990.0 becomes 19.9 and prints
            // "19.9", while 2000.0 becomes 20.0 and prints "20".
            val discountPrice=judge(item.discountPrice/100)
            val originalPrice=judge(item.originalPrice/100)
            // A nonzero discount is the main price and the original gets a ￥ prefix. With no
            // discount the discount field is blanked, so a recycled row shows no stale value.
            if (item.discountPrice!=0.0){
                holder.setText(R.id.tv_discountPrice,discountPrice)
                holder.setText(R.id.tv_originalPrice,"￥$originalPrice")
            }else{
                holder.setText(R.id.tv_discountPrice,"")
                holder.setText(R.id.tv_originalPrice,originalPrice)
            }
            // Both branches set visibility because holders are reused between rows.
            if (item.desc!=""){
                holder.getView<TextView>(R.id.tv_desc).text=item.desc
                holder.getView<TextView>(R.id.tv_desc).visibility=View.VISIBLE
            }else{
                holder.getView<TextView>(R.id.tv_desc).visibility= View.GONE
            }
            // A title only toggles the badge image; its text is not shown.
            if (!TextUtils.isEmpty(item.title)){
                holder.getView<ImageView>(R.id.iv_title).visibility= View.VISIBLE
            }else{
                holder.getView<ImageView>(R.id.iv_title).visibility= View.GONE
            }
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

    }
    // Formats a price, dropping a trailing ".0"
    fun judge(number:Double):String{
        val value=number.toString()
        return if (value=="0.01"){
            value
        }else{
            value.removeSuffix(".0")
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.setMealList()
        mDataBind.Rcy.grid(3)
        mDataBind.Rcy.adapter=payAdapter
        // Single choice: every flag is cleared, the tapped one is set, then the whole grid is
        // redrawn so the old selection loses its highlight.
        payAdapter.setOnItemClickListener { adapter, view, position ->
            (adapter.data as MutableList<Meal>).forEach {
                it.isSelect=false
            }
            (adapter.data[position] as Meal).isSelect=true
            payAdapter.notifyDataSetChanged()
        }
    }

    override fun onRequestSuccess() {
        mViewModel.mealList.observe(this){
            // toMutableList gives the adapter its own list, but the Meal objects, and so their
            // isSelect flags, are still shared with the LiveData value.
            payAdapter.setNewInstance(it.toMutableList())
        }
        super.onRequestSuccess()
    }

}

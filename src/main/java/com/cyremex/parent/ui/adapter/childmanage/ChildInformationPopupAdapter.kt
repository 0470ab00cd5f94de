/*
 * Binds each Dict of the list passed in to a row that shows its dictValue, and draws the row as
 * selected or not from the item's isok flag.
 */
package com.cyremex.parent.ui.adapter.childmanage

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyremex.library.common.bean.Dict
import com.cyremex.parent.R

class ChildInformationPopupAdapter(layoutResId: Int, val list: MutableList<Dict>) :
    BaseQuickAdapter<Dict, BaseViewHolder>(layoutResId, list) {
    override fun convert(holder: BaseViewHolder, item: Dict) {
        holder.setText(R.id.tv_name,item.dictValue)
        val tv_name = holder.getView<TextView>(R.id.tv_name)
        val iv_xz = holder.getView<ImageView>(R.id.iv_xz)
        // Both branches set the background and the tick icon, so a recycled row never keeps the
        // look of the item it showed before.
        if (item.isok) {
            tv_name.setBackgroundResource(R.drawable.shape_child_rcy_item_yes)
            iv_xz.visibility = View.VISIBLE
        } else {
            tv_name.setBackgroundResource(R.drawable.shape_child_rcy_item_not)
            iv_xz.visibility = View.GONE
        }
    }
}

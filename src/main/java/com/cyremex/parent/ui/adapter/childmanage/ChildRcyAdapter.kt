package com.cyremex.parent.ui.adapter.childmanage

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.cyremex.library.common.ext.load
import com.cyremex.parent.R
import com.cyremex.parent.data.response.childmanage.Baby

class ChildRcyAdapter(layoutResId: Int) :
    BaseQuickAdapter<Baby, BaseViewHolder>(layoutResId) {

    companion object {
        const val IN_USE = 10
        const val EXPIRE = 20
        const val NO_PAY = 30
    }

    override fun convert(holder: BaseViewHolder, item: Baby) {

        val imgType = holder.getView<ImageView>(R.id.child_sex)
        if (item.gender == 1) {
            Glide.with(context).load(R.mipmap.nanhai).into(imgType)
        } else {
            Glide.with(context).load(R.mipmap.nvhai).into(imgType)
        }

        val childTimeText = holder.getView<TextView>(R.id.child_time)
        // This resets visibility first because NO_PAY hides the text and the holder may be reused
        // for another status.
        childTimeText.visibility = View.VISIBLE
        when (item.openStatus.toInt()) {
            IN_USE -> {
                // An empty expireDate leaves the text unchanged.
                if (!TextUtils.isEmpty(item.expireDate)) {
                    childTimeText.text = "有效期至 ${item.expireDate}"
                }
            }
            EXPIRE -> {
                childTimeText.text = "已过期"
            }
            NO_PAY -> {
                childTimeText.visibility = View.GONE
            }
        }
        // Renew is lit for every status. Face and link depend on openStatus, and link also depends
        // on bind.
        setRenew(holder)
        setFaceBind(holder, item.openStatus.toInt())
        setLinkBind(holder, item.openStatus.toInt(), item.bind)
        holder.setText(R.id.tv_relation, "默认通话：${item.defaultContact}")
        val ivHead = holder.getView<RoundedImageView>(R.id.touxiang)
        ivHead.load(item.icon)
        holder.setText(R.id.child_name, item.babyName)
    }
}

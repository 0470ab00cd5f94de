/*
 * Binds Baby items to child cards and sets the three feature badges on each card. convert picks
 * the gender icon and an expiry line from openStatus, then calls setRenew, setFaceBind and
 * setLinkBind. Each of these fetches a light icon, a dark icon, a number label and a caption, and
 * passes them to setLight or setDark. In this code those two helpers are the only places that
 * change the four badge views, and they always change them as a full set.
 */
package com.cyremex.parent.ui.adapter.childmanage

import android.graphics.Color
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

    /**
     * These are the values of openStatus compared after toInt. Any other value matches no branch
     * below.
     */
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
        childTimeText.visibility = View.VISIBLE
        // The line is made visible first so that a row reused from a NO_PAY item shows it again.
        // An IN_USE item with an empty expireDate keeps whatever text the view already held.
        when (item.openStatus.toInt()) {
            IN_USE -> {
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
        // Renew takes no status and is drawn light for every child.
        setRenew(holder)
        setFaceBind(holder, item.openStatus.toInt())
        setLinkBind(holder, item.openStatus.toInt(), item.bind)
        holder.setText(R.id.tv_relation, "默认通话：${item.defaultContact}")
        val ivHead = holder.getView<RoundedImageView>(R.id.touxiang)
        ivHead.load(item.icon)
        holder.setText(R.id.child_name, item.babyName)
    }
}

internal fun setRenew(holder: BaseViewHolder) {
    val ivRenew = holder.getView<ImageView>(R.id.child_xufei)
    val ivRenewDark = holder.getView<ImageView>(R.id.ivChildRenewDark)
    val tvNumLight = holder.getView<TextView>(R.id.tvRenewNum)
    val tvRenewLight = holder.getView<TextView>(R.id.tvChildXufei)
    setLight(ivRenew, ivRenewDark, tvNumLight, tvRenewLight)
}

/**
 * EXPIRE and NO_PAY both grey out face binding, and only IN_USE lights it. An unknown status
 * leaves the views as they were.
 */
internal fun setFaceBind(holder: BaseViewHolder, openStatus: Int) {
    val ivFaceLight = holder.getView<ImageView>(R.id.ivChildScanLight)
    val ivFaceDark = holder.getView<ImageView>(R.id.ivChildScanDark)
    val tvNumLight = holder.getView<TextView>(R.id.tvFaceNum)
    val tvFaceLight = holder.getView<TextView>(R.id.tvFace)
    when (openStatus) {
        ChildRcyAdapter.IN_USE -> {
            setLight(ivFaceLight, ivFaceDark, tvNumLight, tvFaceLight)
        }
        ChildRcyAdapter.EXPIRE -> {
            setDark(ivFaceLight, ivFaceDark, tvNumLight, tvFaceLight)
        }
        ChildRcyAdapter.NO_PAY -> {
            setDark(ivFaceLight, ivFaceDark, tvNumLight, tvFaceLight)
        }
    }
}

/**
 * The badge is lit only when both conditions hold. For example, status 10 with isBind false, or
 * status 20 with isBind true, gives the dark set.
 */
internal fun setLinkBind(holder: BaseViewHolder, openStatus: Int, isBind: Boolean) {
    val ivLinkLight = holder.getView<ImageView>(R.id.child_lianxiren_image)
    val ivLinkDark = holder.getView<ImageView>(R.id.ivChildLinkDark)
    val tvNumLight = holder.getView<TextView>(R.id.tvLinkNum)
    val tvLinkLight = holder.getView<TextView>(R.id.tvLink)
    if (openStatus != ChildRcyAdapter.IN_USE || !isBind) {
        setDark(ivLinkLight, ivLinkDark, tvNumLight, tvLinkLight)
    } else {
        setLight(ivLinkLight, ivLinkDark, tvNumLight, tvLinkLight)
    }
}

/**
 * Shows the light icon and hides the dark one with INVISIBLE, so the layout keeps its place. It
 * also colours the number badge and the caption green.
 */
fun setLight(
    lightIcon: ImageView,
    darkIcon: ImageView,
    numTxt: TextView,
    contentTxt: TextView
) {
    lightIcon.visibility = View.VISIBLE
    darkIcon.visibility = View.INVISIBLE
    numTxt.setBackgroundResource(R.drawable.shape_2bb361_circle)
    contentTxt.setTextColor(Color.parseColor("#2bb361"))
}

/**
 * Mirror of setLight: the dark icon is visible, the light icon is INVISIBLE, and the badge and
 * caption turn grey.
 */
fun setDark(
    lightIcon: ImageView,
    darkIcon: ImageView,
    numTxt: TextView,
    contentTxt: TextView
) {
    lightIcon.visibility = View.INVISIBLE
    darkIcon.visibility = View.VISIBLE
    numTxt.setBackgroundResource(R.drawable.shape_999999_circle)
    contentTxt.setTextColor(Color.parseColor("#999999"))
}

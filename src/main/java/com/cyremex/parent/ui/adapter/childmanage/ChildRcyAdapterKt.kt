@file:JvmName("ChildRcyAdapterKt")

package com.cyremex.parent.ui.adapter.childmanage

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyremex.parent.R

/**
 * Renew is always shown lit, whatever the child's status.
 */
internal fun setRenew(holder: BaseViewHolder) {
    val ivRenew = holder.getView<ImageView>(R.id.child_xufei)
    val ivRenewDark = holder.getView<ImageView>(R.id.ivChildRenewDark)
    val tvNumLight = holder.getView<TextView>(R.id.tvRenewNum)
    val tvRenewLight = holder.getView<TextView>(R.id.tvChildXufei)
    setLight(ivRenew, ivRenewDark, tvNumLight, tvRenewLight)
}

internal fun setFaceBind(holder: BaseViewHolder, openStatus: Int) {
    val ivFaceLight = holder.getView<ImageView>(R.id.ivChildScanLight)
    val ivFaceDark = holder.getView<ImageView>(R.id.ivChildScanDark)
    val tvNumLight = holder.getView<TextView>(R.id.tvFaceNum)
    val tvFaceLight = holder.getView<TextView>(R.id.tvFace)
    // Only IN_USE lights the face item. EXPIRE and NO_PAY both grey it out.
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

internal fun setLinkBind(holder: BaseViewHolder, openStatus: Int, isBind: Boolean) {
    val ivLinkLight = holder.getView<ImageView>(R.id.child_lianxiren_image)
    val ivLinkDark = holder.getView<ImageView>(R.id.ivChildLinkDark)
    val tvNumLight = holder.getView<TextView>(R.id.tvLinkNum)
    val tvLinkLight = holder.getView<TextView>(R.id.tvLink)
    // The link item is lit only when the child is IN_USE and bound. Any other status, or an
    // unbound child, greys it out.
    if (openStatus != ChildRcyAdapter.IN_USE || !isBind) {
        setDark(ivLinkLight, ivLinkDark, tvNumLight, tvLinkLight)
    } else {
        setLight(ivLinkLight, ivLinkDark, tvNumLight, tvLinkLight)
    }
}

/**
 * The light and dark icons overlap. INVISIBLE keeps the space reserved, so the row does not shift
 * when toggling.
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
    // The colour matches the shape_2bb361_circle badge.
    contentTxt.setTextColor(Color.parseColor("#2bb361"))
}

fun setDark(
    lightIcon: ImageView,
    darkIcon: ImageView,
    numTxt: TextView,
    contentTxt: TextView
) {
    lightIcon.visibility = View.INVISIBLE
    darkIcon.visibility = View.VISIBLE
    numTxt.setBackgroundResource(R.drawable.shape_999999_circle)
    // The colour matches the shape_999999_circle badge.
    contentTxt.setTextColor(Color.parseColor("#999999"))
}

/*
 * Binds Linkman items to contact rows with a relation, a name, a masked mobile, a status check box
 * and an edit button. Check-box clicks go to the listener set by setIsLinkman, and the edit area
 * opens LinkmanInformationActivity for that contact.
 */
package com.cyremex.parent.ui.adapter.childmanage

import android.os.Bundle
import android.widget.CheckBox
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyremex.library.common.ext.toStartActivity
import com.cyremex.parent.R
import com.cyremex.parent.data.response.childmanage.Linkman
import com.cyremex.parent.ui.activity.childmanage.LinkmanInformationActivity

class LinkmanRcyAdapter(
    layoutResId: Int
) :
    BaseQuickAdapter<Linkman, BaseViewHolder>(layoutResId) {

    private var islinkman: LinkmanRcyAdapter.isLinkman? = null
    fun setIsLinkman(item: isLinkman) {
        islinkman = item
    }

    companion object {

        /**
         * These are the status codes sent with a toggle. UNTRUE (10) shows as unchecked, and any
         * other status shows as checked.
         */
        val UNFALSE = 20
        val UNTRUE = 10
    }

    override fun convert(holder: BaseViewHolder, item: Linkman) {
        val mobile = item.mobile
        holder.setText(R.id.tv_relation, item.relation)
            .setText(R.id.tv_userName, item.userName)
            .setText(R.id.tv_mobile, mobile)
        val cbSelect = holder.getView<CheckBox>(R.id.cb_select)
        cbSelect.isChecked = item.status.toInt() != UNTRUE
        //如果是默认联系人
        cbSelect.isEnabled = item.delType != "00"
        // The check box has already toggled when the click listener runs, so checking it reports
        // UNFALSE and unchecking it reports UNTRUE. With no listener set, a click only changes the
        // box.
        cbSelect.setOnClickListener {
            if (islinkman != null) {
                if (cbSelect.isChecked) {
                    islinkman!!.isLinkman(item.id, LinkmanRcyAdapter.UNFALSE)
                } else {
                    islinkman!!.isLinkman(item.id, LinkmanRcyAdapter.UNTRUE)
                }
            }
        }
        val fl_redact = holder.getView<RelativeLayout>(R.id.fl_redact)
        fl_redact.setOnClickListener {
            // The bundle carries the contact id, plus iscompile set to true, to the opened screen.
            val bundle = Bundle()
            bundle.putString("id", item.id)
            bundle.putBoolean("iscompile", true)
            toStartActivity(LinkmanInformationActivity::class.java, bundle)

        }
        if (mobile.length >= 11) {
            // Only numbers of at least 11 characters are masked; a shorter one shows as it is. For
            // example, 12345678901 becomes 123****8901.
            val start = mobile.substring(0, 3)
            val end = mobile.substring(7, 11)
            holder.setText(R.id.tv_mobile, "$start****$end")
        }
    }
    /**
     * Callback that receives the contact id and the new status code.
     */
    interface isLinkman {
        fun isLinkman(id: String, status: Int)
    }
}

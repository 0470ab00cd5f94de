package com.cyremex.parent.three.call.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyremex.parent.R
import com.cyremex.parent.three.call.bean.ChartUserBean

/**
 * The remote users of a call, one item each with its video surfaces and name.
 */
class ChartUserAdapter : RecyclerView.Adapter<ChartUserAdapter.ChartUserHolder>() {
    private val mData = mutableListOf<ChartUserBean>()

    class ChartUserHolder(view: View) : RecyclerView.ViewHolder(view) {
        val surfaceFl: FrameLayout = view.findViewById<FrameLayout>(R.id.chartUserSurfaceFl)!!
        val nameTv: TextView = view.findViewById<TextView>(R.id.chartUserNameTv)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ChartUserHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.call_item_chart_user, parent, false)
    )

    override fun getItemCount() = mData.size

    override fun onBindViewHolder(holder: ChartUserHolder, position: Int) {
        val item = mData[position]
        holder.nameTv.text = item.mUserName
        val surfaces = listOfNotNull(item.mCameraSurface, item.mScreenSurface)
        // Drop surfaces of another user (recycled holder) or no longer shown; keep those already
        // here, so an update does not recreate a live surface.
        for (i in holder.surfaceFl.childCount - 1 downTo 0) {
            if (holder.surfaceFl.getChildAt(i) !in surfaces) holder.surfaceFl.removeViewAt(i)
        }
        surfaces.forEach {
            if (it.parent !== holder.surfaceFl) {
                (it.parent as? ViewGroup)?.removeView(it)
                holder.surfaceFl.addView(it, FrameLayout.LayoutParams(MATCH, MATCH))
            }
        }
    }

    /** The stored bean of uid, or a new one for it (not added until updateData). */
    fun createDataIfNull(uid: String?): ChartUserBean =
        mData.firstOrNull { it.mUserId == uid } ?: ChartUserBean().apply { mUserId = uid }

    /** Replaces the bean with the same user id, or adds it. */
    fun updateData(data: ChartUserBean, notify: Boolean) {
        val index = mData.indexOfFirst { it.mUserId == data.mUserId }
        if (index >= 0) {
            mData[index] = data
            if (notify) notifyItemChanged(index)
        } else {
            mData.add(data)
            if (notify) notifyItemInserted(mData.size - 1)
        }
    }

    fun removeData(uid: String?, notify: Boolean) {
        val index = mData.indexOfFirst { it.mUserId == uid }
        if (index < 0) return
        mData.removeAt(index)
        if (notify) notifyItemRemoved(index)
    }

    private companion object {
        const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT
    }
}

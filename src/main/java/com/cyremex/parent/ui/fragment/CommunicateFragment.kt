/*
 * Shows the call-record list for the user id stored in MMKV, backed by CommunicateViewModel.
 * initView wires pull-to-refresh, item clicks and the RecyclerView, then starts the first load
 * through onLoadRetry, which reruns whenever babyCountChange fires. Results arrive through the
 * callLog LiveData observed in onRequestSuccess, which fills the adapter or shows the empty state
 * and sets the tvTxt tip. Both load calls pass a callback that shows whatever mViewModel.tips
 * currently holds.
 */
package com.cyremex.parent.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.umeng.analytics.MobclickAgent
import com.cyremex.library.common.base.BaseDbFragment
import com.cyremex.library.common.base.getEventViewModel
import com.cyremex.library.common.ext.clickNoRepeat
import com.cyremex.library.common.ext.divider
import com.cyremex.library.common.ext.dp
import com.cyremex.library.common.ext.getColorExt
import com.cyremex.library.common.ext.getMmkv
import com.cyremex.library.common.ext.grid
import com.cyremex.library.common.ext.loadListSuccess
import com.cyremex.library.common.ext.loadMore
import com.cyremex.library.common.ext.refresh
import com.cyremex.library.common.ext.toStartActivity
import com.cyremex.library.common.util.decoration.DividerOrientation
import com.cyremex.library.net.entity.base.LoadStatusEntity
import com.cyremex.parent.R
import com.cyremex.parent.data.response.calllog.CallLog.CallList
import com.cyremex.parent.databinding.FragmentNav1CommunicateBinding
import com.cyremex.parent.ui.activity.CommunicateDetialWithMapActivity
import com.cyremex.parent.ui.activity.MainActivity
import com.cyremex.parent.ui.viewmodel.CommunicateViewModel

class CommunicateFragment : BaseDbFragment<CommunicateViewModel, FragmentNav1CommunicateBinding>() {

    /**
     * Read once when the fragment is constructed, defaulting to an empty string, so a later change
     * to the stored userId is not seen by this instance.
     */
    var userid = getMmkv().getString("userId", "")

    /**
     * Binds one CallList per row of item_communi_record.
     */
    private val communicateRecordAdapter= object : BaseQuickAdapter<CallList, BaseViewHolder>(R.layout.item_communi_record) {
        override fun convert(holder: BaseViewHolder, item: CallList) {
            // type 10 sets the video icon and 20 the phone icon; any other value sets no icon
            // here, and a non-numeric string makes toInt throw.
            when (item.type.toInt()) {
                10 -> holder.getView<ImageView>(R.id.ivImage).setImageResource(R.mipmap.communicate_video)
                20-> holder.getView<ImageView>(R.id.ivImage).setImageResource(R.mipmap.communicate_phone)
            }
            // status 10 gives dark name text and 20 red; other values leave the colour unchanged.
            when (item.status.toInt()){
                10 -> holder.getView<TextView>(R.id.tvName).setTextColor(Color.parseColor("#0A0A0A"))
                20-> holder.getView<TextView>(R.id.tvName).setTextColor(Color.parseColor("#FF0606"))
            }
            // For example, babyName "A" and relationName "B" display as "A 与 B".
            holder.getView<TextView>(R.id.tvName).text="${item.babyName} 与 ${item.relationName}"
            holder.getView<TextView>(R.id.tvTime).text="${item.callTime} ${item.callDuration}"
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        MobclickAgent.onEvent(activity,"thjl")
        mDataBind.click = ClickProxy()
        mDataBind.viewmodel = mViewModel
        mDataBind.customToolbar.setCenterTitle(R.string.bottom_title_read)
        // A pull-down reloads with 0 as the extra argument, and the callback shows the current
        // tips; load-more does nothing.
        mDataBind.listSmartRefresh.refresh {
            mViewModel.getCallLogList(userid.toString(),0){
                mDataBind.tvTxt.visibility=View.VISIBLE
                mDataBind.tvTxt.text = Html.fromHtml(mViewModel.tips)
            }
        }.loadMore {

        }
        communicateRecordAdapter.setOnItemClickListener { adapter, view, position ->
            view.clickNoRepeat {
                val bundle = Bundle()
                // The row's id is passed under the key "id" to the detail activity.
                val communicateDetailEntity = adapter.data[position] as CallList
                bundle.putString("id",communicateDetailEntity.id)
                toStartActivity(CommunicateDetialWithMapActivity::class.java,bundle)
            }
        }
        // Starts the first load before the list is set up; rows reach the adapter later through
        // the callLog observer.
        onLoadRetry()
        //初始化recyclerView
        mDataBind.recyclerView.grid(1).divider {
            orientation = DividerOrientation.HORIZONTAL
            setDivider(1.dp)
            setColor(getColorExt(R.color.ECECEC))
            setEndVisible(true)
        }.adapter=communicateRecordAdapter
        // Any change in baby count reloads the list.
        getEventViewModel().babyCountChange.observeInFragment(this, Observer {
            onLoadRetry()
        })
    }

    override fun onRequestSuccess() {
        mViewModel.callLog.observe(this, Observer {
            // A null or empty list shows the empty UI and ends refresh with no more data;
            // otherwise loadListSuccess receives the refresh layout.
            if (it.callList.isNullOrEmpty()) {
                showEmptyUi()
                mDataBind.listSmartRefresh.finishRefresh()
                mDataBind.listSmartRefresh.finishLoadMoreWithNoMoreData()
            } else {
                showSuccessUi()
                communicateRecordAdapter.loadListSuccess(it.callList?.toMutableList(), mDataBind.listSmartRefresh)
            }
            // The tip is hidden only when both unOpen and expired are null or empty.
            if(it.unOpen.isNullOrEmpty()&&it.expired.isNullOrEmpty()){
                mDataBind.tvTxt.visibility=View.GONE
            }
            // Only the first entry's babyName is used. Because expired is checked after this, its
            // tip replaces this one when both lists have entries.
            if(!it.unOpen.isNullOrEmpty()){
                mDataBind.tvTxt.visibility=View.VISIBLE
                mViewModel.notOpen(it.unOpen!![0].babyName)
                mDataBind.tvTxt.text =Html.fromHtml(mViewModel.tips)
            }
            if(!it.expired.isNullOrEmpty()){
                mDataBind.tvTxt.visibility=View.VISIBLE
                mViewModel.expired(it.expired!![0].babyName)
                mDataBind.tvTxt.text = Html.fromHtml(mViewModel.tips)
            }
        })
    }



    override fun onRequestEmpty(loadStatus: LoadStatusEntity) {
        // An empty response also ends the refresh and marks that there is no more data.
        super.onRequestEmpty(loadStatus)
        mDataBind.listSmartRefresh.finishRefresh()
        mDataBind.listSmartRefresh.finishLoadMoreWithNoMoreData()
    }

    override fun getLoadingView(): View {
        // The list itself serves as the loading view.
        return mDataBind.recyclerView
    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this)  //初始化状态栏
            .statusBarDarkFont(true)//状态栏字体为深色
            .titleBar(mDataBind.customToolbar)
            .init()
        MobclickAgent.onResume(activity)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(activity)
    }

    override fun onLoadRetry() {
        // Same load as a refresh but without the extra argument.
        mViewModel.getCallLogList(userid.toString()){
            mDataBind.tvTxt.visibility=View.VISIBLE
            mDataBind.tvTxt.text =Html.fromHtml(mViewModel.tips)
        }
    }

    inner class ClickProxy {
        /**
         * Casts the host to MainActivity, so this throws if the fragment is hosted by any other
         * activity.
         */
        fun toBabyManage() {
            (activity as MainActivity).toChildManage()
        }

    }
}

/*
 * Lists the family members of the user whose id is stored in MMKV. onLoadRetry asks the view model
 * for the list. It runs from initView and again from onRestart. The observer set in
 * onRequestSuccess hands each result to the adapter, which also ends the refresh layout's state.
 * Tapping a row or its edit icon opens FamilyInformationActivity with that member's userId and
 * iscompile set to true. The toolbar menu item opens the same screen with no extras.
 */
package com.cyremex.parent.ui.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.umeng.analytics.MobclickAgent
import com.cyremex.library.common.base.BaseDbActivity
import com.cyremex.library.common.ext.clickNoRepeat
import com.cyremex.library.common.ext.divider
import com.cyremex.library.common.ext.dp
import com.cyremex.library.common.ext.getColorExt
import com.cyremex.library.common.ext.grid
import com.cyremex.library.common.ext.initBack
import com.cyremex.library.common.ext.loadListSuccess
import com.cyremex.library.common.ext.loadMore
import com.cyremex.library.common.ext.mmkv
import com.cyremex.library.common.ext.refresh
import com.cyremex.library.common.ext.toStartActivity
import com.cyremex.library.common.util.decoration.DividerOrientation
import com.cyremex.library.net.entity.base.LoadStatusEntity
import com.cyremex.parent.R
import com.cyremex.parent.data.response.family.Family
import com.cyremex.parent.databinding.ActivityFamilylistBinding
import com.cyremex.parent.ui.viewmodel.FamilyViewModel

/**
 * 家庭成员列表
 */
class FamilyActivity : BaseDbActivity<FamilyViewModel, ActivityFamilylistBinding>() {

   /**
    * Binds each Family to an item_family row, showing the name and a masked phone number.
    */
   private val familyAdapter = object : BaseQuickAdapter<Family, BaseViewHolder>(R.layout.item_family){
            override fun convert(holder: BaseViewHolder, item: Family) {
                val mobile: String? = item.mobile
                holder.getView<TextView>(R.id.tvUserName).text = item.userName
                // A shorter, null or empty mobile is shown as it is, so a reused row keeps no old number.
                if ((mobile?.length ?: 0) >= 11) {
                    // 隐藏手机号中间四位
                    val start = mobile?.substring(0, 3)
                    // "12345678901" becomes "123****8901".
                    val end = mobile?.substring(7, 11)
                    holder.setText(R.id.tvPhoneNum, "${start}****${end}")
                } else {
                    holder.setText(R.id.tvPhoneNum, mobile)
                }
                // The edit icon opens the same screen as a row tap, with the same userId and
                // iscompile extras.
                holder.getView<ImageView>(R.id.ivEdit)
                    .setOnClickListener {
                        val bundle = Bundle()
                        bundle.putString("userId", item.userId)
                        bundle.putBoolean("iscompile", true)
                        toStartActivity(FamilyInformationActivity::class.java, bundle)
                    }
            }

        }

   /**
    * The id is read once, when the activity is constructed. A later change to the stored value is
    * not seen by this instance.
    */
   private val userId: String = "${mmkv.getString("userId","")}"

    override fun initView(savedInstanceState: Bundle?) {
        MobclickAgent.onEvent(this, "jtcy")
        mToolbar.initBack("家庭成员") {
            finish()
        }
        // Pull-to-refresh passes 0 as the second argument, while onLoadRetry relies on that
        // parameter's default.
        mDataBind.listSmartRefresh
            .refresh {
                mViewModel.getListData(userId,0)
            }.loadMore {
            }
        familyAdapter.setOnItemClickListener { adapter, view, position ->
            view.clickNoRepeat {
                val item=adapter.getItem(position) as Family
                val bundle = Bundle()
                bundle.putString("userId",item.userId)
                bundle.putBoolean("iscompile", true)
                toStartActivity(FamilyInformationActivity::class.java, bundle)
            }
        }
        onLoadRetry()
        // Shows a single column with 1dp horizontal dividers between rows.
        mDataBind.recyclerView
            .grid(1)
            .divider {
                setColor(getColorExt(R.color.ECECEC))
                setDivider(1.dp)
                setOrientation(DividerOrientation.HORIZONTAL)
            }
            .setAdapter(familyAdapter)
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
    }
    override fun onLoadRetry() {
        mViewModel.getListData(userId)
    }

    /**
     * An empty result ends both the refresh state and the load-more state, and marks that no more
     * data exists so the footer stops loading.
     */
    override fun onRequestEmpty(loadStatus: LoadStatusEntity) {
        mDataBind.listSmartRefresh.finishRefresh()
        mDataBind.listSmartRefresh.finishLoadMoreWithNoMoreData()
        super.onRequestEmpty(loadStatus)
    }

    /**
     * Supplies llBj as the view the base class uses for its loading states.
     */
    override fun getLoadingView(): View = mDataBind.llBj

    /**
     * Each emitted list is copied into a mutable list and passed to loadListSuccess together with
     * the refresh layout.
     */
    override fun onRequestSuccess() {
        mViewModel.familylist.observe(this) {
            val familyList = it.toMutableList()
            familyAdapter.loadListSuccess(
                familyList,
                mDataBind.listSmartRefresh
            )
        }
        super.onRequestSuccess()
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only a failure of the "userFamily/all" request switches to the empty UI. Every error
        // still reaches the base handling afterwards.
        when (loadStatus.requestCode) {
            "userFamily/all" -> {
                showEmptyUi()
            }
        }
        super.onRequestError(loadStatus)
    }


    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.add_child_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Opens FamilyInformationActivity with no bundle, unlike the row and edit-icon paths,
            // which pass userId and iscompile.
            R.id.child_menu -> {
                toStartActivity(FamilyInformationActivity::class.java)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * When the activity comes back to the foreground, it empties the adapter and requests the list
     * again, so the list shows any change made while it was stopped.
     */
    override fun onRestart() {
        familyAdapter.data.clear()
        familyAdapter.notifyDataSetChanged()
        onLoadRetry()
        super.onRestart()
    }

}

/*
 * Lists a child's contacts and lets the parent toggle each one or open a screen to add one. The
 * avatar, name and babyId come from the launching Intent. babyId then keys each list load through
 * LinkmanViewModel.getData, whether from start-up, retry, pull-to-refresh or onRestart. When the
 * list LiveData emits, initRcy builds a fresh single-column adapter. The adapter's toggle callback
 * goes to mViewModel.show, and a success is confirmed by a toast.
 */
package com.cyremex.parent.ui.activity.childmanage

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.umeng.analytics.MobclickAgent
import com.cyremex.library.common.base.BaseDbActivity
import com.cyremex.library.common.ext.getColorExt
import com.cyremex.library.common.ext.divider
import com.cyremex.library.common.ext.getDp
import com.cyremex.library.common.ext.grid
import com.cyremex.library.common.ext.initBack
import com.cyremex.library.common.ext.load
import com.cyremex.library.common.ext.loadListSuccess
import com.cyremex.library.common.ext.loadMore
import com.cyremex.library.common.ext.refresh
import com.cyremex.library.common.ext.showDialogMessage
import com.cyremex.library.common.ext.toStartActivity
import com.cyremex.library.common.util.decoration.DividerOrientation
import com.cyremex.library.net.entity.base.LoadStatusEntity
import com.cyremex.parent.R
import com.cyremex.parent.data.response.childmanage.Linkman
import com.cyremex.parent.databinding.ActivityLinkmanBinding
import com.cyremex.parent.ui.adapter.childmanage.LinkmanRcyAdapter
import com.cyremex.parent.ui.viewmodel.childmanage.LinkmanViewModel
import com.hjq.toast.ToastUtils

class LinkmanActivity : BaseDbActivity<LinkmanViewModel, ActivityLinkmanBinding>() {

    var babyId=""

    override fun initView(savedInstanceState: Bundle?) {
        MobclickAgent.onEvent(this,"linkman")
        val bundle = intent.extras
        if (bundle != null) {
            val icon = bundle.getString("icon")
            val babyName = bundle.getString("babyName")
            // The template always yields a String, so a missing babyId becomes the text "null"
            // rather than a Kotlin null.
            babyId = "${bundle.getString("babyId")}"
            mDataBind.ivAvatar.load(icon)
            mDataBind.tvName.text=babyName
            // The first load runs only when the Intent carries extras.
            onLoadRetry()
        }
        initToolbar()
        mDataBind.listSmartRefresh.apply {
            refresh{
                // Refresh passes 0 as a second argument, unlike onLoadRetry and onRestart;
                // load-more does nothing here.
                mViewModel.getData(babyId,0)
            }.loadMore {

            }
        }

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
        mViewModel.getData(babyId)
    }

    private fun initRcy(list:MutableList<Linkman>){
        // Each emission builds a new adapter and hands the list to loadListSuccess, which also
        // receives the refresh layout.
        val adapter = LinkmanRcyAdapter(R.layout.linkmain_rcy_item)
        adapter.loadListSuccess(list, mDataBind.listSmartRefresh)
        mDataBind.linkmanRcy.apply {
            grid(1)
            divider {
                setColor(getColorExt(R.color.ECECEC))
                setDivider(getDp(1))
                setMargin(15,15)
                setOrientation(DividerOrientation.HORIZONTAL)
            }

        }
        mDataBind.linkmanRcy.adapter = adapter
        // Forwards a row's contact id and status to mViewModel.show; show's LiveData then triggers
        // the toast registered in onRequestSuccess.
        adapter.setIsLinkman(object : LinkmanRcyAdapter.isLinkman{
            override fun isLinkman(id: String, status:Int) {
                mViewModel.show(id, status)
            }

        })
    }

    override fun onRequestEmpty(loadStatus: LoadStatusEntity) {
        // Both the refresh and load-more indicators are stopped, and load-more is marked
        // exhausted, before the base class handles the empty state.
        mDataBind.listSmartRefresh.finishRefresh()
        mDataBind.listSmartRefresh.finishLoadMoreWithNoMoreData()
        super.onRequestEmpty(loadStatus)
    }

    override fun getLoadingView(): View {
        // Supplies llBj as the view the base class uses for loading states.
        return mDataBind.llBj
    }

    override fun onRequestSuccess() {
        mViewModel.linkmanListData.observe(this){
            initRcy(it as MutableList<Linkman>)
        }
        mViewModel.show.observe(this){
            ToastUtils.show("更改成功")
        }


    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only these two request paths show their error in a dialog; any other code is ignored.
        when(loadStatus.requestCode){
            "/babyContacts/show"->{showDialogMessage(loadStatus.errorMessage)}
            "babyContacts/all"->{showDialogMessage(loadStatus.errorMessage)}
        }
    }

    private fun initToolbar(){
        mToolbar.initBack("联系人管理") {
            finish()
        }
        mToolbar.setBackgroundColor(getColorExt(R.color.white))
        mToolbar.setCenterTitleColor(Color.BLACK)

    }

    @SuppressLint("UseSupportActionBar")
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Item id 0 has an icon and no title and is always shown in the toolbar;
        // onOptionsItemSelected matches this id.
        menu?.add(0, 0, 0, "")?.setIcon(R.mipmap.tiajia)
            ?.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // 添加
            0 -> {
                val bundle= Bundle()
                bundle.putString("babyId",babyId)
                toStartActivity(LinkmanInformationActivity::class.java,bundle)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRestart() {
        // Reloads whenever the activity comes back from stopped, such as after the add screen
        // closes, so the list is current.
        mViewModel.getData(babyId)
        super.onRestart()
    }
}

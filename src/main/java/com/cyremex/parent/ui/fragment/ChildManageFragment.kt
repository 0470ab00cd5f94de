/*
 * Shows the user's babies in a pull-to-refresh list, shows a hint when there are none, and sends
 * taps on a card to the detail, face-binding, contacts or payment screens. Loading starts from
 * onLoadRetry or a pull-to-refresh, both calling mViewModel.getBabyList with userId, and the
 * babyListData observer fills the adapter or shows the empty state. A babyInfoEvent reloads the
 * list. The child-click listener stores the tapped baby in currentChild, and permissionSuccess
 * reads it to open face binding once permissions are granted.
 */
package com.cyremex.parent.ui.fragment

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer

import com.gyf.immersionbar.ImmersionBar
import com.umeng.analytics.MobclickAgent
import com.cyremex.library.common.base.eventViewModel
import com.cyremex.library.common.base.BaseDbFragment
import com.cyremex.library.common.ext.loadListSuccess
import com.cyremex.library.common.ext.loadMore
import com.cyremex.library.common.ext.refresh
import com.cyremex.library.common.ext.getColorExt
import com.cyremex.library.common.ext.toStartActivity
import com.cyremex.library.common.ext.logI
import com.cyremex.library.common.ext.mmkv
import com.cyremex.library.common.ext.grid
import com.cyremex.library.common.util.Contants
import com.cyremex.library.net.entity.base.LoadStatusEntity
import com.cyremex.parent.R
import com.cyremex.parent.data.response.childmanage.Baby
import com.cyremex.parent.databinding.FragmentNav2ChildManageBinding
import com.cyremex.parent.three.h5.H5FaceActivity
import com.cyremex.parent.ui.activity.childmanage.ChildInformationActivity
import com.cyremex.parent.ui.activity.childmanage.LinkmanActivity
import com.cyremex.parent.ui.activity.childmanage.PaymentActivity
import com.cyremex.parent.ui.adapter.childmanage.ChildRcyAdapter
import com.cyremex.parent.ui.viewmodel.childmanage.BabyManageViewModel

/**
 *  宝宝管理页：展示宝宝列表，无数据时显示提示，
 *  并提供续费、人脸绑定和联系人入口
 */
class ChildManageFragment : BaseDbFragment<BabyManageViewModel,
        FragmentNav2ChildManageBinding>() {

    var childRcyAdapter = ChildRcyAdapter(R.layout.child_rcy_item)
    /**
     * Read once when the fragment is constructed, with Contants.USERID as the fallback, so a later
     * change in storage is not seen by this instance.
     */
    val userId = mmkv.getString("userId", Contants.USERID)
    /**
     * The baby from the last child-view tap, kept so permissionSuccess still knows which baby to
     * open after the permission dialog.
     */
    private var currentChild: Baby? = null
    override fun initView(savedInstanceState: Bundle?) {
        MobclickAgent.onEvent(activity,"bbgl")
        mDataBind.customToolbar.setCenterTitle(R.string.bottom_title_paper)
        // Pull-to-refresh passes an extra 0 that onLoadRetry does not pass, and it skips the null
        // check on userId. The load-more callback is empty.
        mDataBind.listSmartRefresh.refresh {
            mViewModel.getBabyList(userId,0)
        }.loadMore {  }

        mDataBind.customToolbar.setBackgroundColor(getColorExt(R.color.colorWhite))
        mDataBind.customToolbar.setCenterTitleColor(Color.BLACK)
        initRcy()
        // Both the support action bar and setHasOptionsMenu(true) are needed before the fragment's
        // onCreateOptionsMenu is called.
        mActivity.setSupportActionBar(mDataBind.customToolbar.baseToolBar)
        setHasOptionsMenu(true)
        // Issues the first load as soon as the view is set up.
        onLoadRetry()

    }

    /**
     * Besides the base handling, shows the hint and stops the refresh layout, marking it as having
     * no more data.
     */
    override fun onRequestEmpty(loadStatus: LoadStatusEntity) {
        super.onRequestEmpty(loadStatus)
        mDataBind.tvHint.visibility=View.VISIBLE
        mDataBind.listSmartRefresh.finishRefresh()
        mDataBind.listSmartRefresh.finishLoadMoreWithNoMoreData()
    }


    override fun initObserver() {
        logI("initObserver",this::class.java.simpleName)
        mViewModel.babyListData.observe(this, Observer {
                // The adapter is still given the empty list so that cards from an earlier load do
                // not stay on screen under the hint.
                if (it.isEmpty()){
                    mDataBind.tvHint.visibility=View.VISIBLE
                    childRcyAdapter.setNewInstance(it.toMutableList())
                    this.showEmptyUi()
                    mDataBind.listSmartRefresh.finishRefresh()
                    mDataBind.listSmartRefresh.finishLoadMoreWithNoMoreData()
                }else{
                    mDataBind.tvHint.visibility=View.GONE
                    childRcyAdapter.loadListSuccess(it.toMutableList(), mDataBind.listSmartRefresh)
                }
        })


        /**
         * 宝宝信息变更时重新加载列表
         */
        eventViewModel.babyInfoEvent.observeInFragment(this, Observer  {
            // Reloads from the server rather than patching the changed item in place.
            onLoadRetry()
        })

    }

    fun initRcy(){

        mDataBind.childRcy.apply {
            // A grid with one column, so cards stack as a single list.
            grid(1)
            adapter=childRcyAdapter
        }

        // The whole card opens the detail screen with both userId and babyId.
        childRcyAdapter.setOnItemClickListener { adapter, view, position ->
            var baby=adapter.data[position] as Baby
            var bundle = Bundle()
            bundle.putString("userId",userId)
            bundle.putString("babyId",baby.babyId)
            toStartActivity(ChildInformationActivity::class.java, bundle) }

        // Each action has a container and a text id, so a tap on either one reaches the child
        // click listener.
        childRcyAdapter.addChildClickViewIds(R.id.cl_xvfei, R.id.tvChildXufei,
            R.id.cl_bangding, R.id.tvFace, R.id.cl_lianxiren, R.id.tvLink)
        childRcyAdapter.setOnItemChildClickListener { adapter, view, position ->
            currentChild = adapter.getItem(position) as Baby
            when (view.id) {
                R.id.cl_bangding, R.id.tvFace -> {
                    // Face binding opens only when openStatus is IN_USE; for any other value the tap
                    // is ignored.
                    if (currentChild!!.openStatus.toInt() == ChildRcyAdapter.IN_USE) {
                        // Camera and storage permissions are checked first. If any is missing,
                        // they are requested with code 100 and the face screen is not opened here.
                        val permission = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE)
                        if (checkPermissions(permission)) {
                            toStartActivity(H5FaceActivity::class.java, bundleOf("babyId" to currentChild!!.babyId))
                        } else {
                            requestPermission(permission, 100)
                        }
                    } else {
                        // Only leaves the listener lambda. Nothing else is done for this tap.
                        return@setOnItemChildClickListener
                    }
                }

                R.id.cl_lianxiren, R.id.tvLink-> {
                    // Contacts need both openStatus IN_USE and bind to be true. Otherwise the tap does
                    // nothing.
                    if (currentChild!!.openStatus.toInt() == ChildRcyAdapter.IN_USE && currentChild!!.bind){
                        var bundle = Bundle()
                        bundle.putString("icon",currentChild!!.icon)
                        bundle.putString("babyName",currentChild!!.babyName)
                        bundle.putString("babyId",currentChild!!.babyId)
                        toStartActivity(LinkmanActivity::class.java, bundle)
                    }
                }

                // Renewal has no openStatus or bind check, so it opens for a baby in any state,
                // and it also passes expireDate.
                R.id.cl_xvfei, R.id.tvChildXufei -> {
                    var bundle = Bundle()
                    bundle.putString("icon",currentChild!!.icon)
                    bundle.putString("babyName",currentChild!!.babyName)
                    bundle.putString("babyId",currentChild!!.babyId)
                    bundle.putString("expireDate",currentChild!!.expireDate)
                    toStartActivity(PaymentActivity::class.java, bundle)
                }
            }
        }
    }

    /**
     * Ignores requestCode and opens face binding for currentChild, the baby from the most recent
     * tap.
     */
    override fun permissionSuccess(requestCode: Int) {
        if (currentChild!=null ){
            toStartActivity(H5FaceActivity::class.java, bundleOf("babyId" to currentChild!!.babyId))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        logI("onCreateOptionsMenu",this::class.java.simpleName)
        inflater.inflate(R.menu.add_child_menu, menu)

    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        logI("onOptionsItemSelected",this::class.java.simpleName)
        // The intent is built for every menu item but started only for child_menu. It carries no
        // extras, unlike the item click, which passes userId and babyId.
        var intent = Intent(mActivity, ChildInformationActivity::class.java)
        if (item.itemId == R.id.child_menu) {
            mActivity.startActivity(intent) }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Re-applied on every resume: dark status-bar icons, with titleBar keeping the toolbar
        // clear of the status bar.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(mDataBind.customToolbar)
            .init()
        // Paired with MobclickAgent.onPause in onPause to record the page session.
        MobclickAgent.onResume(activity)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(activity)
    }

    /**
     * The recycler view is the area the base class uses for loading states.
     */
    override fun getLoadingView(): View {
        return mDataBind.childRcy
    }

    override fun onLoadRetry() {
        if (userId!=null){
            // If no userId is stored, no request is made and the list stays as it is.
            mViewModel.getBabyList(userId)
        }

    }

}

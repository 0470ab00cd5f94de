/*
 * Hosts the main tabbed screen: a ViewPager2 filled by MainAdapter shows one page per
 * bottom-navigation item. Swiping is disabled, so pages change only through the navigation
 * listener. Each selection first restores all three default icons, then applies the checked icon
 * and jumps to the matching page without animation. JPush is initialized here, and the
 * child-management tab is selected both on start and by toChildManage.
 */
package com.cyremex.parent.ui.activity

import android.os.Bundle
import cn.jpush.android.api.JPushInterface
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.umeng.analytics.MobclickAgent
import com.cyremex.library.common.base.BaseDbActivity
import com.cyremex.parent.R
import com.cyremex.parent.databinding.ActivityMainBinding
import com.cyremex.parent.ui.adapter.MainAdapter
import com.cyremex.parent.ui.viewmodel.TestViewModel

class MainActivity : BaseDbActivity<TestViewModel, ActivityMainBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        MobclickAgent.onEvent(this, "main")
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
        mToolbar.setCenterTitle(R.string.bottom_title_read)
        mDataBind.mainViewPager.adapter = MainAdapter(this)
        // Keeps every adapter page alive offscreen, so switching tabs does not recreate them.
        mDataBind.mainViewPager.offscreenPageLimit =
            mDataBind.mainViewPager.adapter!!.itemCount
        mDataBind.mainViewPager.isUserInputEnabled = false
        // Clearing the tint lets the mipmap icons show their own colors, which the
        // checked/unchecked icon swap depends on.
        mDataBind.mainNavigation.itemIconTintList = null
        mDataBind.mainNavigation.setOnNavigationItemSelectedListener(listener)
        // Set after the listener is attached, so the listener runs and opens PAGE_TWO with its
        // checked icon on start.
        mDataBind.mainNavigation.selectedItemId = R.id.navigationChildManage
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this);
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this);
    }
    private val listener = BottomNavigationView.OnNavigationItemSelectedListener {
        //每次切换先恢复默认
        resetToDefaultIcon()
        when (it.itemId) {
            R.id.navigationCommunicate -> {
                it.setIcon(R.mipmap.nav_communicate_checked)
                mDataBind.mainViewPager.setCurrentItem(MainAdapter.PAGE_ONE, false)
            }
            R.id.navigationChildManage -> {
                it.setIcon(R.mipmap.nav_child_manage_checked)
                mDataBind.mainViewPager.setCurrentItem(MainAdapter.PAGE_TWO, false)
            }
            R.id.navigationUser -> {
                it.setIcon(R.mipmap.nav_user_checked)
                mDataBind.mainViewPager.setCurrentItem(MainAdapter.PAGE_THREE, false)
            }

        }
        // Returning true marks the tapped item as selected.
        return@OnNavigationItemSelectedListener true
    }

    private fun resetToDefaultIcon() {
        mDataBind.mainNavigation.menu.apply {
            findItem(R.id.navigationCommunicate).setIcon(R.mipmap.nav_communicate)
            findItem(R.id.navigationChildManage).setIcon(R.mipmap.nav_child_manage)
            findItem(R.id.navigationUser).setIcon(R.mipmap.nav_user)
        }
    }
     /**
      * Public so other code can switch tabs. Going through selectedItemId runs the listener, which
      * keeps the icon and the page in step.
      */
     fun toChildManage(){
         mDataBind.mainNavigation.selectedItemId = R.id.navigationChildManage

     }

    override fun showToolBar() =false
}

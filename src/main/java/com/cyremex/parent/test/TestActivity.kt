/*
 * Test launch pad whose buttons each open another activity. Clicks are wired in onBindViewClick
 * through two setOnclickNoRepeat groups, and each group picks its branch from the clicked view's
 * id. The H5 branches hand ScrollViewActivity a Bundle carrying ToUrl and Title.
 */
package com.cyremex.parent.test

import android.os.Bundle
import com.cyremex.library.common.base.BaseDbActivity
import com.cyremex.library.common.base.BaseViewModel
import com.cyremex.library.common.ext.setOnclickNoRepeat
import com.cyremex.library.common.ext.toStartActivity
import com.cyremex.parent.R
import com.cyremex.parent.databinding.ActivityTestBinding
import com.cyremex.parent.three.call.WaitConnectingActivity
import com.cyremex.parent.three.h5.H5Manage
import com.cyremex.parent.three.h5.H5cameraActivity
import com.cyremex.parent.three.h5.ScrollViewActivity
import com.cyremex.parent.ui.activity.LoginActivity
import com.cyremex.parent.ui.activity.TextPayListActivity

/**
 * layoutId is supplied as a constructor default that overrides the base property.
 */
class TestActivity(override val layoutId: Int = R.layout.activity_test):
    BaseDbActivity<BaseViewModel, ActivityTestBinding>() {
    /**
     * Nothing to set up here; all behaviour lives in the click handlers.
     */
    override fun initView(savedInstanceState: Bundle?) {

    }


    override fun onBindViewClick() {
        // All views listed share one handler, and the when below chooses what to start by view id.
        setOnclickNoRepeat(mDataBind.loginBtn,mDataBind.toCallPage,mDataBind.testListBtn,mDataBind.btnCamera,mDataBind.toTextPay){
            when (it.id) {
                R.id.loginBtn->{//跳转至登录界面
                    toStartActivity(LoginActivity::class.java)
                }
                R.id.toCallPage->{//测试视频通话
                    toStartActivity(WaitConnectingActivity::class.java)
                }
                R.id.btnCamera->{//h5调用相机的方法
                    toStartActivity(H5cameraActivity::class.java)
                }
                R.id.toTextPay->{
                    toStartActivity(TextPayListActivity::class.java)
                }
            }
        }

        // Second group with the same pattern; two of its branches build a Bundle before launching.
        setOnclickNoRepeat(mDataBind.toFace,mDataBind.toPageManager,mDataBind.checkBrowser){
            when (it.id) {
                R.id.toFace->{//测试跳转入h5 录入人脸信息
                    val bundle = Bundle()
                    // Passes the target URL and a title under the ToUrl and Title keys, the same
                    // pair the checkBrowser branch uses.
                    bundle.putString("ToUrl", H5Manage.TO_BABY_FACE)
                    bundle.putString("Title", "人脸扫描录入")
                    toStartActivity(ScrollViewActivity::class.java, bundle)
                }
                R.id.toPageManager->{//测试页面管理者
                    toStartActivity(TestPageManageActivity::class.java)
                }
                R.id.checkBrowser->{//测试网页检测
                    val bundle = Bundle()
                    // Same key pair as the face branch, but with a fixed URL instead of an
                    // H5Manage constant.
                    bundle.putString("ToUrl", "https://liulanmi.com/core")
                    bundle.putString("Title", "内核检测")
                    toStartActivity(ScrollViewActivity::class.java, bundle)
                }
            }


        }
    }

    /**
     * Returns false so this screen asks for no toolbar.
     */
    override fun showToolBar(): Boolean {
        return false
    }

}

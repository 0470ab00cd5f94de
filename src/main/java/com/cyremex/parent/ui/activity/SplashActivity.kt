/*
 * Routes the app at launch by reading the "isLogin" flag from MMKV: the main screen opens when it
 * is true, the login screen otherwise. The splash finishes itself in both cases, so back does not
 * return to it, and it shows no toolbar.
 */
package com.cyremex.parent.ui.activity

import android.os.Build
import android.os.Bundle
import android.view.WindowManager

import androidx.annotation.LayoutRes

import com.cyremex.library.common.base.BaseDbActivity
import com.cyremex.library.common.base.BaseViewModel
import com.cyremex.library.common.ext.mmkv
import com.cyremex.library.common.ext.toStartActivity
import com.cyremex.parent.R
import com.cyremex.parent.databinding.ActivitySplashBinding

class SplashActivity(@LayoutRes override val layoutId: Int = R.layout.activity_splash) :
        BaseDbActivity<BaseViewModel, ActivitySplashBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        // On KitKat and later the navigation bar is made translucent over the splash layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        // A missing key reads as false, so a fresh install goes to login.
        if (mmkv.getBoolean("isLogin", false)) {
            jumpToMainActivity()
        } else {
            toStartActivity(LoginActivity::class.java)
            finish()
        }
    }
    //界面跳转
    private fun jumpToMainActivity() {
        toStartActivity(MainActivity::class.java)
        finish()
    }

    override fun showToolBar(): Boolean {
        return false
    }
}

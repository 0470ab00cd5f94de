/*
 * Sets up process-wide libraries at start-up: MMKV, which must be initialised before the mmkv
 * getter is read, the toast helper, and the classic header and footer every SmartRefreshLayout
 * gets by default.
 */
package com.cyremex.parent

import com.cyremex.library.common.base.BaseApplication
import com.hjq.toast.ToastUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV

class App : BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        MMKV.initialize(this)
        ToastUtils.init(this)
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
    }
}

package com.cyremex.parent.three.h5

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.cyremex.library.common.base.BaseDbActivity
import com.cyremex.library.common.ext.initBack
import com.cyremex.parent.databinding.ActivityWebviewProtocolBinding
import com.cyremex.parent.ui.viewmodel.TestViewModel
import com.ycbjie.webviewlib.InterWebListener

/**
 * Web page screen: shows the page at extra H5Manage.ToUrl under the title in extra H5Manage.Title.
 */
class ScrollViewActivity : BaseDbActivity<TestViewModel, ActivityWebviewProtocolBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        initWebPage(intent.getStringExtra(H5Manage.Title) ?: "", intent.getStringExtra(H5Manage.ToUrl) ?: "")
    }
}

/**
 * Shared by the web page screens (each extends BaseDbActivity directly, as the base reads its
 * type arguments from the direct superclass): back arrow with the title, the progress bar until
 * the page has loaded, and the WebView destroyed with the screen.
 */
internal fun BaseDbActivity<*, ActivityWebviewProtocolBinding>.initWebPage(title: String, url: String) {
    mToolbar.initBack(title) { finish() }
    val webView = mDataBind.webView
    webView.settings.javaScriptEnabled = true
    mDataBind.progress.show()
    val listener = object : InterWebListener {
        override fun hindProgressBar() {
            mDataBind.progress.hide()
        }

        override fun showErrorView(type: Int) {}
        override fun showTitle(title: String) {}
        override fun startProgress(newProgress: Int) {}
    }
    webView.x5WebChromeClient.setWebListener(listener)
    webView.x5WebViewClient.setWebListener(listener)
    webView.loadUrl(url)
    lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) webView.destroy()
    })
}

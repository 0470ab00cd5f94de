/*
 * Hosts a bundled web page that can ask the phone for a photo. The activity is exposed to the
 * page's JavaScript as "Aine". pictureSelDialog stores the name of a page callback, checks camera
 * and storage permissions and shows a popup offering camera, album or cancel. AcquirePhoto starts
 * the chosen screen, and onActivityResult calls the stored callback with the camera URI or the
 * album file path as a quoted string. JavaScript is turned off in onStop and back on in onStart
 * and before each result is written back.
 */
package com.cyremex.parent.three.h5

import android.Manifest
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.widget.Button
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.smtt.sdk.ValueCallback
import com.cyremex.library.common.ext.hideOffKeyboard
import com.cyremex.parent.R
import com.cyremex.parent.databinding.ActivityH5cameraBinding
import com.cyremex.parent.three.base.BaseThreeActivity
import com.cyremex.parent.ui.viewmodel.TestViewModel
import com.cyremex.parent.util.AcquirePhoto
import com.ycbjie.webviewlib.InterWebListener
import org.json.JSONObject

/**
 * h5调用手机功能并3h5直接回写结果 例如  调用相册获取结果回写h5，调用相机获取回写h5
 */
class H5cameraActivity : BaseThreeActivity<TestViewModel, ActivityH5cameraBinding>() {
    /**
     * Set when the camera is launched. The camera branch of onActivityResult sends this stored
     * value, not anything from the result Intent.
     */
    private var uri: Uri? = null
    /**
     * Function name supplied by the page, inserted as-is into the script run in onActivityResult.
     */
    private var callback: String? = null
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.setCenterTitle("测试")
        mToolbar.getBaseToolBar().setNavigationIcon(R.drawable.fanhui)
        mToolbar.getBaseToolBar().setNavigationOnClickListener {
            finish()
        }

        mDataBind.webView.settings.javaScriptEnabled = true
        mDataBind.progress.show()
        mDataBind.progress.setColor(Color.parseColor("#1ABB80"))
        mDataBind.webView.loadUrl("file:///android_asset/h5.html")

        /**
         * h5 通过 Aine 调用手机相机方法
         */
        mDataBind.webView.addJavascriptInterface(this, "Aine")

        // One listener serves both clients, and only hindProgressBar, which hides the progress
        // bar, has an effect.
        mDataBind.webView.x5WebChromeClient.setWebListener(interWebListener)
        mDataBind.webView.x5WebViewClient.setWebListener(interWebListener)
    }

    private val interWebListener: InterWebListener = object : InterWebListener {
        override fun hindProgressBar() {
            mDataBind.progress.hide()
        }

        override fun showErrorView(type: Int) {

        }

        override fun showTitle(title: String) {
        }

        override fun startProgress(newProgress: Int) {

        }
    }


    /**
     * 需求描述，前端h5调用 调用手机相机拍照
     */
    @JavascriptInterface
    fun pictureSelDialog(callback: String) = runOnUiThread {
        // The body runs on the UI thread because it shows a popup. With missing permissions,
        // requestPermission gets code 100 and no action, so a later grant does not open the popup
        // from this call.
        this.callback = callback
        var mPermissions = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA
        )
        if (checkPermissions(mPermissions)) {
            initphoto()
        } else {
            requestPermission(mPermissions, 100)
        }
    }

    private fun initphoto() {
        hideOffKeyboard()
        val inflaterView: View = LayoutInflater.from(this).inflate(R.layout.headportrait_popup, null)

        //pop(宽，高)
        val mPopWindow = PopupWindow(inflaterView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        //响应键盘
        mPopWindow.isFocusable = true
        // Full-screen, focusable popup. Each of its four clickable parts dismisses it.
        mPopWindow.showAtLocation(inflaterView, Gravity.NO_GRAVITY, 0, 0)
        val btn_camera = inflaterView.findViewById(R.id.btn_camera) as Button
        val btn_photo = inflaterView.findViewById(R.id.btn_photo) as Button
        val btn_qvxiao = inflaterView.findViewById(R.id.btn_qvxiao) as Button
        val popup_bj = inflaterView.findViewById(R.id.popup_bj) as ConstraintLayout
        btn_camera.setOnClickListener {
            uri = AcquirePhoto.camera(this, AcquirePhoto.CAMERA)
            mPopWindow.dismiss()
        }
        btn_photo.setOnClickListener {
            AcquirePhoto.photo(this, AcquirePhoto.PHOTO_ALBUM)
            mPopWindow.dismiss()
        }
        btn_qvxiao.setOnClickListener { mPopWindow.dismiss() }
        popup_bj.setOnClickListener { mPopWindow.dismiss() }
    }

    private fun load(jsCode: String) {
        // evaluateJavascript exists from KitKat on. Older versions run the code through loadUrl,
        // which needs a javascript: prefix.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mDataBind.webView.evaluateJavascript(jsCode, object : ValueCallback<String?> {
                override fun onReceiveValue(s: String?) {
                }
            })
        } else {
            mDataBind.webView.loadUrl(jsCode)
        }
    }

    override fun onStart() {
        super.onStart()
        // Turned off again in onStop.
        mDataBind.webView.settings.javaScriptEnabled = true
    }

    override fun onStop() {
        super.onStop()
        if (mDataBind.webView.settings.javaScriptEnabled) {
            mDataBind.webView.settings.javaScriptEnabled = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the WebView after the base class has finished its own teardown.
        mDataBind.webView.destroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mDataBind.webView.settings.javaScriptEnabled = true

        if (requestCode == AcquirePhoto.CAMERA && resultCode == RESULT_OK) {
            // JSONObject.quote turns the value into a JavaScript string literal. With callback
            // onPhoto the script is javascript:onPhoto("..."), and a null uri is sent as "null".
            mDataBind.webView.evaluateJavascript("javascript:$callback(${JSONObject.quote("$uri")})", null)
        } else if (requestCode == AcquirePhoto.PHOTO_ALBUM && resultCode == RESULT_OK) if (data != null) {
            if (data.data != null) {
                val uri = data.data as Uri
                val path = uri.path
                mDataBind.webView.evaluateJavascript("javascript:$callback(${JSONObject.quote("$path")})", null)
            }
        }
    }
}

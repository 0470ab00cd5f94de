/*
 * Adds a runtime-permission flow to activities built on BaseDbActivity. requestPermission records
 * a request code and an optional action. It then reports success at once when checkPermissions
 * finds everything granted, or asks the system for the missing permissions.
 * onRequestPermissionsResult passes each result on to fragments and then handles only the stored
 * code: the success hook and the action on a full grant, otherwise permissionFail and a dialog
 * that leads to the app's settings.
 */
package com.cyremex.parent.three.base

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.cyremex.library.common.base.BaseDbActivity
import com.cyremex.library.common.base.BaseViewModel
import com.cyremex.parent.R

abstract class BaseThreeActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseDbActivity<VM, DB>() {
    /**
     * Runs after a full grant, either straight from requestPermission or from
     * onRequestPermissionsResult. Each requestPermission call replaces it, with null when no
     * action is given.
     */
    var action: (() -> Unit)? = null
    /**
     * Only results carrying this code reach the success and fail handling. Each requestPermission
     * call overwrites it, so only the latest request is matched.
     */
    private var permissionRequestCode: Int = 0

    private fun showTipsDialog() {
        // Shown after a denial. The positive button opens this app's settings page, and the
        // negative one only closes the dialog.
        val dialog: AlertDialog = AlertDialog.Builder(this).setTitle(getString(R.string.tip_str)).setMessage(getString(R.string.miss_permission_str))
            .setNegativeButton(getString(R.string.cancel_str)) { _, _ -> }
            .setPositiveButton(getString(R.string.confirm_str)) { _, _ -> startAppSettings() }.show()
        //点击之后会消失
        val negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        val positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        // getButton returns the buttons only once show() has built the dialog, which is why the
        // colors are set after it.
        negativeButton.setTextColor(Color.parseColor("#333333"))
        positiveButton.setTextColor(Color.parseColor("#333333"))
    }

    /**
     * 启动当前应用设置页面
     */
    private fun startAppSettings() {
        val intent =
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.parse("package:$packageName")
        startActivity(intent)
    }

    /**
     * 判断权限集合
     *
     * @param grantResults
     * @return
     */
    private fun verifyPermissions(grantResults: IntArray): Boolean {
        // 验证是否许可权限
        for (result in grantResults) {
            // One non-granted entry fails the whole set, e.g. [GRANTED, DENIED] gives false.
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        // An interrupted request gives no results: nothing was granted.
        return grantResults.isNotEmpty()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Every fragment, its children and their children get each result whatever its code, so
        // nested fragments can handle their own requests. Levels deeper than that are not reached.
        supportFragmentManager.fragments?.forEach {
            it.onRequestPermissionsResult(requestCode, permissions, grantResults)
            it.childFragmentManager.fragments?.forEach {
                it.onRequestPermissionsResult(requestCode, permissions, grantResults)
                it.childFragmentManager.fragments?.forEach {
                    it.onRequestPermissionsResult(requestCode, permissions, grantResults)
                }
            }
        }
        if (requestCode != permissionRequestCode) return
        // 系统回调
        if (verifyPermissions(grantResults)) {
            //权限允许
            permissionSuccess(permissionRequestCode)
            // Only the one-argument success hook runs on this path. The extra value given to
            // requestPermission is not kept for it.
            this.action?.invoke()
        } else {
            permissionFail(permissionRequestCode)
            //权限不允许
            showTipsDialog()
        }
    }

    /**
     * A permission is listed when it is not granted or when the system says a rationale should be
     * shown. Only these are passed to requestPermissions.
     */
    private fun getDeniedPermissions(permissions: Array<String>): MutableList<String> {
        val deniedPermissions = ArrayList<String>()
        permissions.forEach {
            if (ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.shouldShowRequestPermissionRationale(this, it)
            ) {
                deniedPermissions.add(it)
            }
        }
        return deniedPermissions
    }

    /**
     * 权限监测
     */
    fun checkPermissions(permissions: Array<String>): Boolean {
        //如果系统是6.0以下 或者不需要动态申请
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true
        }
        permissions.forEach {
            if (ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED) {
                //没有授权
                return false
            }
        }
        return true
    }

    @SuppressLint("MissingPermission")
    open fun requestPermission(permissions: Array<String>, requestCode: Int, any: Any? = null, action: (() -> Unit)? = null) {
        this.action = action
        permissionRequestCode = requestCode
        if (checkPermissions(permissions)) {//true 表示 全部授权了
            // When a value is given, the two-argument hook gets it instead of the one-argument
            // one. The action runs in both cases.
            any?.let {
                permissionSuccess(permissionRequestCode, it)
            } ?: run {
                permissionSuccess(permissionRequestCode)
            }
            action?.invoke()
        } else {//没有授权 去授权
            ActivityCompat.requestPermissions(this, getDeniedPermissions(permissions).toTypedArray(), permissionRequestCode)
        }
    }

    /**
     * 检查权限，未开启时返回 true
     */
    open fun checkPermission(permission: String): Boolean {
        // The result is inverted: true means the permission is missing. DENIED gives true, GRANTED
        // gives false, and a RuntimeException also counts as missing.
        val hasPermission = try {
            ActivityCompat.checkSelfPermission(this, permission)
        } catch (e: RuntimeException) {
            //如出现运行时异常，表示无权限
            return true
        }
        return hasPermission != PackageManager.PERMISSION_GRANTED
    }

    /**
     * 权限获取成功，子类Activity根据需求选择重写
     */
    open fun permissionSuccess(requestCode: Int) {}
    /**
     * 权限获取失败，子类Activity根据需求选择重写
     */
    open fun permissionFail(requestCode: Int) {}
    /**
     * 权限获取成功，子类Activity根据需求选择重写
     */
    open fun permissionSuccess(requestCode: Int, any: Any) {}
}

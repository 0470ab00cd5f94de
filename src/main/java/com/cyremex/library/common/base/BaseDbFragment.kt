/*
 * Fragment base that builds its data binding by reflection and runs a runtime-permission round
 * trip. On view creation the binding class named by the second type argument is inflated, and its
 * root is stored as dataBindView before the superclass builds the view. Subclasses call
 * requestPermission, which either reports success at once or asks the system for the missing
 * permissions. The matching onRequestPermissionsResult then calls permissionSuccess, or calls
 * permissionFail and shows a dialog leading to the app's settings page. The shared
 * permissionRequestCode ties each result to the latest request.
 */
package com.cyremex.library.common.base

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding

import java.lang.reflect.ParameterizedType

abstract class BaseDbFragment<VM : BaseViewModel,DB : ViewDataBinding> : BaseVmFragment<VM>(),BaseIView{
    private var permissionRequestCode = 0
    override fun getLayoutId(): Int = layoutId

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mDataBind:DB
    private var layoutId = 0
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
       // Runs before the superclass call, so mDataBind and dataBindView are already set when that
       // call runs.
       initDataBind()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Inflates the binding class given as the second type argument via its static inflate method
     */
    private fun initDataBind(){
        // Works only when the concrete subclass directly extends this class with concrete type
        // arguments; otherwise the ParameterizedType cast fails. E.g. MyFragment :
        // BaseDbFragment<MyVm, MyBinding> yields MyBinding at index 1.
        val type = javaClass.genericSuperclass
        val vbClass = (type as ParameterizedType).actualTypeArguments[1] as Class<DB>
        val method = vbClass.getDeclaredMethod("inflate",LayoutInflater::class.java)
        mDataBind = method.invoke(null,layoutInflater) as DB
        (dataBindView?.parent as? ViewGroup)?.removeView(dataBindView)
        // The previous root was detached from its parent just above, since a View may have only
        // one parent; the new root then replaces it.
        dataBindView = mDataBind.root
        // Lets LiveData used in binding expressions update the views, observed with this
        // fragment's lifecycle.
        mDataBind.lifecycleOwner =this
    }
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results carrying any other request code are ignored here.
        if (requestCode == permissionRequestCode){
            // An empty grantResults (an interrupted request) counts as refused.
            if (verifyPermissions(grantResults)){
                permissionSuccess(permissionRequestCode)
            }else{
                permissionFail(permissionRequestCode)
                showTipsDialog()
            }
        }
    }

    /**
     * 显示提示信息
     */
    private fun showTipsDialog()
    {
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(getString(com.cyremex.library.common.R.string.tip_str))
            .setMessage(getString(com.cyremex.library.common.R.string.miss_permission_str))
            .setNegativeButton(getString(com.cyremex.library.common.R.string.cancel_str)) { dialog, which -> }
            .setPositiveButton(getString(com.cyremex.library.common.R.string.confirm_str)) { dialog, which -> startAppSettings() }.show()
        // The buttons are read after show(), because an AlertDialog creates them only once it is
        // shown; the negative button just dismisses.
        val neBtn: Button = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
        val poBtn: Button = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        neBtn.setTextColor(Color.parseColor("#333333"))
        poBtn.setTextColor(Color.parseColor("#333333"))
    }
    private fun startAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The package: URI opens this app's own details page, where the user can grant the
        // permission by hand.
        intent.data = Uri.parse("package:" + mActivity.packageName)
        startActivity(intent)
    }
    /**
     * Hooks for subclasses; both do nothing by default and receive the code passed to
     * requestPermission.
     */
    open fun permissionSuccess(requestCode:Int){

    }

    open fun permissionFail(requestCode:Int){

    }

    /**
     * 判断授权结果：如果有一个拒绝则返回false
     */
    private fun verifyPermissions(grantResults: IntArray): Boolean {
        // E.g. [GRANTED, DENIED] returns false at the second entry, while [GRANTED, GRANTED]
        // passes the loop and returns true.
        for (result in grantResults){
            if (result != PackageManager.PERMISSION_GRANTED){
                return false
            }
        }
        return grantResults.isNotEmpty()
    }

    fun checkPermissions(permissions: Array<String>): Boolean {
        // Before API 23 permissions are granted at install time, so nothing is checked; an empty
        // array also yields true.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(requireContext(),permission)!= PackageManager.PERMISSION_GRANTED){
                return false
            }
        }
        return true
    }
    open fun requestPermission(permissions: Array<String>,requestCode:Int = 0) {
        // Stored so onRequestPermissionsResult can match the result; a later request overwrites
        // it.
        permissionRequestCode = requestCode
        if (checkPermissions(permissions)) {
            permissionSuccess(permissionRequestCode)
        } else {
            // Only permissions not yet granted, plus any flagged for a rationale, are sent to the
            // system.
            val deniedPermissions = getDeniedPermissions(permissions)
            // Asked through the fragment, so the result comes back to this fragment.
            requestPermissions(deniedPermissions.toTypedArray(),permissionRequestCode)
        }
    }
    /**
     * 获取授权失败的权限
     */
    private fun getDeniedPermissions(permissions: Array<String>): List<String> {
        val permissionList: MutableList<String> = ArrayList()
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(mActivity, permission)
                != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.shouldShowRequestPermissionRationale(
                    mActivity, permission
                )
            ) {
                //将失败的权限添加到集合中
                permissionList.add(permission)
            }
        }
        return permissionList
    }
}

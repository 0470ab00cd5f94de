/*
 * Shows the signed-in user's profile page. On setup it fills the toolbar and four menu rows, then
 * asks MyViewModel for the profile using the userId stored in mmkv. onRequestSuccess observes the
 * view model's profile and logout data and a shared profile-change event. Profile data fills the
 * avatar, name and masked phone and is kept in myentity, which onClick reads to pass fields to the
 * edit screen. onLoadRetry reruns the fetch when the network returns or the profile changes.
 */
package com.cyremex.parent.ui.fragment

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.cretin.www.cretinautoupdatelibrary.utils.AppUpdateUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.umeng.analytics.MobclickAgent
import com.cyremex.library.common.base.BaseDbFragment
import com.cyremex.library.common.base.eventViewModel
import com.cyremex.library.common.ext.getAppVersion
import com.cyremex.library.common.ext.load
import com.cyremex.library.common.ext.mmkv
import com.cyremex.library.common.ext.setOnclickNoRepeat
import com.cyremex.library.common.ext.showDialogMessage
import com.cyremex.library.common.ext.toStartActivity
import com.cyremex.parent.R
import com.cyremex.parent.data.response.MyEntity
import com.cyremex.parent.databinding.FragmentNav3UserBinding
import com.cyremex.parent.three.h5.H5Manage
import com.cyremex.parent.three.h5.ScrollViewActivity
import com.cyremex.parent.ui.activity.FamilyActivity
import com.cyremex.parent.ui.activity.LoginActivity
import com.cyremex.parent.ui.activity.MeEditActivity
import com.cyremex.parent.ui.viewmodel.MyViewModel

import com.cyremex.parent.test.TestActivity

class MeFragment : BaseDbFragment<MyViewModel, FragmentNav3UserBinding>(),
    View.OnClickListener {
    /**
     * Null until the first profile arrives, so taps on the name, phone or avatar do nothing before
     * then.
     */
    var myentity: MyEntity? = null

    override fun initView(savedInstanceState: Bundle?) {
        MobclickAgent.onEvent(activity, "mine")
        mDataBind.customToolbar.setCenterTitle(R.string.bottom_title_user)
        mDataBind.tvUser.setOnClickListener(this)
        mDataBind.tvPhoneNum.setOnClickListener(this)
        mDataBind.rivIcon.setOnClickListener(this)
        // funList routes each row's taps to this fragment's onClick, so the row's view id decides
        // what the tap does.
        funList(mDataBind.family, R.mipmap.user_family_members, "家庭成员管理")
        funList(mDataBind.kefu, R.mipmap.user_kefu, "客服帮助")
        funList(mDataBind.agreement, R.mipmap.user_agreement, "相关协议")
        // Only the version row gets right-hand text, which is the installed app version read from
        // the context.
        funList(
            mDataBind.version,
            R.mipmap.user_version,
            "更新版本",
            (activity as Context).getAppVersion()
        )
        onLoadRetry()
        //退出登录
        setOnclickNoRepeat(mDataBind.btnLogout) {
            if (it == mDataBind.btnLogout) {
                showDialogMessage("确定需要退出吗？", "退出", "确定", {
                    ToastUtils.show("退出成功！")
                    mmkv.clear()
                    toStartActivity(LoginActivity::class.java)
                    activity?.finish()
                }, "取消", {})
            }
        }
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mDataBind.toTest) {
            // setOnclickNoRepeat passes the tapped view, and the id check makes sure only the test
            // entry opens TestActivity.
            if (it.id == R.id.toTest) {
                toStartActivity(TestActivity::class.java)
            }
        }
    }

    override fun onNetworkStateChanged(hasNet: Boolean) {
        // Only a regained connection triggers a refetch; losing it leaves the shown data as it is.
        if (hasNet) {
            onLoadRetry()
        }
    }

    override fun onRequestSuccess() {
        // Observers are tied to this fragment's lifecycle, so updates stop once it is destroyed.
        mViewModel.mydata.observe(this) {
            myentity = it
            mDataBind.rivIcon.load(it.icon)
            mDataBind.tvUser.text = it.userName
            if (!TextUtils.isEmpty(it.mobile)) {
                // This keeps characters 0–2 and 7–10 of the mobile string and shows four asterisks
                // in place of characters 3–6.
                mDataBind.tvPhoneNum.text = "手机号 " + it.mobile.substring(0, 3) + "****" + it.mobile.substring(7, 11)
            }
        }
        // These are the same steps as the confirmed logout in initView, run when the view model
        // emits a logout result.
        mViewModel.logout.observe(this) {
            ToastUtils.show("退出成功！")
            mmkv.clear()
            toStartActivity(LoginActivity::class.java)
            activity?.finish()
        }
        // When another screen signals a profile change, this refetches so the header matches the
        // edited data.
        eventViewModel.meInfoChange.observeInFragment(this) {
            onLoadRetry()
        }
        super.onRequestSuccess()
    }

    private fun funList(view: View, iconId: Int, name: String, rightTxt: String? = null) {
        view.setOnClickListener(this)
        view.findViewById<ImageView>(R.id.ivIcon).setImageResource(iconId)
        view.findViewById<TextView>(R.id.tvTitleName).text = name
        // With a null rightTxt, the right-hand text view keeps whatever the row layout defines.
        if (rightTxt != null) {
            view.findViewById<TextView>(R.id.tvRightTxt).text = rightTxt
            view.findViewById<TextView>(R.id.tvRightTxt).visibility = View.VISIBLE
        }
    }

    override fun onLoadRetry() {
        val userId = mmkv.getString("userId", "")
        mViewModel.getMyData(userId.toString())
    }

    override fun onResume() {
        super.onResume()
        // This is reapplied on every resume, so the status bar shows dark icons and the toolbar is
        // placed below it.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(mDataBind.customToolbar)
            .init()
        // This pairs with onPause so the analytics library can time the page session.
        MobclickAgent.onResume(activity)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(activity)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_nav3_user
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.family -> {
                toStartActivity(FamilyActivity::class.java)
            }
            R.id.tvUser, R.id.tvPhoneNum, R.id.rivIcon -> {
                if (null != myentity) {
                    val bundle = Bundle()
                    // Fields are copied under fixed string keys, so a renamed key must also change
                    // wherever the edit screen reads it.
                    bundle.putInt("version", myentity!!.version)
                    bundle.putString("userId", myentity!!.userId)
                    bundle.putString("mobile", myentity!!.mobile)
                    bundle.putString("userName", myentity!!.userName)
                    bundle.putString("icon", myentity!!.icon)
                    toStartActivity(MeEditActivity::class.java, bundle)
                }
            }
            R.id.kefu -> {
                showDialogMessage("400 000 0000", "请联系")
            }
            R.id.version -> {
                ToastUtils.show("无新版本")
            }
            R.id.agreement -> {
                // ScrollViewActivity gets the page address under "ToUrl" and its heading under
                // "Title".
                val bundle = Bundle()
                bundle.putString(
                    "ToUrl",
                    H5Manage.AGREEMENT
                )
                bundle.putString(
                    "Title",
                    "服务使用协议及隐私政策"
                )
                toStartActivity(ScrollViewActivity::class.java, bundle)
            }
        }
    }

    /**
     * 检查APP最新版本
     */
    private fun checkAppUpdate() {
        // Settings are written on the shared AppUpdateUtils instance before checkUpdate, so they
        // apply to this check. The release details are passed inline as a JSON string.
        AppUpdateUtils.getInstance().updateConfig.isNeedFileMD5Check = false
        AppUpdateUtils.getInstance().updateConfig.uiThemeType = 310
        AppUpdateUtils.getInstance().updateConfig.dataSourceType = 12
        AppUpdateUtils.getInstance().updateConfig.isShowNotification = true
        AppUpdateUtils.getInstance().apply {
            checkUpdate(
                "{\"versionCode\": 25,\"isForceUpdate\": 0,\"preBaselineCode\": 24,\"versionName\": \"v2.3.1\",\"downurl\": \"http://downloads.example/apk/app-release_231_jiagu_sign.apk\",\"updateLog\": \"1、优化细节和体验，更加稳定\n2、引入大量优质用户\r\n3、修复已知bug\n4、风格修改\",\"size\": \"31338250\",\"hasAffectCodes\": \"1|2|3|4|5|6|7|8|9|10|11|12|13|14|15|16|17|18|19|20|21|22|23|24\"}"
            )
        }
    }
}

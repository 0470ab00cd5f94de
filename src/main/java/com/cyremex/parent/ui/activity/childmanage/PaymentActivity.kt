/*
 * Shows a child's service status and a grid of meal plans, and lets the parent pay for the chosen
 * plan by WeChat or Alipay. initView copies the intent extras into the view model and fills in the
 * header. It then requests the meal list and wires up the grid and the pay-method toggles, with
 * WeChat chosen by default. After the request succeeds, onRequestSuccess observes the meal list to
 * preselect a plan and price the pay button, and observes wxPayResult to start a WeChat payment
 * through EasyPay. A successful payment posts babyInfoEvent and closes the screen.
 */
package com.cyremex.parent.ui.activity.childmanage

import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.Observer
import com.hjq.toast.ToastUtils
import com.umeng.analytics.MobclickAgent
import com.xgr.easypay.EasyPay
import com.xgr.easypay.callback.IPayCallback
import com.xgr.wechatpay.wxpay.WXPay
import com.cyremex.library.common.base.BaseDbActivity
import com.cyremex.library.common.base.eventViewModel
import com.cyremex.library.common.ext.getColorExt
import com.cyremex.library.common.ext.grid
import com.cyremex.library.common.ext.initBack
import com.cyremex.library.common.ext.load
import com.cyremex.library.common.ext.logI
import com.cyremex.library.common.ext.setOnclickNoRepeat
import com.cyremex.parent.R
import com.cyremex.parent.data.response.childmanage.Meal
import com.cyremex.parent.databinding.ActivityPaymentBinding
import com.cyremex.parent.ui.adapter.childmanage.PaymentAdapter
import com.cyremex.parent.ui.viewmodel.childmanage.PaymentViewModel

class PaymentActivity : BaseDbActivity<PaymentViewModel, ActivityPaymentBinding>() {

    private val TAG = PaymentActivity::class.java.name
    private val payAdapter = PaymentAdapter()
    override fun initView(savedInstanceState: Bundle?) {
        MobclickAgent.onEvent(this, "payment")

        mDataBind.viewModel = mViewModel

        val bundle = intent.extras
        if (bundle != null) {
            // The string template on a missing extra yields the text "null" rather than a Kotlin null.
            mViewModel.babyIcon = "${bundle.getString("icon")}"
            mViewModel.babyName = "${bundle.getString("babyName")}"
            mViewModel.babyId = "${bundle.getString("babyId")}"

            if (bundle.getString("expireDate") != null) {
                mViewModel.expireDate = bundle.getString("expireDate")
            }
            mDataBind.ivHeadportrait.load(mViewModel.babyIcon)
            // A null expiry shows not opened. A value containing a hyphen is shown as the
            // valid-until date, and any other value shows expired.
            if (mViewModel.expireDate != null) {
                if (mViewModel.expireDate!!.indexOf("-") != -1) {
                    mDataBind.tvInsertTime.text = "服务期有效至 ${mViewModel.expireDate}"
                } else {
                    mDataBind.tvInsertTime.text = "已过期"
                }
            } else {
                mDataBind.tvInsertTime.text = "未开通"
            }
            mDataBind.tvName.text = mViewModel.babyName
        }

        // Starts loading the meal list. onLoadRetry also serves as the retry action, so both paths
        // run the same request.
        onLoadRetry()
        initToolbar()
        initOnClick()
        initRcy()
        selectWX()


    }


    private fun initRcy() {
        with(mDataBind.peymentRcy) {
            grid(3)
            adapter = payAdapter
        }

        // Clears isSelect on every meal before marking the tapped one, so exactly one meal stays
        // selected. The full refresh then redraws every cell whose state may have flipped.
        payAdapter.setOnItemClickListener { adapter, view, position ->//防止刷新的时候 出现两个选中

            adapter.data.forEach { (it as Meal).isSelect = false }
            (adapter.data[position] as Meal).isSelect = true

            if ((adapter.data[position] as Meal).isSelect) {
                mViewModel.changeSelect(adapter.data[position] as Meal)
            }

            setbtPayText(position)
            payAdapter.notifyDataSetChanged()

        }
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
    }

    override fun onLoadRetry() {
        mViewModel.setMealList()
    }


    private fun initOnClick() {
        setOnclickNoRepeat(mDataBind.wxSelect, mDataBind.zfbSelect, mDataBind.btPay) {
            when (it.id) {
                R.id.wx_select -> {
                    selectWX()
                }
                R.id.zfb_select -> {
                    mViewModel.selectPay = PaymentViewModel.aliPay
                    mDataBind.zfbSelectImg.setImageResource(R.mipmap.select_xuanzhong)//选中
                    mDataBind.wxSelectImg.setImageResource(R.mipmap.weixuanzhong)//未选中

                }
                R.id.btPay -> {
                    mViewModel.costPay()
                }
            }
        }
    }

    private fun setbtPayText(index: Int) {
        // Prices are divided by 100 before formatting, and a discountPrice of exactly 0.0 falls
        // back to originalPrice. For example, a discount of 1990.0 gives 19.9 and shows "￥ 19.9",
        // while 2000.0 gives 20.0 and shows "￥ 20".
        if (mViewModel.mealList.value?.get(index)?.discountPrice == 0.0) {  //优惠后的价格等于0 就读取原价
            mDataBind.btPay.text = "开通支付 ￥ ${judge(mViewModel.mealList.value?.get(index)?.originalPrice!! / 100)}"
        } else {
            mDataBind.btPay.text =
                "开通支付 ￥ ${judge(mViewModel.mealList.value?.get(index)?.discountPrice!! / 100)}"
        }
    }

    /**
     * Shared by every EasyPay call from this screen. Failure and cancel only show a toast and
     * leave the screen open so the user can try again.
     */
    private val iPayCallback = object : IPayCallback {
        override fun success() {
            eventViewModel.babyInfoEvent.postValue(true)
            this@PaymentActivity.finish()  //关闭当前
        }

        override fun failed(code: Int, message: String) {
            logI("code--->${code}----message---->${message}", TAG)
            ToastUtils.show("支付失败code--->${code}---message---->${message}")
        }

        override fun cancel() {
            ToastUtils.show("支付取消")
        }
    }

    /**
     * Sets selectPay and swaps the two check icons. The Alipay branch in initOnClick mirrors this
     * with the roles reversed.
     */
    private fun selectWX() {
        mViewModel.selectPay = PaymentViewModel.wxPay

        mDataBind.wxSelectImg.setImageResource(R.mipmap.select_xuanzhong)//选中
        mDataBind.zfbSelectImg.setImageResource(R.mipmap.weixuanzhong)//未选中

    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()

        // Each value emitted by the view model is passed to EasyPay with the WeChat strategy and
        // this activity as host.
        mViewModel.wxPayResult.observe(this, Observer {
            EasyPay.pay(WXPay.getInstance(), this@PaymentActivity, it, iPayCallback)
        })

        mViewModel.mealList.observe(this, Observer {

            // toMutableList copies only the list, so setting isSelect here changes the same Meal
            // objects the view model holds.
            with(it.toMutableList()) {
                // The second meal is the default selection; a list of one selects that one, and
                // an empty list none.
                val index = minOf(1, lastIndex)
                if (index >= 0) {
                    this[index].isSelect = true
                    mViewModel.changeSelect(this[index])
                    setbtPayText(index)
                }
                payAdapter.setNewInstance(this)  //默认选中第二个
            }
        })

    }

    /**
     * 初始化头标题
     */
    private fun initToolbar() {
        // The back action and the toolbar's white background with black title are set here, and
        // back simply finishes the activity.
        mToolbar.initBack("服务有效期") {
            finish()
        }
        mToolbar.setBackgroundColor(getColorExt(R.color.white))
        mToolbar.setCenterTitleColor(Color.BLACK)
    }


    /**
     * 去掉价格末尾的 .0，0.01 原样返回
     */
    fun judge(number: Double): String {
        // Double.toString gives "20.0" for 20.0, which is trimmed to "20". "19.9" has no ".0"
        // suffix and is kept, and "0.01" is returned directly.
        var value = number.toString()
        return if (value == "0.01") {
            value
        } else {
            value.removeSuffix(".0")
        }
    }


}

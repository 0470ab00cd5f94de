/*
 * Bundles a WXPayInfoImpli payload with a code that defaults to -1 and a message.
 */
package com.cyremex.parent.ui.viewmodel.childmanage

import com.xgr.wechatpay.wxpay.WXPayInfoImpli

data class PayInfo(
        var data: WXPayInfoImpli,
        var code: Int = -1,
        var message: String = ""

)

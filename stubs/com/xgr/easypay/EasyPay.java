// Stand-in for EasyPay: no billing service is rebuilt, so every payment is answered as failed (unpaid).
package com.xgr.easypay;

import android.app.Activity;

import com.xgr.easypay.base.IPayStrategy;
import com.xgr.easypay.callback.IPayCallback;
import com.xgr.wechatpay.wxpay.WXPayInfoImpli;

public final class EasyPay {
    private EasyPay() {
    }

    public static void pay(IPayStrategy strategy, Activity activity, WXPayInfoImpli payInfo, IPayCallback callback) {
        callback.failed(-1, "支付服务不可用");
    }
}

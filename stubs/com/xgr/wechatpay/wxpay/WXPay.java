// Stand-in for EasyPay's WeChat payment strategy.
package com.xgr.wechatpay.wxpay;

import com.xgr.easypay.base.IPayStrategy;

public class WXPay implements IPayStrategy {
    private static final WXPay INSTANCE = new WXPay();

    private WXPay() {
    }

    public static WXPay getInstance() {
        return INSTANCE;
    }
}

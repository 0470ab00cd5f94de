// Stand-in for EasyPay's WeChat order info: a plain bean Gson fills from the order/orderPay reply.
package com.xgr.wechatpay.wxpay;

public class WXPayInfoImpli {
    private String timestamp;
    private String sign;
    private String prepayId;
    private String partnerid;
    private String appid;
    private String nonceStr;
    private String packageValue;

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getAppid() {
        return appid;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getPackageValue() {
        return packageValue;
    }
}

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
}

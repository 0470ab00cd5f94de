// Stand-in for AliRTC's channel auth info.
package com.alivc.rtc;

public class AliRtcAuthInfo {
    public String conferenceId;
    public String appid;
    public String nonce;
    public long timestamp;
    public String userId;
    public String[] gslb;
    public String token;
}

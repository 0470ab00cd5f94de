// Stand-in for AliRTC's interface constants: the client role type.
package org.webrtc.alirtcInterface;

public class ALI_RTC_INTERFACE {
    public enum AliRTCSDK_Client_Role {
        AliRTCSDK_Interactive, AliRTCSDK_Live
    }
}

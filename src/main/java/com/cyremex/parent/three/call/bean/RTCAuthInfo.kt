package com.cyremex.parent.three.call.bean

import java.io.Serializable

/**
 * Channel credentials from video/getCallInfo/, copied into the engine's AliRtcAuthInfo.
 */
class RTCAuthInfo(
    val appid: String?,
    val nonce: String?,
    val userid: String?,
    val token: String?,
    val timestamp: Long,
    val gslb: Array<String>?
) : Serializable

/*
 * Holds compile-time constants: a device model and brand string, two integer result codes and a
 * key string.
 */
package com.cyremex.parent.three.call

object AliRtcConstants {
    const val MODEL_OPPO_R17 = "PBDM00"
    const val BRAND_OPPO = "OPPO"
    const val SOPHON_RESULT_SIGNAL_HEARTBEAT_TIMEOUT = 0x0102020C //sophon监听心跳超时
    const val SOPHON_SERVER_ERROR_POLLING =
        0x02010105

    const val XIAOST_KEY = "123456"
}

package com.cyremex.parent.three.call.bean

import org.webrtc.sdk.SophonSurfaceView

/**
 * One remote user of the call as ChartUserAdapter shows it.
 */
class ChartUserBean {
    var mUserId: String? = null
    var mUserName: String? = null
    var mCameraSurface: SophonSurfaceView? = null
    var mScreenSurface: SophonSurfaceView? = null
    var mIsCameraFlip = false
    var mIsScreenFlip = false
}

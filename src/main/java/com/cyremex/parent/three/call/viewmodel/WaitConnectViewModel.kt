/*
 * Manages one video call from the waiting screen. It reports and polls call status over HTTP
 * through rxHttpRequest, fetches RTC auth info, and joins or leaves the channel through an
 * AliRtcEngine that is assigned from outside. joinMeeting stores mRtcAuthInfo and calls
 * joinChannel only if mGrantPermission is already true; otherwise joinChannel has to be called
 * later, and it returns early until mAliRtcEngine and channelId are set. startGetCallStateById
 * polls every 3 seconds until cancelTimer is called. Request results are written into the
 * MutableLiveData fields for observers.
 */
package com.cyremex.parent.three.call.viewmodel

import android.app.Activity
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.alivc.rtc.AliRtcAuthInfo
import com.alivc.rtc.AliRtcEngine
import com.cyremex.library.common.ext.toJsonStr
import com.cyremex.library.net.parser.ResponseParser
import com.cyremex.parent.three.base.BaseThreeViewModel
import com.cyremex.parent.three.call.bean.RTCAuthInfo
import com.cyremex.parent.three.call.bean.VideoCallStateBean
import org.webrtc.sdk.SophonSurfaceView
import rxhttp.toParser
import rxhttp.toStr
import rxhttp.wrapper.param.RxHttp
import java.util.Timer
import java.util.TimerTask

class WaitConnectViewModel : BaseThreeViewModel() {
    /**
     * Holds the last status passed to addUpdateCallState; -1 means none has been set yet.
     */
    var callState = -1 //呼叫状态，默认-1
    companion object {
        val CALL_STATUS_0 = 0
        val CALL_STATUS_1 = 1
        val CALL_STATUS_2 = 2
        val CALL_STATUS_3 = 3
        val CALL_STATUS_4 = 4
    }

     var id : String?= null
     /**
      * Set once at construction and replaced on every joinMeeting, so joinChannel sends the same
      * name that the auth request used.
      */
     var mUserName = randomName()
     var userId : String? = null
     var channelId : String? = null
     var videoCallInfoData = MutableLiveData<VideoCallStateBean>()
     fun getVideoCallInfo(){
          rxHttpRequest{
               onRequest={
                    videoCallInfoData.value = RxHttp.postJson("video/getCallUserStatus/")
                        .addAll(mutableMapOf("userId" to userId).toJsonStr())
                        .toParser(object : ResponseParser<VideoCallStateBean>() {}).await()
               }
               loadingType = 1
               requestCode = "video/getCallUserStatus/"
          }
     }

    var callStateChange = MutableLiveData<String>()
    /**
     * Returns without a request when id is null or empty. callState is assigned before the
     * request, so it keeps the new value even if the request fails.
     */
    fun addUpdateCallState(state: Int) {
        if(TextUtils.isEmpty(id)){
          return
        }
        callState = state
        rxHttpRequest {
            onRequest = {
                val param = mapOf(
                    "id" to (id ?:""),
                     "callStatus" to callState.toString()
                )
                callStateChange.value = RxHttp.postJson("video/updateCallStatus/")
                    .addAll(param.toJsonStr())
                    .toStr()
                    .await()
            }
            requestCode = "video/updateCallStatus/"
        }
    }

    //开启定时器轮训处理
    private var timer: Timer? = null
    private var task: TimerTask?=null
    var callStateByIdData = MutableLiveData<String>()
    /**
     * The first run happens at once (delay 0), then every 3000 ms on the Timer's background
     * thread. Each tick issues one getCallStatus request.
     */
    fun startGetCallStateById() {
        timer = Timer()
        val newTask = object : TimerTask() {
            override fun run() {
                getVideoCallStateById()
            }
        }
        task = newTask
        timer?.schedule(newTask, 0, 3000)
    }

    /**
     * Both fields are null-checked, so this can be called before polling starts or more than once.
     */
    fun cancelTimer() {
        timer?.cancel()
        timer = null

        task?.cancel()
        task = null
    }

    //查询最新的信息
    private fun getVideoCallStateById() {
        // Unlike the other requests, the body is built with a string template around id rather
        // than with toJsonStr.
        rxHttpRequest {
            onRequest = {
                callStateByIdData.value= RxHttp.postJson("video/getCallStatus")
                    .addAll("{\"id\":\"${id}\"}")
                    .toParser(object : ResponseParser<String>() {}).await()
            }
            requestCode = "video/getCallStatus"
        }
    }

    var mAliRtcEngine: AliRtcEngine? = null

    //生成随机的用户名称
    private fun randomName(): String {
        // Math.random() is in [0,1), so next is in [97,123) and toInt gives 97..122, which is
        // 'a'..'z'. For example, 0.5 gives 110, which is 'n'. The loop 0..4 runs five times, so
        // the name is five letters.
        val name = StringBuilder()
        for (i in 0..4) {
            val next = Math.random() * 26 + 'a'.toDouble()
            name.append(next.toInt().toChar())
        }
        return name.toString()
    }

    fun leaveMeeting() {
        // Does nothing when no engine is set. Both listeners are cleared before the preview is
        // stopped and the channel is left.
        mAliRtcEngine?.apply {
            setRtcEngineNotify(null)
            setRtcEngineEventListener(null)
            stopPreview()
            leaveChannel()

        }

    }

    var mRtcAuthInfo: RTCAuthInfo?=null
    var mGrantPermission = false
    //查询鉴权信息:会议号+token
    fun joinMeeting() {
        // The name is regenerated before the channelId check, so it changes even when no request
        // is sent.
        mUserName = randomName()
        if (TextUtils.isEmpty(channelId)) {
            return
        }
        rxHttpRequest {
            onRequest = {
                val param = mapOf(
                    "user" to mUserName,
                    "channelId" to (channelId ?:""),
                    "pwd" to "12345678"
                )
                mRtcAuthInfo = RxHttp.postJson("video/getCallInfo/")
                    .addAll(param.toJsonStr())
                    .toParser(object : ResponseParser<RTCAuthInfo>() {}).await()
                if (mRtcAuthInfo != null) {
                    // The channel is joined only when auth info came back and permission was
                    // already granted. In any other case the caller must invoke joinChannel later.
                    if (mGrantPermission) {
                        joinChannel()
                    }
                }
            }
        }

    }

    fun joinChannel() {
        if (mAliRtcEngine == null || TextUtils.isEmpty(channelId)) {
            return
        }
        // conferenceId always comes from channelId. The other fields are copied only when
        // mRtcAuthInfo is non-null and otherwise keep the defaults of AliRtcAuthInfo.
        val authInfo = AliRtcAuthInfo()
        authInfo.conferenceId = channelId
        mRtcAuthInfo?.apply {
            authInfo.appid = appid
            authInfo.nonce = nonce
            authInfo.timestamp = timestamp
            authInfo.userId = userid
            authInfo.gslb = gslb
            authInfo.token = token
        }
        mAliRtcEngine?.apply {
            //自动推流和订阅
            setAutoPublishSubscribe(true, true)
            joinChannel(authInfo, mUserName);
        }

    }


    private fun createCanvasIfNull(canvas: AliRtcEngine.AliVideoCanvas?, activity: Activity): AliRtcEngine.AliVideoCanvas {
        var result = canvas
        // An existing canvas is reused only when it already has a view. Otherwise a new one is
        // built with a SophonSurfaceView and clip render mode.
        if (result == null || result.view == null) {
            result = AliRtcEngine.AliVideoCanvas()
            val view = SophonSurfaceView(activity)
            //不允许在窗口上放置窗口
            view.setZOrderOnTop(false)
            view.setZOrderMediaOverlay(false)
            result.view = view
            result.renderMode = AliRtcEngine.AliRtcRenderMode.AliRtcRenderModeClip
        }
        return result
    }

    //当前远端对应的是摄像头和屏幕
    fun getCameraScreenCanvas(
        uid: String,
        vt: AliRtcEngine.AliRtcVideoTrack,
        activity: Activity
    ): Array<AliRtcEngine.AliVideoCanvas?>? {
        // Returns null when there is no engine or the engine has no info for uid.
        val userInfo = mAliRtcEngine?.getUserInfo(uid) ?: return null
        var cameraCanvas = userInfo.cameraCanvas
        var screenCanvas = userInfo.screenCanvas
        when (vt) {
            // No remote view config is set in this case, and both slots are cleared.
            AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackNo -> {
                screenCanvas = null
                cameraCanvas = null
            }
            AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera -> {
                cameraCanvas = createCanvasIfNull(cameraCanvas, activity)
                mAliRtcEngine?.setRemoteViewConfig(
                    cameraCanvas,
                    uid,
                    AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera
                )
                screenCanvas = null
            }
            AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen -> {
                cameraCanvas = null
                screenCanvas = createCanvasIfNull(screenCanvas, activity)
                mAliRtcEngine?.setRemoteViewConfig(
                    screenCanvas,
                    uid,
                    AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen
                )
            }
            AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackBoth -> {
                cameraCanvas = createCanvasIfNull(cameraCanvas, activity)
                mAliRtcEngine?.setRemoteViewConfig(
                    cameraCanvas,
                    uid,
                    AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera
                )
                screenCanvas = createCanvasIfNull(screenCanvas, activity)
                mAliRtcEngine?.setRemoteViewConfig(
                    screenCanvas,
                    uid,
                    AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen
                )
            }
        }
        // The array is always ordered camera then screen, and any track not named by vt is null.
        // For example, AliRtcVideoTrackCamera gives [cameraCanvas, null], and AliRtcVideoTrackBoth
        // fills both slots.
        return arrayOf(cameraCanvas, screenCanvas)
    }
}

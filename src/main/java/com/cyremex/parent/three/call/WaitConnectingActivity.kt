/*
 * Runs the receiving side of a video call: it rings, shows the caller's name and icon from the
 * view model's call info, and asks for microphone and camera permissions before creating the RTC
 * engine and the local camera preview. Accepting hands off to the view model to join the channel.
 * The engine callbacks then start a foreground service, add or remove the remote user in the
 * adapter, resize the local view and start the call timer. Three LiveData observers react to
 * server call states by closing the screen or returning to MainActivity. isRemoteUserOnLine,
 * mediaPlayer and the view model's callState are shared by the click handlers, engine callbacks
 * and lifecycle methods.
 */
package com.cyremex.parent.three.call

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.graphics.PixelFormat
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.MediaPlayer.OnCompletionListener
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alivc.rtc.AliRtcEngine
import com.alivc.rtc.AliRtcEngine.AliRtcAudioTrack
import com.alivc.rtc.AliRtcEngine.AliRtcNetworkQuality
import com.alivc.rtc.AliRtcEngine.AliRtcVideoTrack
import com.alivc.rtc.AliRtcEngineEventListener
import com.alivc.rtc.AliRtcEngineNotify
import com.alivc.rtc.AliRtcRemoteUserInfo
import com.bumptech.glide.Glide
import com.hjq.toast.ToastUtils
import com.cyremex.library.common.ext.dp2px
import com.cyremex.library.common.ext.mmkv
import com.cyremex.library.common.ext.setOnclickNoRepeat
import com.cyremex.library.common.ext.toStartActivity
import com.cyremex.library.common.util.Contants
import com.cyremex.parent.R
import com.cyremex.parent.databinding.CallActivityWaitConnectingBinding
import com.cyremex.parent.three.base.BaseThreeActivity
import com.cyremex.parent.three.call.adapter.ChartUserAdapter
import com.cyremex.parent.three.call.bean.ChartUserBean
import com.cyremex.parent.three.call.bean.VideoCallStateBean
import com.cyremex.parent.three.call.viewmodel.WaitConnectViewModel
import com.cyremex.parent.three.utils.AppUtils
import com.cyremex.parent.ui.activity.MainActivity
import org.webrtc.alirtcInterface.ALI_RTC_INTERFACE
import org.webrtc.alirtcInterface.AliParticipantInfo
import org.webrtc.alirtcInterface.AliStatusInfo
import org.webrtc.alirtcInterface.AliSubscriberInfo
import org.webrtc.ali.ThreadUtils

class WaitConnectingActivity :
    BaseThreeActivity<WaitConnectViewModel, CallActivityWaitConnectingBinding>() {
    /**
     * Created in initView before permissions are requested, so it exists before any engine
     * callback can dereference it with !!.
     */
    private var mUserListAdapter: ChartUserAdapter? = null
    /**
     * Holds the local view's size as measured just before addRemoteUser shrinks it;
     * removeRemoteUser writes it back into the layout params.
     */
    private var mLocalViewHeight: Int = 0
    private var mLocalViewWidth: Int = 0
    /**
     * Set to true in addRemoteUser and back to false in removeRemoteUser and onDestroy; it decides
     * whether status polling starts and whether leaving the channel reports status 4.
     */
    private var isRemoteUserOnLine = false
    /**
     * Built once on the first successful join and reused on later joins, so its extras keep the
     * user name, channel and auth info from that first join.
     */
    var mForeServiceIntent: Intent? = null
    /**
     * The ringtone player; waitChatting creates it and callUp stops it, releases it and sets it to
     * null.
     */
    private var mediaPlayer: MediaPlayer? = null
    val TAG = WaitConnectingActivity::class.java.name
    override fun showToolBar(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Extra top padding is added only when both the brand and the model match the OPPO R17
        // constants.
        if (AliRtcConstants.BRAND_OPPO.equals(Build.BRAND, ignoreCase = true)) {
            if (AliRtcConstants.MODEL_OPPO_R17.equals(Build.MODEL, ignoreCase = true)) {
                mDataBind.chartParent.setPadding(0, dp2px(20f), 0, 0)
            }
        }

        mUserListAdapter = ChartUserAdapter()
        val layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        val chartUserListView = mDataBind.chartUserListView
        chartUserListView.layoutManager = layoutManager
        val itemAnimator = DefaultItemAnimator()
        itemAnimator.supportsChangeAnimations = false
        chartUserListView.itemAnimator = itemAnimator
        chartUserListView.adapter = mUserListAdapter
        // Falls back to Contants.USERID when no "userId" is stored in mmkv.
        mViewModel.userId= mmkv.getString("userId", Contants.USERID)
        mViewModel.getVideoCallInfo()
        // The result arrives in permissionSuccess or permissionFail with request code 0; the
        // engine is only created on success.
        requestPermission(
            arrayOf(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA,
                Manifest.permission.MODIFY_AUDIO_SETTINGS,
            ), 0
        )
        // The ringtone starts whatever the permission result is.
        waitChatting()
    }

    override fun permissionSuccess(requestCode: Int) {
        mViewModel.mGrantPermission = true
        // The engine and preview are created only here, after every requested permission has been
        // granted.
        initRTCEngineAndStartPreview()
    }

   override fun permissionFail(requestCode: Int) {
        super.permissionFail(requestCode)
        mViewModel.mGrantPermission = false
        Toast.makeText(this.getApplicationContext(), "需要开启权限才可进行观看", Toast.LENGTH_SHORT).show()
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        // One handler serves both views and dispatches on the view id; the wrapper's name suggests
        // repeated taps are filtered.
        setOnclickNoRepeat(
            mDataBind.refuseChatLl,
            mDataBind.acceptChatLl
        ) { v ->
            when (v.getId()) {
                R.id.acceptChatLl -> {
                    //同意
                    mViewModel.joinMeeting()
                }

                R.id.refuseChatLl -> {
                    val refuseChatTv: TextView = mDataBind.refuseChatTv
                    // The label is "拒绝" until addRemoteUser changes it to "挂断". A tap before the
                    // remote user connects therefore reports status 2, and a tap after that
                    // reports status 4.
                    if (refuseChatTv.getText().toString() == "拒绝") {
                        mViewModel.addUpdateCallState(WaitConnectViewModel.CALL_STATUS_2)
                    }else{
                        mViewModel.addUpdateCallState(WaitConnectViewModel.CALL_STATUS_4)
                    }
                    // The state is reported first and the channel is left afterwards.
                    leaveMeeting()
                }
            }
        }
    }

    override fun onRequestSuccess() {
        mViewModel.videoCallInfoData.observe(this, object : Observer<VideoCallStateBean> {
            override fun onChanged(data: VideoCallStateBean) {
                // Status 1 in the call info shows the hang-up toast and closes the screen. Any
                // other status fills in the id, channel and caller display.
                if (data.status == 1) {
                    ToastUtils.show("对方已挂断！")
                    finish()
                } else {
                    mViewModel.id= data.id
                    mViewModel.channelId= data.channelId
                    mDataBind.waitNameTv.setText(data.babyName)
                    Glide.with(this@WaitConnectingActivity)
                        .load(data.babyIcon)
                        .into(mDataBind.waitIconCiv)
                    // Polling the call state starts only while no remote user is in the channel; a
                    // new call info value after connecting does not restart it.
                    if (!isRemoteUserOnLine) {
                        mViewModel.startGetCallStateById()
                    }
                }
            }
        })
        mViewModel.callStateChange.observe(this, object : Observer<String> {
            override fun onChanged(data: String) {
                val callState = mViewModel.callState
                // This reads the view model's callState rather than the emitted string. Statuses 1
                // and 2 just close the screen, and status 4 opens MainActivity before closing.
                if (callState == WaitConnectViewModel.CALL_STATUS_2 || callState == WaitConnectViewModel.CALL_STATUS_1) {
                    mDataBind.chronometer.stop()
                    finish()
                }else if(callState == WaitConnectViewModel.CALL_STATUS_4){
                    mDataBind.chronometer.stop()
                    //正常结束 回到主页面
                    toStartActivity(MainActivity::class.java)
                    finish()
                }
            }
        })
        mViewModel.callStateByIdData.observe(this, object : Observer<String> {
            override fun onChanged(data: String) {
                // The polled state arrives as a string; a non-numeric value throws
                // NumberFormatException from toInt().
                when (data.toInt()) {
                    WaitConnectViewModel.CALL_STATUS_4 -> {
                        ToastUtils.show("对方已挂断！")
                        finish()
                    }

                    // Status 3 means the call is connected, so polling stops and the screen stays
                    // open.
                    WaitConnectViewModel.CALL_STATUS_3 -> {
                        mViewModel.cancelTimer()
                    }

                    WaitConnectViewModel.CALL_STATUS_1 -> {
                        ToastUtils.show("未接听！")
                        finish()
                    }

                    else -> {}
                }

            }
        })

    }

    /**
     * Both volume keys adjust the music stream and show the system volume UI, so the call volume
     * can be changed while the screen has focus.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val audioManager = this.getSystemService(AUDIO_SERVICE) as AudioManager
        when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP -> {
                //调高音量
                audioManager.adjustStreamVolume(
                    AudioManager.STREAM_MUSIC,
                    AudioManager.ADJUST_RAISE,
                    AudioManager.FLAG_SHOW_UI
                )
                return true
            }

            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                //调低音量
                audioManager.adjustStreamVolume(
                    AudioManager.STREAM_MUSIC,
                    AudioManager.ADJUST_LOWER,
                    AudioManager.FLAG_SHOW_UI
                )
                return true
            }

            KeyEvent.KEYCODE_BACK -> {
                // Back is refused while the call is connected (status 3). In every other state it
                // leaves the channel first and then reports status 4, the reverse of the order the
                // refuse button uses.
                if (mViewModel.callState == WaitConnectViewModel.CALL_STATUS_3) {
                    ToastUtils.show("正在视频通话中，暂时无法退出")
                } else {
                    leaveMeeting()
                    mViewModel.addUpdateCallState(WaitConnectViewModel.CALL_STATUS_4)
                }
                return true
            }

            else -> {}
        }
        return true
    }

    /**
     * Engine callbacks that touch views, the service or the view model post their work with
     * runOnUiThread first.
     */
    private val mEventListener: AliRtcEngineEventListener = object : AliRtcEngineEventListener() {
        override fun onJoinChannelResult(result: Int) {
            Log.i(TAG, "onJoinChannelResult: " + result)
            this@WaitConnectingActivity.runOnUiThread(object : Runnable {
                override fun run() {
                    // A result of 0 is the success case; any other value only logs.
                    if (result == 0) {
                        if (null == mForeServiceIntent) {
                            // API >= 26, 必须使用startForegroundService启动前台service
                            val bundle = Bundle()
                            bundle.putString("username", mViewModel.mUserName)
                            bundle.putString("channel", mViewModel.channelId)
                            bundle.putBoolean("audioCapture", true)
                            bundle.putBoolean("audioPlay", true)
                            bundle.putSerializable("rtcAuthInfo", mViewModel.mRtcAuthInfo)
                            mForeServiceIntent =
                                Intent(applicationContext, ForegroundService::class.java)
                            if (null != mForeServiceIntent) {
                                mForeServiceIntent?.putExtras(bundle)
                            }
                        }
                        // From Android O onward a service that must run in the foreground has to
                        // be started with startForegroundService.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            startForegroundService(mForeServiceIntent)
                        } else {
                            startService(mForeServiceIntent)
                        }
                    }
                }
            })
        }

        override fun onLeaveChannelResult(result: Int) {
            Log.i(TAG, "onLeaveChannelResult: " + result)
            this@WaitConnectingActivity.runOnUiThread(object : Runnable {
                override fun run() {
                    // Leaving reports status 4 and shows the toast only if a remote user was still
                    // marked online, so leaving before anyone joined stays silent.
                    if (isRemoteUserOnLine) {
                        mViewModel.addUpdateCallState(WaitConnectViewModel.CALL_STATUS_4)
                        ToastUtils.show("视频通话已挂断")
                    }
                }
            })
        }

        override fun onPublishResult(resultCode: Int, publishId: String) {
            Log.i(TAG, "onPublishResult: " + "结果码:" + resultCode + "publishId:" + publishId)
        }

        override fun onUnpublishResult(result: Int) {
            Log.i(TAG, "onUnpublishResult: " + result)
        }

        override fun onSubscribeResult(
            uid: String,
            result: Int,
            videoTrack: AliRtcVideoTrack,
            audioTrack: AliRtcAudioTrack
        ) {
            // A failed subscription leaves the remote display as it was.
            if (result == 0) {
                updateRemoteDisplay(uid, videoTrack)
            }
        }

        override fun onUnsubscribeResult(result: Int, uid: String) {
            // Passing AliRtcVideoTrackNo makes updateRemoteDisplay rebuild the user's entry with
            // whatever canvases the view model returns for no video.
            updateRemoteDisplay(uid, AliRtcVideoTrack.AliRtcVideoTrackNo)
        }

        override fun onOccurError(error: Int) {
            processOccurError(error)
        }

        override fun onTryToReconnect() {}
        override fun onConnectionLost() {}
        override fun onConnectionRecovery() {}
        fun onNetworkQualityChanged(
            uid: String,
            quality: AliRtcNetworkQuality,
        ) {
        }

        override fun onOccurWarning(warningCode: Int) {}
        fun onUpdateRoleNotify(
            oldRole: ALI_RTC_INTERFACE.AliRTCSDK_Client_Role,
            newRole: ALI_RTC_INTERFACE.AliRTCSDK_Client_Role
        ) {
        }
    }

    private val mEngineNotify: AliRtcEngineNotify = object : AliRtcEngineNotify() {
        override fun onRemoteUserUnPublish(aliRtcEngine: AliRtcEngine, uid: String) {
            Log.i(TAG, "onRemoteUserUnPublish: " + uid)
            updateRemoteDisplay(uid, AliRtcVideoTrack.AliRtcVideoTrackNo)
        }

        // The remote user coming online is what moves the call into the connected state, through
        // addRemoteUser.
        override fun onRemoteUserOnLineNotify(uid: String) {
            Log.i(TAG, "onRemoteUserOnLineNotify: " + uid)
            addRemoteUser(uid)
        }

        // A remote user going offline ends the call through removeRemoteUser, which reports status
        // 4.
        override fun onRemoteUserOffLineNotify(uid: String) {
            Log.i(TAG, "onRemoteUserOffLineNotify: " + uid)
            removeRemoteUser(uid)
        }

        override fun onRemoteTrackAvailableNotify(
            uid: String,
            aliRtcAudioTrack: AliRtcAudioTrack,
            aliRtcVideoTrack: AliRtcVideoTrack
        ) {
            updateRemoteDisplay(uid, aliRtcVideoTrack)
        }

        override fun onSubscribeChangedNotify(
            uid: String,
            aliRtcAudioTrack: AliRtcAudioTrack,
            aliRtcVideoTrack: AliRtcVideoTrack
        ) {
        }

        override fun onParticipantSubscribeNotify(
            aliSubscriberInfo: Array<AliSubscriberInfo>,
            count: Int
        ) {
        }

        override fun onParticipantUnsubscribeNotify(
            aliParticipantInfo: Array<AliParticipantInfo>,
            count: Int
        ) {
        }

        override fun onBye(code: Int) {}
        // The first-frame and first-packet callbacks only log on the main thread and change no
        // state.
        override fun onFirstFramereceived(
            callId: String,
            streamLabel: String,
            trackLabel: String,
            timeCost: Int
        ) {
            ThreadUtils.runOnUiThread(object : Runnable {
                override fun run() {
                    Log.i(TAG, "首帧接受成功")
                }
            })
        }

        override fun onFirstPacketReceived(
            callId: String,
            streamLabel: String,
            trackLabel: String,
            timeCost: Int
        ) {
        }

        override fun onFirstPacketSent(
            callId: String,
            streamLabel: String,
            trackLabel: String,
            timeCost: Int
        ) {
            ThreadUtils.runOnUiThread(object : Runnable {
                override fun run() {
                    Log.i(TAG, "首包发送成功")
                }
            })
        }

        override fun onParticipantStatusNotify(
            aliStatusInfo: Array<AliStatusInfo>,
            count: Int
        ) {
        }
    }

    /**
     * Switches the screen from ringing to in-call. It reports status 3, hides the caller card and
     * the accept button, relabels the refuse button, stops the ringtone, docks the local preview
     * in a corner and starts the timer.
     */
    fun addRemoteUser(uid: String?) {
        runOnUiThread {
            isRemoteUserOnLine = true
            mViewModel.addUpdateCallState(WaitConnectViewModel.CALL_STATUS_3)
            mDataBind.remoteUserInfoRl.visibility = View.GONE
            mDataBind.acceptChatParentLl.visibility = View.GONE
            mDataBind.refuseChatTv.setText("挂断")
            callUp()
            // If the engine has no info for this uid, the list and the local view keep their
            // current state, but the status, labels and timer still change.
            val info = mViewModel.mAliRtcEngine?.getUserInfo(uid)
            if (info != null) {
                mUserListAdapter!!.updateData(convertRemoteUserToUserData(info), true)
                // The full size has to be read before the layout params are overwritten, or
                // removeRemoteUser would have nothing to restore.
                mLocalViewWidth = mDataBind.sfLocalView.getWidth()
                mLocalViewHeight = mDataBind.sfLocalView.getHeight()
                val layoutParams = mDataBind.sfLocalView
                    .getLayoutParams() as LinearLayout.LayoutParams
                // For example, on a 3.0 density screen this is 270 × 480 px with a 15 px top and
                // right margin, aligned to the right.
                layoutParams.width = dp2px(90f)
                layoutParams.height = dp2px(160f)
                layoutParams.gravity = Gravity.RIGHT
                val margin = dp2px(5f)
                layoutParams.setMargins(0, margin, margin, 0)
                mDataBind.sfLocalView.setLayoutParams(layoutParams)
            }

            //开始计时
            mDataBind.chronometer.visibility = View.VISIBLE
            // Resetting the base to the current elapsed time makes the chronometer count from
            // 00:00.
            mDataBind.chronometer.base = SystemClock.elapsedRealtime()
            mDataBind.chronometer.start()
        }
    }

    /**
     * createDataIfNull returns the adapter's entry for this user id, or a new one if there is
     * none, so the fields below fill that entry in place. Both flip flags are cleared.
     */
    private fun convertRemoteUserToUserData(remoteUserInfo: AliRtcRemoteUserInfo): ChartUserBean {
        val userId = remoteUserInfo.userID
        val userData: ChartUserBean = mUserListAdapter!!.createDataIfNull(userId)
        userData.mUserId = userId
        userData.mUserName = remoteUserInfo.displayName
        userData.mIsCameraFlip = false
        userData.mIsScreenFlip = false
        return userData
    }

    /**
     * Does nothing when the player is already null, so addRemoteUser, onDestroy and the check that
     * follows it can all call it.
     */
    private fun callUp() {
        if (mediaPlayer != null) {
            if (mediaPlayer!!.isPlaying) {
                mediaPlayer!!.stop()
            }
            mediaPlayer!!.release()
            mediaPlayer = null
        }
    }

    //移除参会者
    fun removeRemoteUser(uid: String?) {
        // Removes the user from the list, puts back the local view's saved size with no margins,
        // clears the online flag and reports status 4.
        runOnUiThread {
            mUserListAdapter!!.removeData(uid, true)
            val layoutParams = mDataBind.sfLocalView
                .getLayoutParams() as LinearLayout.LayoutParams
            layoutParams.width = mLocalViewWidth
            layoutParams.height = mLocalViewHeight
            layoutParams.setMargins(0, 0, 0, 0)
            mDataBind.sfLocalView.setLayoutParams(layoutParams)
            isRemoteUserOnLine = false
            mViewModel.addUpdateCallState(WaitConnectViewModel.CALL_STATUS_4)
            ToastUtils.show("视频通话已挂断")
        }
    }

    /**
     * Only the heartbeat-timeout and polling-error codes end the session; every other error code
     * is ignored.
     */
    fun processOccurError(error: Int) {
        if (error == AliRtcConstants.SOPHON_RESULT_SIGNAL_HEARTBEAT_TIMEOUT || error == AliRtcConstants.SOPHON_SERVER_ERROR_POLLING) {
            noSessionExit(error)
        }
    }


    private fun noSessionExit(error: Int) {
        runOnUiThread {
            AlertDialog.Builder(this@WaitConnectingActivity)
                .setTitle("ErrorCode : $error")
                .setMessage("网络超时，请退出房间")
                .setPositiveButton("确定") { di, which ->
                    di.dismiss()
                    // Calls onBackPressed directly, so the KEYCODE_BACK branch in onKeyDown and
                    // its status-3 check do not run.
                    onBackPressed()
                }
                .create().show()
        }
    }

    /**
     * The view model returns the canvases as a pair, with index 0 for the camera and index 1 for
     * the screen share. Nothing changes if the engine has no info for the uid.
     */
    fun updateRemoteDisplay(uid: String, vt: AliRtcVideoTrack) {
        //需要确保在主线程中执行
        runOnUiThread {
            val canvases = mViewModel.getCameraScreenCanvas(uid, vt,this)
            val info =
                mViewModel.mAliRtcEngine?.getUserInfo(uid)
            info?.let {
                val userData = convertRemoteUserInfo(
                    it,
                    canvases!![0], canvases[1]
                )
                mUserListAdapter!!.updateData(userData, true)
            }
        }
    }

    /**
     * Each surface is copied from its canvas or set to null when the canvas is absent; a flip flag
     * is true only when that canvas uses the AllEnabled mirror mode.
     */
    private fun convertRemoteUserInfo(
        remoteUserInfo: AliRtcRemoteUserInfo,
        cameraCanvas: AliRtcEngine.AliVideoCanvas?,
        screenCanvas: AliRtcEngine.AliVideoCanvas?
    ): ChartUserBean {
        val userId = remoteUserInfo.userID
        val userData: ChartUserBean = mUserListAdapter!!.createDataIfNull(userId)
        userData.mUserId = remoteUserInfo.userID
        userData.mUserName = remoteUserInfo.displayName
        userData.mCameraSurface = if (cameraCanvas == null) null else cameraCanvas.view
        userData.mIsCameraFlip =
            cameraCanvas != null && cameraCanvas.mirrorMode === AliRtcEngine.AliRtcRenderMirrorMode.AliRtcRenderMirrorModeAllEnabled
        userData.mScreenSurface = if (screenCanvas == null) null else screenCanvas.view
        userData.mIsScreenFlip =
            screenCanvas != null && screenCanvas.mirrorMode === AliRtcEngine.AliRtcRenderMirrorMode.AliRtcRenderMirrorModeAllEnabled
        return userData
    }

    /**
     * Stops the foreground service only when it is found running, then asks the view model to
     * leave the channel.
     */
    private fun leaveMeeting() {
        // The service is stopped only if it is running, whichever screen started it.
        if (AppUtils.isServiceRunning(this.applicationContext, ForegroundService::class.java.name)) {
            stopService(Intent(applicationContext, ForegroundService::class.java))
        }
        mViewModel.leaveMeeting()
    }

    /**
     * Teardown order: stop polling, stop the ringtone, leave the channel and stop the service,
     * destroy the engine, and finally reset the view model's call state and the online flag.
     */
    override fun onDestroy() {
        super.onDestroy()
        mViewModel.cancelTimer()
        callUp()
        // However the screen closes, the channel is left and the service stopped before the
        // engine goes.
        leaveMeeting()
        if (mediaPlayer != null) {
            if (mediaPlayer!!.isPlaying) {
                mediaPlayer!!.stop()
            }
            mediaPlayer!!.release()
            mediaPlayer = null
        }
        if (null != mViewModel.mAliRtcEngine) {
            mViewModel.mAliRtcEngine!!.destroy()
        }
        mViewModel.callState =-1
        isRemoteUserOnLine = false
    }

    //创建引擎并进行预览
    private fun initRTCEngineAndStartPreview() {
        // An engine already held by the view model is reused rather than fetched again.
        if (null == mViewModel.mAliRtcEngine) {
            mViewModel.mAliRtcEngine = AliRtcEngine.getInstance(this.applicationContext)
        }
        mViewModel.mAliRtcEngine?.run {
            // The listener and notifier are registered before capture and preview start, so early
            // callbacks reach this screen.
            setRtcEngineEventListener(mEventListener)
            setRtcEngineNotify(mEngineNotify)
            startAudioCapture()
            startAudioPlayer()
            enableSpeakerphone(true)
            //设置分辨率
            setVideoProfile(
                AliRtcEngine.AliRtcVideoProfile.AliRTCSDK_Video_Profile_720_1280P_15,
                AliRtcVideoTrack.AliRtcVideoTrackCamera
            )
            // The local canvas must be configured before startPreview so the preview has a surface
            // to draw on.
            initLocalView()
            startPreview()
            Log.i(TAG, "---getSdkVersion--" + AliRtcEngine.getSdkVersion().toString())
        }
    }

    //初始化本地画面
    private fun initLocalView() {
        // A translucent format with z-order on top lets the small local surface draw above the
        // remote video surfaces.
        mDataBind.sfLocalView.getHolder().setFormat(PixelFormat.TRANSLUCENT)
        //设置显示层级
        mDataBind.sfLocalView.setZOrderOnTop(true)
        mDataBind.sfLocalView.setZOrderMediaOverlay(true)
        //本地渲染View。
        val aliVideoCanvas =AliRtcEngine.AliVideoCanvas()
        aliVideoCanvas.view = mDataBind.sfLocalView
        // Clip mode fills the view with the camera image and crops it to fit.
        aliVideoCanvas.renderMode = AliRtcEngine.AliRtcRenderMode.AliRtcRenderModeClip
        mViewModel.mAliRtcEngine?.setLocalViewConfig(
            aliVideoCanvas,
            AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera
        )
    }

    //等待接听的铃声
    private fun waitChatting() {
        // Returning early while the ringtone is playing keeps a second player from being created.
        if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
            return
        }
        mediaPlayer = MediaPlayer.create(this, R.raw.rtc)
        mediaPlayer?.start()
        // 循环
        mediaPlayer?.run {
            // Looping is turned on only after the first play-through ends; after that the player
            // repeats until callUp releases it.
            setOnCompletionListener(object : OnCompletionListener {
                override fun onCompletion(mp: MediaPlayer?) {
                    // Once callUp has set mediaPlayer to null, a late completion callback returns
                    // here instead of restarting the ring.
                    mediaPlayer ?: return
                    mediaPlayer?.start()
                    mediaPlayer?.setLooping(true)
                }
            })
        }
    }
}

// Stand-in for AliRTC's engine: no media is captured or sent; it keeps the state the app sets, answers
// join/leave on the event listener, and learns of remote users through simulateRemoteUserOnLine.
package com.alivc.rtc;

import android.content.Context;

import org.webrtc.sdk.SophonSurfaceView;

import java.util.LinkedHashMap;
import java.util.Map;

public class AliRtcEngine {

    public enum AliRtcVideoTrack {
        AliRtcVideoTrackNo, AliRtcVideoTrackCamera, AliRtcVideoTrackScreen, AliRtcVideoTrackBoth
    }

    public enum AliRtcAudioTrack {
        AliRtcAudioTrackNo, AliRtcAudioTrackMic
    }

    public enum AliRtcNetworkQuality {
        AliRtcNetworkQualityGood, AliRtcNetworkQualityBad, AliRtcNetworkQualityUnknown
    }

    public enum AliRtcRenderMode {
        AliRtcRenderModeAuto, AliRtcRenderModeClip
    }

    public enum AliRtcRenderMirrorMode {
        AliRtcRenderMirrorModeAllDisabled, AliRtcRenderMirrorModeAllEnabled
    }

    public enum AliRtcVideoProfile {
        AliRTCSDK_Video_Profile_720_1280P_15
    }

    /** Where a video track is drawn. */
    public static class AliVideoCanvas {
        public SophonSurfaceView view;
        public AliRtcRenderMode renderMode;
        public AliRtcRenderMirrorMode mirrorMode;
    }

    private static AliRtcEngine instance;

    private AliRtcEngineEventListener eventListener;
    private AliRtcEngineNotify engineNotify;
    private AliRtcAuthInfo authInfo;
    private final Map<String, AliRtcRemoteUserInfo> remoteUsers = new LinkedHashMap<>();

    private AliRtcEngine() {
    }

    /** One engine until destroy() is called. */
    public static synchronized AliRtcEngine getInstance(Context context) {
        if (instance == null) {
            instance = new AliRtcEngine();
        }
        return instance;
    }

    public static String getSdkVersion() {
        return "stand-in";
    }

    public void setRtcEngineEventListener(AliRtcEngineEventListener listener) {
        eventListener = listener;
    }

    public void setRtcEngineNotify(AliRtcEngineNotify notify) {
        engineNotify = notify;
    }

    public void startAudioCapture() {
    }

    public void startAudioPlayer() {
    }

    public void enableSpeakerphone(boolean enable) {
    }

    public void setVideoProfile(AliRtcVideoProfile profile, AliRtcVideoTrack track) {
    }

    public void setLocalViewConfig(AliVideoCanvas canvas, AliRtcVideoTrack track) {
    }

    public void startPreview() {
    }

    public void stopPreview() {
    }

    public void setAutoPublishSubscribe(boolean autoPublish, boolean autoSubscribe) {
    }

    /** Keeps the auth info and reports success (0) to the event listener. */
    public void joinChannel(AliRtcAuthInfo authInfo, String displayName) {
        this.authInfo = authInfo;
        if (eventListener != null) {
            eventListener.onJoinChannelResult(0);
        }
    }

    /** Forgets the channel and its users and reports success (0) to the event listener. */
    public void leaveChannel() {
        authInfo = null;
        remoteUsers.clear();
        if (eventListener != null) {
            eventListener.onLeaveChannelResult(0);
        }
    }

    public void destroy() {
        synchronized (AliRtcEngine.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }

    /** Null for a user the engine has not been told of. */
    public AliRtcRemoteUserInfo getUserInfo(String uid) {
        return remoteUsers.get(uid);
    }

    public void setRemoteViewConfig(AliVideoCanvas canvas, String uid, AliRtcVideoTrack track) {
        AliRtcRemoteUserInfo info = remoteUsers.get(uid);
        if (info == null) {
            return;
        }
        if (track == AliRtcVideoTrack.AliRtcVideoTrackCamera) {
            info.cameraCanvas = canvas;
        } else if (track == AliRtcVideoTrack.AliRtcVideoTrackScreen) {
            info.screenCanvas = canvas;
        }
    }

    /** The auth info of the last joinChannel, null after leaveChannel. */
    public AliRtcAuthInfo getAuthInfo() {
        return authInfo;
    }

    /** Stands for the media server's event that a remote user joined the channel. */
    public void simulateRemoteUserOnLine(String uid, String displayName) {
        remoteUsers.put(uid, new AliRtcRemoteUserInfo(uid, displayName));
        if (engineNotify != null) {
            engineNotify.onRemoteUserOnLineNotify(uid);
        }
    }
}

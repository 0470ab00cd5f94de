/*
 * Plays an incoming video call on WaitConnectingActivity, opened from TestActivity's call button,
 * through refusal, answer and hang-up, and through an engine error confirmed in a dialog. The call
 * screen is built with Robolectric.buildActivity from the started intent so the test owns its
 * controller and can pause, stop and destroy it itself; ringtone reads the private mediaPlayer
 * field to see the ring play and be released. Answering joins a channel that AliRtcEngine's
 * authInfo then shows, and starts ForegroundService for it; before each ending serviceRunning
 * makes the system report that service, and the test checks it was stopped.
 */
package com.cyremex.parent

import android.Manifest
import android.app.ActivityManager
import android.app.AlertDialog
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.alivc.rtc.AliRtcEngine
import com.alivc.rtc.AliRtcEngineEventListener
import com.cyremex.parent.test.TestActivity
import com.cyremex.parent.three.call.ForegroundService
import com.cyremex.parent.three.call.WaitConnectingActivity
import com.cyremex.parent.ui.activity.MainActivity
import com.cyremex.parent.ui.fragment.CommunicateFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class VideoCallTest : AppTest() {
    @Before
    fun ringtoneIsPlayable() {
        // Every media source gets a 5000 ms duration and no preparation delay, so the ringtone's
        // MediaPlayer can be prepared and played under Robolectric's shadow player.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(5000, 0) }
        // u1 has a call waiting from 小明; the refusal test later switches to u2, who has none.
        signIn("u1")
    }

    /**
     * Reads the private field by reflection; the tests expect null once the ringing has ended.
     */
    private fun ringtone(call: WaitConnectingActivity) =
        WaitConnectingActivity::class.java.getDeclaredField("mediaPlayer").apply { isAccessible = true }.get(call) as MediaPlayer?

    /** The incoming call opened from the debug screen, with its controller to close it as the system would. */
    private fun incomingCall(): ActivityController<WaitConnectingActivity> {
        launch<TestActivity>().mDataBind.toCallPage.tap()
        val intent = nextStarted()
        assertEquals(WaitConnectingActivity::class.java.name, intent.component!!.className)
        // setup() runs create, start, post-create, resume and visible, so the screen begins its
        // loads and its ringtone.
        val ctl = Robolectric.buildActivity(WaitConnectingActivity::class.java, intent).setup()
        val call = ctl.get()
        waitUntil("the caller") { call.mDataBind.waitNameTv.text.toString() == "小明" }
        waitUntil("the caller's avatar") { call.mDataBind.waitIconCiv.drawable != null }
        assertTrue(ringtone(call)!!.isPlaying)
        waitUntil("the status poll") { call.mViewModel.callStateByIdData.value == "0" }
        return ctl
    }

    /** The system reports the call's foreground service as running. */
    private fun serviceRunning() {
        val am = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // setServices replaces the shadow's whole list, so only ForegroundService is reported as
        // running.
        shadowOf(am).setServices(listOf(ActivityManager.RunningServiceInfo().apply { this.service = ComponentName(app, ForegroundService::class.java) }))
    }

    /**
     * Takes the next stopped-service intent off Robolectric's record, or gives null when none is
     * left.
     */
    private fun stoppedService() = shadowOf(app).nextStoppedService?.component?.className

    /** An incoming call answered with audio and camera granted, once the channel is joined and the service started. */
    private fun answeredCall(): Pair<ActivityController<WaitConnectingActivity>, AliRtcEngine> {
        // Robolectric starts with these permissions denied; answering here assumes they are
        // granted.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.MODIFY_AUDIO_SETTINGS)
        val ctl = incomingCall()
        ctl.get().mDataBind.acceptChatLl.tap()
        // AliRtcEngine here keeps one instance until destroy, so this is the engine the call
        // screen uses.
        val engine = AliRtcEngine.getInstance(app)
        waitUntil("the join") { engine.authInfo?.conferenceId == "ch-b1-0001" }
        val service = shadowOf(app).nextStartedService
        assertEquals(ForegroundService::class.java.name, service.component!!.className)
        assertEquals("ch-b1-0001", service.getStringExtra("channel"))
        return ctl to engine
    }

    /** The top row of the call records as MainActivity's first page shows it. */
    private fun topRecord(main: MainActivity): TextView {
        val page = main.supportFragmentManager.fragments.first { it is CommunicateFragment } as CommunicateFragment
        val list = page.mDataBind.recyclerView
        waitUntil("the call records") { (list.adapter?.itemCount ?: 0) > 0 }
        // A RecyclerView binds no holders until measured and laid out; a 1080 by 1920 box lets
        // position 0 be bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        // The time text begins with the record's timestamp and a space, followed by more text.
        assertTrue(row.findViewById<TextView>(R.id.tvTime).text.startsWith("2024-05-05 19:30:00 "))
        return row.findViewById<TextView>(R.id.tvName).also { assertEquals("小明 与 爸爸", it.text.toString()) }
    }

    @Test
    fun refusingRecordsAMissedCall() {
        val ctl = incomingCall()
        val call = ctl.get()
        assertEquals("拒绝", call.mDataBind.refuseChatTv.text.toString())
        // left running by an earlier call
        serviceRunning()
        call.mDataBind.refuseChatLl.tap()
        waitUntil("the call to close") { call.isFinishing }
        assertEquals(ForegroundService::class.java.name, stoppedService())
        // After the controller destroys the screen, no player is left in mediaPlayer.
        ctl.pause().stop().destroy()
        assertNull(ringtone(call))

        // A refused call's name shows in #FF0606 at the top of the records; an answered one shows
        // in #0A0A0A.
        assertEquals(Color.parseColor("#FF0606"), topRecord(launch<MainActivity>()).currentTextColor)

        signIn("u2")
        clearStarted()
        launch<TestActivity>().mDataBind.toCallPage.tap()
        val none = follow<WaitConnectingActivity>()
        // With u2 nobody is calling, so the call screen falls back to its empty overlay.
        waitUntil("the empty state (no call waiting)") { findText(none.window.decorView, "暂无数据，点击重试") != null }
    }

    @Test
    fun answeringJoinsTheChannelAndHangingUpReturnsToMain() {
        val (ctl, engine) = answeredCall()
        val call = ctl.get()
        assertTrue(engine.authInfo.token.isNotEmpty())

        // This engine passes the user on to the app's AliRtcEngineNotify as
        // onRemoteUserOnLineNotify, as if the child had joined.
        engine.simulateRemoteUserOnLine("kid", "小明")
        // Lets anything the callback posted to the main thread run before the views are checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, call.mDataBind.acceptChatParentLl.visibility)
        assertEquals("挂断", call.mDataBind.refuseChatTv.text.toString())
        assertEquals(View.VISIBLE, call.mDataBind.chronometer.visibility)
        assertNull(ringtone(call))
        waitUntil("the server to hold the answered state") { call.mViewModel.callStateByIdData.value == "3" }

        serviceRunning()
        call.mDataBind.refuseChatLl.tap()
        waitUntil("the call to close") { call.isFinishing }
        assertEquals(ForegroundService::class.java.name, stoppedService())
        val main = follow<MainActivity>()
        ctl.pause().stop().destroy()
        assertEquals(Color.parseColor("#0A0A0A"), topRecord(main).currentTextColor)
    }

    @Test
    fun aCallClosedByTheNetworkErrorDialogLeavesTheChannelAndStopsTheService() {
        val (ctl, engine) = answeredCall()
        val call = ctl.get()
        serviceRunning()
        (engine.field("eventListener") as AliRtcEngineEventListener).onOccurError(16908812)
        // The error fed to the engine's private listener leads to an AlertDialog; idling the
        // looper lets it show before its positive button is tapped.
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).tap()
        assertTrue(call.isFinishing)
        ctl.pause().stop().destroy()
        assertEquals(ForegroundService::class.java.name, stoppedService())
        // Confirming leaves the channel, and leaveChannel clears this engine's authInfo.
        assertNull(engine.authInfo)
    }
}

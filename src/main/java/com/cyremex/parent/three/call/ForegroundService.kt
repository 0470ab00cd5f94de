/*
 * Runs as a started, not bound, service that puts itself in the foreground with an ongoing
 * low-importance notification naming the call channel passed in the start intent.
 */
package com.cyremex.parent.three.call

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.cyremex.parent.R

/**
 * Keeps the app in the foreground with a notification while a video call is on; it stays until
 * WaitConnectingActivity stops it.
 */
class ForegroundService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Notification channels exist only from Android 8.0 on; creating the same id again on
        // later starts is not an error.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "视频通话", NotificationManager.IMPORTANCE_LOW)
            )
        }
        // The title is fixed, and the text appends the channel extra. A missing intent or extra
        // shows as null, because Kotlin's string plus renders null that way. setOngoing keeps the
        // user from swiping the notification away.
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_launcher)
            .setContentTitle("视频通话中")
            .setContentText("频道：" + intent?.getStringExtra("channel"))
            .setOngoing(true)
            .build()
        startForeground(NOTIFICATION_ID, notification)
        // If the system kills the process, the service is not restarted on its own.
        return START_NOT_STICKY
    }

    companion object {
        private const val CHANNEL_ID = "video_call"
        private const val NOTIFICATION_ID = 1
    }
}

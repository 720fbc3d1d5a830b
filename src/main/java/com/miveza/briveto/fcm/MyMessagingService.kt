/*
 * Receives push messages and turns each one into either an in-app upgrade event or a system
 * notification. Every incoming message first posts a NotificationReceivedEvent on the default
 * EventBus. A non-empty data payload then takes precedence over the notification payload.
 * showNotification builds a tap intent back to MainActivity and makes sure the notification
 * channel exists on Oreo and newer. It posts each notification with an id from a per-instance
 * counter, so notifications stack rather than replace one another.
 */
package com.miveza.briveto.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.miveza.briveto.R
import com.miveza.briveto.app.MainActivity
import java.util.concurrent.atomic.AtomicInteger
import events.NotificationReceivedEvent
import notifications.UpgradeNotification
import org.greenrobot.eventbus.EventBus

class MyMessagingService : FirebaseMessagingService() {
    private val TAG = "MyMessagingService: "

    private var notificationManager: NotificationManager? = null
    /**
     * The same id names the channel and the builder's target, so the two must stay identical.
     */
    private val channelId = "0x16"
    /**
     * Starts at 0 and is incremented before use, so the first notification id is 1 and each later
     * call gets a distinct id.
     */
    private val notificationCounter = AtomicInteger(0)

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Posted before any payload check, so subscribers hear of every message, including ones
        // that end up showing nothing.
        EventBus.getDefault().post(NotificationReceivedEvent())
        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            Log.d(TAG, "Message data payload: " + remoteMessage.data)
            Log.d(TAG, "onMessageReceived: data entries:"+remoteMessage.data.entries)
            // An actionId of "0" only raises a non-mandatory upgrade with code 1 and shows no
            // notification; any other or missing actionId falls through to a notification.
            if (remoteMessage.data["actionId"] == "0") {
                EventBus.getDefault().post(
                    UpgradeNotification(
                        makeMandatory = false,
                        upgradeCode = 1
                    )
                )
            } else {
                // Missing keys become empty strings, so a notification still posts, with blank
                // text.
                val pushMessage: String = remoteMessage.data["message"] ?: ""
                val pushTitle: String = remoteMessage.data["title"] ?: ""
                showNotification(pushMessage, pushTitle)
            }
        } else if (remoteMessage.notification != null) {
            val notification = remoteMessage.notification
            // Re-read into a local so the null check applies to a stable value.
            if (notification != null) {
                Log.d(TAG, "Message Notification Body: " + notification.body)
                val pushMessage: String = notification.body ?: ""
                val pushTitle: String = notification.title ?: ""
                showNotification(pushMessage, pushTitle)
            }
        }
    }

    /**
     * Only logs the token; nothing here sends it anywhere.
     */
    override fun onNewToken(token: String) {
        Log.d(TAG, "Refreshed token: $token")
    }

    private fun showNotification(message: String, title: String) {
        val intent = Intent(applicationContext, MainActivity::class.java)
        // Clears activities above an existing MainActivity so the tap returns to it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
        // PendingIntent, updated in place on each call.
        val pendingIntentContent = TaskStackBuilder.create(applicationContext)
            .addNextIntent(intent)
            .getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)

        notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // check if the Android Version is Oreo or newer
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Runs on every notification; recreating an existing channel with the same id does not
            // change its importance.
            val channel = NotificationChannel( channelId,"Default", NotificationManager.IMPORTANCE_HIGH)
            channel.description = "Default notification service"
            channel.enableLights(true)
            channel.lightColor = Color.BLUE
            channel.enableVibration(true)
            notificationManager?.createNotificationChannel(channel)
        }
        val notificationSoundUri: Uri? =
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val notificationBuilder = NotificationCompat.Builder(this, channelId)
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher)
        notificationBuilder.setContentTitle(title)
        notificationBuilder.setContentText(message)
        notificationBuilder.setAutoCancel(true)
        notificationBuilder.setSound(notificationSoundUri)
        notificationBuilder.setContentIntent(pendingIntentContent)
        // incrementAndGet gives each notification its own id; for example, the third message posts
        // with id 3 and leaves ids 1 and 2 in place.
        notificationManager?.notify(
            notificationCounter.incrementAndGet(),
            notificationBuilder.build()
        )
    }
}

/*
 * Posts notifications that open an activity when tapped. Notifier creates the "message" channel on
 * first use where the platform has channels, then gives each call a fresh id from a counter kept
 * for the life of the process, so no post replaces an earlier one.
 */
package com.talrelin.fastkotlin.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import androidx.core.app.NotificationCompat

class NotificationUtils {

    object Notifier {

        private const val CHANNEL_ID = "message"
        private var nextId = 1

        /**
         * Posts a notification that opens [intent] when tapped; each call posts a new one.
         */
        @JvmStatic
        fun show(title: String?, message: String?, intent: Intent, context: Context, smallIcon: Int, largeIcon: Bitmap?, autoCancel: Boolean) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Channels exist from Android O; the lookup stops the channel being recreated, and on
            // earlier versions the builder's channel id has no effect.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT))
            }
            // The id is also the PendingIntent request code, so each notification keeps its own
            // intent rather than FLAG_UPDATE_CURRENT overwriting a shared one; e.g. the first call
            // uses 1, the next 2.
            val id = nextId++
            val pending = PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            val notification = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(smallIcon)
                .setLargeIcon(largeIcon)
                .setContentTitle(title)
                .setContentText(message)
                .setContentIntent(pending)
                .setAutoCancel(autoCancel)
                .build()
            manager.notify(id, notification)
        }
    }
}

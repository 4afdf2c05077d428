/*
 * Posts and removes the player's single media notification. showNotify builds the whole
 * notification again on each call under one fixed id, so a later call with a new play or like
 * state replaces the one shown instead of adding another, and dismiss cancels that same id.
 * Tapping the body opens MainActivity, and each of the five buttons carries a broadcast
 * PendingIntent made by action.
 */
package com.welrotro.music.utils

import android.app.Activity
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.app.NotificationCompat
import com.welrotro.music.R
import com.welrotro.music.ui.main.MainActivity

/**
 * The media notification of the playing track. Its buttons send the "<package>.notify.*" broadcasts
 * that PlayMusicVm handles.
 */
object MusicNotifyUtils {

    /**
     * On Android 8.0 and later a notification is shown only if a channel with this id has been
     * created.
     */
    const val CHANNEL_ID = "music_play"
    private const val NOTIFY_ID = 1001

    fun showNotify(activity: Activity?, isPlaying: Boolean, isLiked: Boolean, title: String?, author: String?, bitmap: Bitmap?) {
        // A null activity shows nothing.
        activity ?: return
        // Ongoing only while playing, so the notification of a paused track can be swiped away.
        val notification = NotificationCompat.Builder(activity, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setLargeIcon(bitmap)
            .setContentTitle(title)
            .setContentText(author)
            .setOngoing(isPlaying)
            .setContentIntent(PendingIntent.getActivity(activity, 0, Intent(activity, MainActivity::class.java), PendingIntent.FLAG_IMMUTABLE))
            .addAction(R.drawable.ic_music_play_start, activity.getString(R.string.previous), action(activity, "previous"))
            .addAction(if (isPlaying) R.drawable.ic_music_play_pause else R.drawable.ic_music_play_start,
                activity.getString(if (isPlaying) R.string.pause else R.string.play), action(activity, "playOrPause"))
            .addAction(R.drawable.ic_music_play_start, activity.getString(R.string.next), action(activity, "next"))
            .addAction(if (isLiked) R.drawable.detail_ic_music_liked else R.drawable.detail_ic_music_like,
                activity.getString(if (isLiked) R.string.unlike else R.string.like), action(activity, "likeStatus"))
            .addAction(R.drawable.ic_music_play_start, activity.getString(R.string.close), action(activity, "dismiss"))
            .build()
        manager(activity).notify(NOTIFY_ID, notification)
    }

    fun dismiss(activity: Activity?) {
        activity?.let { manager(it).cancel(NOTIFY_ID) }
    }

    private fun manager(context: Context) = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * For name "next" the action ends in ".notify.next", and setPackage keeps delivery inside this
     * app. Each name gives its own action and request code, so the buttons hold separate
     * PendingIntents, and FLAG_UPDATE_CURRENT reuses the one already made for a name.
     */
    private fun action(context: Context, name: String): PendingIntent {
        val intent = Intent("${context.packageName}.notify.$name").setPackage(context.packageName)
        return PendingIntent.getBroadcast(context, name.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }
}

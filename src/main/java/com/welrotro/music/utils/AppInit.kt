/*
 * Start-up routines, each a top-level function: HTTP client setup with the saved login token as a
 * header, session restore, analytics hooked into the activity and fragment lifecycle callbacks, a
 * launcher shortcut, image loader warm-up, push and login SDK setup, and the media notification
 * channel. The steps that need the application return early when IApplication.app is null.
 */
package com.welrotro.music.utils

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import com.bumptech.glide.Glide
import com.igexin.sdk.PushManager
import com.talrelin.fastkotlin.user.UserHelper
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.welrotro.music.BuildConfig
import com.welrotro.music.R
import com.welrotro.music.common.UserSession
import com.welrotro.music.common.apiBaseUrl
import com.welrotro.music.data.User
import com.welrotro.music.hook.UmengAnalyticsForFragment
import com.welrotro.music.push.PushReceiverService
import com.welrotro.music.push.SsyerPushService
import com.welrotro.music.ui.user.CollectActivity
import top.talrator.http.HttpManager
import top.talrator.ibase.Config
import top.talrator.ibase.IApplication
import top.talrator.ibase.lifecycle.ActivityLifeCycleCall
import top.talrator.ijkplayer.player.Ijkplayer

/*
 * The start-up steps AppApplication runs, in its order, once IApplication.app is set.
 */

fun initHttp() {
    HttpManager.setBaseUrl(apiBaseUrl)
    HttpManager.setShowLog(BuildConfig.isDebug)
    // the API's music links are relative to the files host
    Ijkplayer.setBaseUrl("https://files.host.example/")
    // the saved login goes on every request
    User.loginTokenModel?.let {
        // Only a saved token adds the header, e.g. token_type "Bearer" and access_token "abc" give
        // "Bearer abc"; with no saved token no header is added.
        HttpManager.addCommonHeader("Authorization", "${it.token_type} ${it.access_token}")
    }
}

fun initCoreData() {
    UserSession.restoreSession()
}

fun initUmengAnalytics(context: Context) {
    UMConfigure.init(context, UMConfigure.DEVICE_TYPE_PHONE, null)
    // The previous callback goes to the wrapper's constructor, and each override runs super before
    // the analytics call.
    Config.lifecycleCallback = object : ActivityLifeCycleCall(Config.lifecycleCallback) {
        override fun onResume(activity: Activity?) {
            super.onResume(activity)
            MobclickAgent.onResume(activity)
        }

        override fun onPause(activity: Activity?) {
            super.onPause(activity)
            MobclickAgent.onPause(activity)
        }
    }
    // Fragments get the same treatment: the wrapper is built around the existing fragment
    // callback.
    Config.fragmentLifeCycleCall = UmengAnalyticsForFragment(Config.fragmentLifeCycleCall)
}

/**
 * A launcher shortcut to the user's collection.
 */
fun initShortCuts(context: Context) {
    val shortcut = ShortcutInfoCompat.Builder(context, "collect")
        .setShortLabel(context.getString(R.string.my_collection))
        .setIcon(IconCompat.createWithResource(context, R.mipmap.ic_launcher))
        .setIntent(Intent(Intent.ACTION_VIEW, null, context, CollectActivity::class.java))
        .build()
    // setDynamicShortcuts replaces the app's whole dynamic list, so repeated calls leave one
    // "collect" shortcut rather than duplicates.
    ShortcutManagerCompat.setDynamicShortcuts(context, listOf(shortcut))
}

fun initImageLoader() {
    // Glide.get builds the loader's singleton now rather than on the first image request; nothing
    // happens while app is null.
    IApplication.app?.let { Glide.get(it) }
}

fun initThirdSdk() {
    val app = IApplication.app ?: return
    // The WeChat app id is the developer's own; this placeholder stands until one is configured.
    UserHelper.config.wxAppId = "YOUR_WECHAT_APP_ID"
    PushManager.getInstance().initialize(app, SsyerPushService::class.java)
    PushManager.getInstance().registerPushIntentService(app, PushReceiverService::class.java)
}

/**
 * The channel of the media notification (MusicNotifyUtils).
 */
fun initChannel() {
    val app = IApplication.app ?: return
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // IMPORTANCE_LOW posts without sound; below Android O there are no channels, so the
        // function does nothing.
        val channel = NotificationChannel(MusicNotifyUtils.CHANNEL_ID, app.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW)
        (app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
    }
}

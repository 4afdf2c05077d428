/*
 * Sets up process-wide services when the application starts. In the main process only, it points
 * HTTP at the API base URL, installs the login configuration, registers an activity-lifecycle
 * analytics listener, launches two startup tasks and installs a Glide cache policy. MultiDex is
 * installed in attachBaseContext, which runs before onCreate.
 */
package com.welrotro.music

import android.content.Context
import android.support.multidex.MultiDex
import com.talrelin.fastkotlin.IApplication
import com.talrelin.fastkotlin.glide.GlideHelper
import com.talrelin.fastkotlin.http.HttpConfig
import com.talrelin.fastkotlin.lifecycle.LifecycleManager
import com.talrelin.fastkotlin.user.LoginConfig
import com.talrelin.fastkotlin.user.UserHelper
import com.talrelin.fastkotlin.util.AppUtil
import com.talrelin.fastkotlin.util.LogUtil
import com.welrotro.music.analytics.ActivityLifecycleTracker
import com.welrotro.music.common.apiBaseUrl
import com.welrotro.music.common.cdnBaseUrl
import com.welrotro.music.jni.JniUtils
import com.welrotro.music.task.AppInitTask
import com.welrotro.music.task.TokenFetchTask

class SsyerApplication : IApplication() {

    override fun onCreate() {
        super.onCreate()

        // Guarded so that secondary processes of the app skip this setup and do not repeat it.
        if (AppUtil.isMainProcess(this)) {
            HttpConfig.setBaseUrl(apiBaseUrl)
            LogUtil.error("===hashCode===", AppUtil.getHashCode(this))

            UserHelper.config = LoginConfig(JniUtils.getInstance().weiXinId, "", "YOUR_APP_ID")
            LifecycleManager.addListener(ActivityLifecycleTracker())

            AppInitTask().execute()
            TokenFetchTask().execute()

            GlideHelper.config = GlideConfig()
        }
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    class GlideConfig : GlideHelper.Config() {

        override fun isCacheable(url: String?): Boolean {

            // Caches only URLs that start with cdnBaseUrl and end in .png; a null URL, any other
            // prefix or any other extension is not cached.
            return url != null && url.startsWith(cdnBaseUrl) && url.endsWith(".png")
        }

        override fun isConnected(): Boolean {

            return AppUtil.isConnected(IApplication.application)
        }
    }
}

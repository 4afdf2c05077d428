/*
 * Initializes crash reporting, push messaging and analytics SDKs as an async task. doInBackground
 * sets up crash reporting and the push services, turns on push and binds an alias for a logged-in
 * user, and then returns the stored access token. onPostExecute passes that token to the analytics
 * setup on the result side of the task.
 */
package com.welrotro.music.task

import com.igexin.sdk.PushManager
import com.talrelin.fastkotlin.IApplication
import com.talrelin.fastkotlin.async.BaseAsyncTask
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.commonsdk.UMConfigure
import com.welrotro.music.common.UserSession
import com.welrotro.music.push.PushReceiverService
import com.welrotro.music.push.SsyerPushService

class AppInitTask: BaseAsyncTask<Int, Void, String>() {

    override fun onPostExecute(result: String?) {
        initUmeng(result)
    }

    override fun doInBackground(vararg params: Int?): String? {
        return initServices(*params)
    }

    protected fun initServices(vararg params: Int?): String? {
        CrashReport.initCrashReport(IApplication.getInstance(), getBuglyAppId(), false)
        // The same push manager instance is first initialized with the push service class, then
        // given the intent service class that receives push messages.
        PushManager.getInstance().initialize(IApplication.getInstance(), SsyerPushService::class.java)
        PushManager.getInstance().registerPushIntentService(IApplication.getInstance(), PushReceiverService::class.java)
        // Push is only turned on and aliased for a logged-in session; the alias is the user's
        // uuid, or null when no user info is stored.
        if (UserSession.isLoggedIn()) {
            PushManager.getInstance().turnOnPush(IApplication.application)
            PushManager.getInstance().bindAlias(IApplication.application, UserSession.getUserInfo()?.uuid)
        }
        // Null when no login info is stored; initUmeng receives this value but does not read it.
        return UserSession.getLoginInfo()?.accessToken
    }

    protected fun initUmeng(result: String?) {
        UMConfigure.init(IApplication.application, UMConfigure.DEVICE_TYPE_PHONE, null)
        com.umeng.a.c_2.a(false)
    }

    private fun getBuglyAppId(): String {
        return "YOUR_BUGLY_APP_ID"
    }
}

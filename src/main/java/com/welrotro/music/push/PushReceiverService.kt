/*
 * Handles callbacks from the GTIntentService push SDK. Every callback except onReceiveMessageData
 * only logs. A transparent message payload is decoded from JSON into PushInfo by a background
 * task. Type 1 sends a local ".newMsg" broadcast scoped to the package. Type 2 carries a second
 * JSON string in data, which another task decodes into NotifyInfo and posts as a notification; all
 * other types are dropped.
 */
package com.welrotro.music.push

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.igexin.sdk.GTIntentService
import com.igexin.sdk.message.GTCmdMessage
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage
import com.talrelin.fastkotlin.IApplication
import com.talrelin.fastkotlin.task.BaseTask
import com.talrelin.fastkotlin.util.GsonHelper
import com.talrelin.fastkotlin.util.LogUtil
import com.welrotro.music.model.NotifyInfo
import com.welrotro.music.model.PushInfo
import com.welrotro.music.ui.main.MainActivity
import com.welrotro.music.utils.AppUtils

class PushReceiverService : GTIntentService(){
    override fun onNotificationMessageArrived(context: Context?, message: GTNotificationMessage?) {
        LogUtil.instance.errorWithDefaultTag("===onNotificationMessageArrived===")
    }

    override fun onReceiveServicePid(context: Context?, pid: Int) {
        LogUtil.instance.errorWithDefaultTag("===onReceiveServicePid===")
    }

    override fun onNotificationMessageClicked(context: Context?, message: GTNotificationMessage?) {
        LogUtil.instance.errorWithDefaultTag("===onNotificationMessageClicked===")
    }

    override fun onReceiveMessageData(context: Context?, message: GTTransmitMessage?) {
        if (message != null){
            // The bytes are decoded with the platform default charset, which is UTF-8 on Android.
            val json = String(message.payload)
            // Parsing runs in doInBackground and the dispatch in onPostExecute.
            PushInfoTask(json).execute()
        }
    }

    override fun onReceiveCommandResult(context: Context?, message: GTCmdMessage?) {
        LogUtil.instance.errorWithDefaultTag("===onReceiveCommandResult===")
    }

    override fun onReceiveClientId(context: Context?, clientId: String?) {
        LogUtil.instance.error("===onReceiveClientId===", "clientId is $clientId")
    }

    override fun onReceiveOnlineState(context: Context?, online: Boolean) {
        LogUtil.instance.errorWithDefaultTag("===onReceiveOnlineState===")
    }

    /**
     * 解析收到的推送
     */
    private class PushInfoTask(private val json : String) : BaseTask<Int, PushInfo>(){

        override fun doInBackground(vararg params: Int?): PushInfo? {
            return GsonHelper.instance.fromJson(json, PushInfo::class.java)
        }

        override fun onPostExecute(result: PushInfo?) {
            // A payload that yields no PushInfo is ignored.
            if (result == null)
                return
            if (result.type == 1){
                LocalBroadcastManager.getInstance(IApplication.application).sendBroadcast(Intent(IApplication.application.packageName + ".newMsg"))
            }else if (result.type == 2){
                // For type 2, data is itself JSON and is parsed in a second pass.
                val notifyTask = NotifyInfoTask(result.data)
                notifyTask.execute()
            }
        }
    }

    /**
     * 解析通知的消息并通知
     */
    private class NotifyInfoTask(private val json : String?) : BaseTask<Int, NotifyInfo>(){

        override fun doInBackground(vararg params: Int?): NotifyInfo? {
            return GsonHelper.instance.fromJson(json, NotifyInfo::class.java)
        }

        override fun onPostExecute(info : NotifyInfo?) {
            // A notification needs a body; a missing title falls back to the body text.
            if (info == null || info.body == null)
                return
            if (info.title == null)
                info.title = info.body
            // AppUtils.sendNotification receives an intent aimed at MainActivity.
            val intent = Intent(IApplication.application, MainActivity::class.java)
            AppUtils.sendNotification(info.title, info.body, intent)
        }
    }
}

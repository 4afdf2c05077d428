// Stand-in for the Getui push SDK (com.igexin), whose push server is absent here: the service the
// SDK hands messages to. Started with a byte[] extra "payload", it delivers that payload as a
// transmitted message to onReceiveMessageData.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

public abstract class GTIntentService extends Service {
    public static final String PAYLOAD = "payload";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        byte[] payload = intent == null ? null : intent.getByteArrayExtra(PAYLOAD);
        if (payload != null) onReceiveMessageData(this, new GTTransmitMessage(payload));
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) { return null; }

    public abstract void onReceiveServicePid(Context context, int pid);
    public abstract void onReceiveClientId(Context context, String clientId);
    public abstract void onReceiveMessageData(Context context, GTTransmitMessage message);
    public abstract void onReceiveOnlineState(Context context, boolean online);
    public abstract void onReceiveCommandResult(Context context, GTCmdMessage message);
    public abstract void onNotificationMessageArrived(Context context, GTNotificationMessage message);
    public abstract void onNotificationMessageClicked(Context context, GTNotificationMessage message);
}

/*
 * Handles a broadcast by taking the MainActivity instance held by its companion and running
 * skipToNext on that activity's UI thread through runOnUiThread; the intent's contents are
 * ignored.
 */
package com.welrotro.music.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.welrotro.music.ui.main.MainActivity;

public class NextBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        final MainActivity activity = MainActivity.Companion.getInstance();
        activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                activity.skipToNext();
            }
        });
    }
}

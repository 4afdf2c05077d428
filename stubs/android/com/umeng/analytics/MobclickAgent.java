// Stand-in for Umeng analytics (com.umeng), an outside service absent here: it accepts and drops the events.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public static void onProfileSignIn(String provider, String id) {}

    public static void onResume(Context context) {}

    public static void onPause(Context context) {}
}

// Stand-in for Umeng analytics (com.umeng), an outside service absent here: it accepts and drops the events.
package com.umeng.analytics;

public class MobclickAgent {
    public static void onProfileSignIn(String provider, String id) {}
}

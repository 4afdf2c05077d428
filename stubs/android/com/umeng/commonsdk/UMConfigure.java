// Stand-in for Umeng analytics (com.umeng), an outside service absent here: it accepts and drops the set-up.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, int deviceType, String pushSecret) {}
}

/*
 * Application entry that runs app-wide setup only in the process whose name equals the package
 * name. In that process onCreate stores the shared app reference and then calls the init helpers
 * in a fixed sequence.
 */
package com.welrotro.music

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import com.welrotro.music.utils.initChannel
import com.welrotro.music.utils.initCoreData
import com.welrotro.music.utils.initHttp
import com.welrotro.music.utils.initImageLoader
import com.welrotro.music.utils.initShortCuts
import com.welrotro.music.utils.initThirdSdk
import com.welrotro.music.utils.initUmengAnalytics
import top.talrator.crash.initCrash
import top.talrator.ibase.IApplication
import top.talrator.utils.ILog

/**
 * 需要初始化的类
 */
class AppApplication : IApplication() {
    override fun onCreate() {
        super.onCreate()

        // 仅在主进程中初始化
        if (packageName == currentProcessName()) {
            ILog.e("===init===", "init for application...")
            // app is assigned only in the main process, before any init helper runs.
            app = this

            initForApp()
        }
    }

    /**
     * Scans running app processes for the entry whose pid matches this process and returns its
     * name. Returns null when no ActivityManager is available or no entry matches.
     */
    private fun currentProcessName(): String? {
        val pid = Process.myPid()
        val manager = app?.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return null
        for (process in manager.runningAppProcesses) {
            if (process.pid == pid) {
                return process.processName
            }
        }
        return null
    }

    /** application 初始化     */
    private fun initForApp() {

        initHttp()

        initCoreData()

        initUmengAnalytics(this)

        initShortCuts(this)

        initImageLoader()

        initThirdSdk()

        initChannel()

        // Crash reporting starts last, with the debug flag taken from BuildConfig.
        initCrash("YOUR_BUGLY_APP_ID", BuildConfig.isDebug)
    }
}

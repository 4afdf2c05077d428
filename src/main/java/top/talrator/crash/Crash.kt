package top.talrator.crash

import com.tencent.bugly.crashreport.CrashReport

import top.talrator.ibase.IApplication

/** Starts Bugly's crash reporting for the application. */
fun initCrash(appId: String, debug: Boolean) {
    CrashReport.initCrashReport(IApplication.app, appId, debug)
}

package top.talrator.ibase

/**
 * The application of the ibase libraries; app is set as soon as it is created, before a subclass's
 * own onCreate work runs.
 */
open class IApplication : com.talrelin.fastkotlin.IApplication() {

    override fun onCreate() {
        super.onCreate()
        app = this
    }

    companion object {
        var app: IApplication? = null
    }
}

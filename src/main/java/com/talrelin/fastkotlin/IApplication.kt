package com.talrelin.fastkotlin

import android.app.Application

/**
 * The application; fastkotlin code reaches it statically, from Kotlin as getInstance() and from Java
 * as the field application.
 */
open class IApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        application = this
    }

    companion object {
        /** Set in onCreate; a lateinit in a companion is a static field of IApplication for Java. */
        lateinit var application: IApplication

        @JvmStatic
        fun getInstance(): IApplication = application
    }
}

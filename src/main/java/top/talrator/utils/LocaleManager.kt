package top.talrator.utils

import android.content.Context
import android.content.res.Configuration

import java.util.Locale

object LocaleManager {
    /** A context in the default locale; context itself when it already is. */
    fun setLocale(context: Context): Context {
        val locale = Locale.getDefault()
        val config = context.resources.configuration
        @Suppress("DEPRECATION")
        if (config.locale == locale) return context
        val newConfig = Configuration(config)
        newConfig.setLocale(locale)
        return context.createConfigurationContext(newConfig)
    }
}

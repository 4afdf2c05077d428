package top.talrator.contentprovider

import android.content.Context
import android.content.SharedPreferences

import top.talrator.ibase.IApplication

/**
 * Persistent key/value data of the application (its SharedPreferences "common_data"); values are
 * kept as text. Writes are committed to disk before they return.
 */
object CommonData {
    private fun preferences(): SharedPreferences =
        IApplication.app!!.getSharedPreferences("common_data", Context.MODE_PRIVATE)

    fun get(key: String): String? = preferences().getString(key, null)

    /** A null value removes the key. */
    fun put(key: String, value: Any?) {
        if (null == value) remove(key) else preferences().edit().putString(key, value.toString()).commit()
    }

    fun remove(key: String) {
        preferences().edit().remove(key).commit()
    }
}

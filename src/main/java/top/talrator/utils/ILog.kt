/*
 * Logs at error level; a null message is logged as "null".
 */
package top.talrator.utils

import android.util.Log

object ILog {
    fun e(tag: String, msg: Any?) {
        Log.e(tag, msg.toString())
    }
}

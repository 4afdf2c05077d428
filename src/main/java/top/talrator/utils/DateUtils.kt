package top.talrator.utils

object DateUtils {
    /** The current time in milliseconds, as text. */
    fun getTimesTamp(): String = System.currentTimeMillis().toString()
}

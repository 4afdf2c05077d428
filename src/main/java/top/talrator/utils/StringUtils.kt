package top.talrator.utils

object StringUtils {
    fun isEmpty(value: String?): Boolean = null == value || value.isEmpty()

    /** The number in value; 0 when there is none. */
    fun getInt(value: String?): Int = value?.trim()?.toIntOrNull() ?: 0
}

package top.talrator.utils

object RegularUtils {
    private val commonUrl = Regex("^https?://[^\\s/?#]+[^\\s]*$", RegexOption.IGNORE_CASE)
    private val url = Regex("^[a-z][a-z0-9+.-]*://[^\\s/?#]+[^\\s]*$", RegexOption.IGNORE_CASE)

    /** An http or https URL. */
    fun isCommonUrl(url: String?): Boolean = null != url && commonUrl.matches(url)

    /** A URL of any scheme (http, rtmp, rtsp...). */
    fun isUrl(url: String?): Boolean = null != url && this.url.matches(url)
}

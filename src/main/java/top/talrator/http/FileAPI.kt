package top.talrator.http

object FileAPI {
    /** The last path segment of url, without query or fragment; null when there is none. */
    fun getFileNameFromUrl(url: String?): String? =
        url?.substringBefore('#')?.substringBefore('?')?.substringAfterLast('/')?.takeIf { it.isNotEmpty() }
}

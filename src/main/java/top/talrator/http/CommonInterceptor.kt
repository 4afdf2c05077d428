/*
 * Copies the headers and query parameters held in two concurrent maps onto each request it
 * intercepts, so values added or removed later apply from the next request on.
 */
package top.talrator.http

import java.util.concurrent.ConcurrentHashMap

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Puts the common headers and query parameters on every request.
 */
class CommonInterceptor : Interceptor {
    private val headers = ConcurrentHashMap<String, String>()
    private val parameters = ConcurrentHashMap<String, String>()

    /** A null value removes the header. */
    fun addCommonHeader(name: String, value: String?) {
        if (null == value) headers.remove(name) else headers[name] = value
    }

    fun getCommonHeader(name: String): String? = headers[name]

    fun addCommonParameter(key: String, value: String) {
        parameters[key] = value
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url().newBuilder()
        // setQueryParameter and header both replace an existing value, so a common entry overrides
        // the request's own value for that name.
        parameters.forEach { (key, value) -> url.setQueryParameter(key, value) }
        val builder = request.newBuilder().url(url.build())
        headers.forEach { (name, value) -> builder.header(name, value) }
        return chain.proceed(builder.build())
    }
}

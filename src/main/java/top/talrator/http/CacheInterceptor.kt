package top.talrator.http

import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

import top.talrator.utils.CommonTools

/**
 * Offline, a request is answered from the disk cache only (504 when nothing is cached).
 */
class CacheInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        if (!CommonTools.isConnected()) {
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build()
        }
        return chain.proceed(request)
    }
}

/*
 * A singleton that builds one Retrofit instance over an OkHttp client and runs calls either with
 * callbacks (send) or as suspend functions (execute). The setters for base URL and logging rebuild
 * the instance only if one already exists, while service builds it lazily on first use once the
 * base URL passes the URL check. Common headers and parameters live in one shared interceptor that
 * every client built here reuses. Both request paths clone the given call before running it, so
 * the caller's Call is never consumed and can be sent again. When there is no connection, both
 * paths show a toast and send a local broadcast, then still send the request.
 */
package top.talrator.http

import android.annotation.SuppressLint
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import java.io.File
import java.util.concurrent.TimeUnit

import javax.net.ssl.SSLSocketFactory

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import top.talrator.ibase.IApplication
import top.talrator.ibase.R
import top.talrator.utils.CommonTools
import top.talrator.utils.IJson
import top.talrator.utils.ILog
import top.talrator.utils.RegularUtils
import top.talrator.utils.ToastUtil

@SuppressLint("CheckResult")
object HttpManager {
    private var showLog = false
    private var sslSocketFactory: SSLSocketFactory? = null

    private var baseUrl = ""
    private var retrofit: Retrofit? = null
    private var cache: Cache? = null
    private var defaultHttpRequestHook: HttpRequestHook? = null
    /**
     * The same instance is added to every client, so headers or parameters added later apply
     * without a rebuild.
     */
    private val intercept = CommonInterceptor()


    /**
     * With no Retrofit built yet, the flag is only stored and takes effect at the next init.
     */
    fun setShowLog(showLog: Boolean) {
        this.showLog = showLog
        if (null != retrofit) {
            init()
        }
    }


    fun addCommonParameter(key: String, value: String) {
        intercept.addCommonParameter(key, value)
    }


    fun getCommonHeader(name: String): String? = intercept.getCommonHeader(name)

    fun addCommonHeader(name: String, value: String?) = intercept.addCommonHeader(name, value)


    /**
     * The URL is logged before the check, so rejected URLs appear too; a rejected URL leaves the
     * previous base URL in place.
     */
    fun setBaseUrl(baseUrl: String) {
        ILog.e("===url===", baseUrl)
        if (!RegularUtils.isCommonUrl(baseUrl)) return
        this.baseUrl = baseUrl
        if (null != retrofit) init()
    }

    /**
     * With logBody on, a BODY-level network interceptor pretty-prints each logged line. The common
     * interceptor is added before the cache interceptor, and application interceptors run in the
     * order they were added.
     */
    fun getBuilder(logBody: Boolean, skipSsl: Boolean): OkHttpClient.Builder {
        val builder = OkHttpClient.Builder()
        val sslSocketFactory = this.sslSocketFactory
        if (!skipSsl && null != sslSocketFactory)
            builder.sslSocketFactory(sslSocketFactory)
        builder.connectTimeout(15, TimeUnit.SECONDS)
        builder.readTimeout(15, TimeUnit.SECONDS)
        builder.writeTimeout(15, TimeUnit.SECONDS)
        if (logBody) {
            val logging = HttpLoggingInterceptor { message -> ILog.e("网络请求:", IJson.toPrettyFormat(message)) }
            logging.setLevel(HttpLoggingInterceptor.Level.BODY)
            builder.addNetworkInterceptor(logging)
        }
        builder.addInterceptor(intercept)
        builder.addInterceptor(CacheInterceptor())
        val cacheFile = File(IApplication.app?.externalCacheDir, "retrofit")
        // The disk cache holds 20 MB. A null externalCacheDir makes the path relative.
        // One cache serves every client built here, so a rebuilt client does not open the
        // directory again.
        builder.cache(cache ?: Cache(cacheFile, 1024 * 1024 * 20L).also { cache = it })
        return builder
    }

    /**
     * Each call builds a fresh client and Retrofit; services created earlier keep the old client
     * and URL. Retrofit.Builder.baseUrl throws if baseUrl is not a valid HTTP URL, as with the
     * empty initial value.
     */
    fun init() {
        val builder = getBuilder(showLog, false)
        val client = builder.build()
        retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(IJson.gson))
            .client(client)
            .build()
    }


    /**
     * If the base URL was never accepted, retrofit stays null and the RuntimeException is thrown.
     */
    fun <T> service(clazz: Class<T>): T {
        if (retrofit == null && RegularUtils.isCommonUrl(baseUrl)) {
            init()
        }
        return retrofit?.create(clazz)
            ?: throw RuntimeException("please call HttpManager.setBaseUrl(url) before use")


    }


    interface HttpResult<T> {

        fun success(
            call: Call<T>,
            response: Response<T>?
        )

        fun failed(
            call: Call<T>,
            error: Throwable
        )

    }


    /**
     * Any exception thrown by success is caught and printed here, so it never reaches failed.
     */
    private fun <T> request(
        result: HttpResult<T>?,
        call: Call<T>
    ) {
        call.clone()
            .enqueue(object : Callback<T> {
                override fun onResponse(
                    call: Call<T>,
                    response: Response<T>?
                ) {
                    try {
                        result?.success(call, response)
                        response?.body()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Only transport failures land here; HTTP error status codes still go to success
                // with the response.
                override fun onFailure(call: Call<T>, e: Throwable) {
                    e.printStackTrace()
                    result?.failed(call, e)
                }
            })
    }


    /**
     * Runs the blocking execute on the IO dispatcher; its exceptions are rethrown at await.
     */
    private fun <T> sendRequestAsync(call: Call<T>): Deferred<Response<T>> =
        GlobalScope.async(Dispatchers.IO) {

            return@async execute(call)

        }


    /**
     * Blocks the calling thread until the cloned call completes.
     */
    internal fun <T> execute(call: Call<T>): Response<T> = call.clone().execute()


    suspend fun <T> execute(call: Call<T>?,fallback: T?, hook: HttpRequestHook?): T? =
        execute(call, hook, fallback, false)

    internal suspend fun <T> execute(
        call: Call<T>?,
        hook: HttpRequestHook?,
        fallback: T?,
        second: Boolean
    ): T? {
        if (null == call) return null

        // The offline check only warns and does not stop the request.
        if (!CommonTools.isConnected()) {
            ToastUtil.show(R.string.error_no_work)
            IApplication.app?.apply {
                val intent =
                    Intent(packageName + ".NetWorkError")
                val localBroadcastManager =
                    LocalBroadcastManager.getInstance(this)
                localBroadcastManager.sendBroadcast(intent)
            }
        }

        defaultHttpRequestHook?.beforeRequest()

        // Captured before sending, so the hooks receive the Authorization header as it was when
        // the request went out.
        val oldHeader = getCommonHeader("Authorization")

        val response = try {
            sendRequestAsync(call).await()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        // Both hooks always run, even when the first returns true, and both receive a null
        // response if sending threw.
        val repeat = hook?.afterHttpRequest(response, oldHeader) ?: false
        val defaultRepeat = defaultHttpRequestHook?.afterHttpRequest(response, oldHeader) ?: false


        // send the request once more if a hook asks for it, and give its result
        if (!second && (repeat || defaultRepeat)) {
            // Passing second = true allows at most one resend. The hooks still run on the resend,
            // but their answer cannot trigger a third send.
            return execute<T>(call, hook, second = true , fallback = fallback)
        }

        // A successful response with an empty body yields the caller's fallback. Any failure or
        // exception yields null.
        return if (null != response && response.isSuccessful) {
            response.body() ?: fallback
        } else
            null
    }


    /**
     * Returns false only for a null call. True means the call was enqueued, or handed to the hook,
     * which decides whether it runs.
     */
    fun <T> send(
        result: HttpResult<T>?,
        call: Call<T>?,
        hook: BeforeRequestHook?
    ): Boolean {
        if (null == call) return false

        if (!CommonTools.isConnected()) {
            ToastUtil.show(R.string.error_no_work)
            IApplication.app?.apply {
                val intent =
                    Intent(packageName + ".NetWorkError")
                val localBroadcastManager =
                    LocalBroadcastManager.getInstance(this)
                localBroadcastManager.sendBroadcast(intent)
            }
        }

        if (null != hook)
            hook.beforeRequest(object : ContinueHttpRequest {
                override fun continueRequest() = request(result, call)
            })
        else request(result, call)
        return true
    }


    interface ContinueHttpRequest {
        fun continueRequest()
    }

    /**
     * The request starts only when the hook calls continueRequest, so a hook can delay it or never
     * send it.
     */
    interface BeforeRequestHook {
        fun beforeRequest(request: ContinueHttpRequest)
    }


    interface HttpRequestHook {

        fun beforeRequest()

        /**
         * Returning true asks execute to send the call once more.
         */
        fun <T> afterHttpRequest(response: T?, oldHeader: String?): Boolean

    }


}

/*
 * Tests HttpManager against a local JDK HttpServer. The handler records each request's path, query
 * and Authorization header. It answers /ok with a small JSON body, /empty with 204, /auth with the
 * body only when that header is present, and anything else with 500. Each test points the base URL
 * at this server, calls HttpManager through a Retrofit interface, and checks the value returned,
 * the recorded requests, or the toast and broadcast sent when offline. Common headers live on the
 * shared HttpManager, so tests that set Authorization reset it to null afterwards.
 */
package top.talrator.http

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.sun.net.httpserver.HttpServer
import com.welrotro.music.waitFor
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import top.talrator.ibase.IApplication
import top.talrator.ibase.R

@RunWith(RobolectricTestRunner::class)
@Config(application = IApplication::class)
class HttpManagerTest {
    data class Item(val name: String?)

    interface Api {
        @GET("{path}")
        fun get(@Path("path") path: String): Call<Item>
    }

    /** Each request as "path?query auth=<Authorization header>". */
    private val requests = ArrayList<String>()
    /**
     * Port 0 lets the system choose a free port, which start reads back through server.address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val api by lazy { HttpManager.service(Api::class.java) }

    @Before
    fun start() {
        server.createContext("/") { exchange ->
            val uri = exchange.requestURI
            // Synchronized because the server's handler thread adds entries while the test thread
            // reads the list.
            synchronized(requests) { requests.add("${uri.path}?${uri.query} auth=${exchange.requestHeaders.getFirst("Authorization")}") }
            val body = """{"name":"a"}""".toByteArray()
            val authorized = exchange.requestHeaders.getFirst("Authorization") != null
            when {
                // && binds tighter than ||, so this branch is /ok, or /auth when an Authorization
                // header is present.
                uri.path == "/ok" || uri.path == "/auth" && authorized -> { exchange.sendResponseHeaders(200, body.size.toLong()); exchange.responseBody.write(body) }
                // A length of -1 sends no body, so /empty is a 204 with nothing to parse.
                uri.path == "/empty" -> exchange.sendResponseHeaders(204, -1)
                else -> exchange.sendResponseHeaders(500, -1)
            }
            exchange.close()
        }
        server.start()
        HttpManager.setBaseUrl("http://127.0.0.1:${server.address.port}/")
    }

    @After
    fun stop() = server.stop(0)

    /**
     * HttpManager.execute is awaited inside runBlocking; the Item("fallback") passed in is what
     * the first test expects back for a success with no body.
     */
    private fun execute(path: String, hook: HttpManager.HttpRequestHook? = null) =
        runBlocking { HttpManager.execute(api.get(path), Item("fallback"), hook) }

    @Test
    fun executeGivesTheBodyTheFallbackForNoBodyAndNullOnFailure() {
        // A 200 gives the parsed body, a 204 gives the fallback, and a 500 gives null.
        assertEquals(Item("a"), execute("ok"))
        assertEquals(Item("fallback"), execute("empty"))
        assertNull(execute("fail"))
    }

    @Test
    fun aHookAskingAgainRepeatsTheRequestOnceAndGivesTheRepeatsResult() {
        // as after a token refresh: the hook sets the header and asks again, each time
        val hook = object : HttpManager.HttpRequestHook {
            override fun beforeRequest() {}
            override fun <T> afterHttpRequest(response: T?, oldHeader: String?): Boolean {
                HttpManager.addCommonHeader("Authorization", "Bearer t")
                return true
            }
        }
        // The first /auth has no header and gets 500; the hook then sets the header and asks
        // again, and the repeat gets 200 with the body.
        assertEquals(Item("a"), execute("auth", hook))
        HttpManager.addCommonHeader("Authorization", null)
        // Exactly two requests: the hook says true on the repeat as well, yet HttpManager does not
        // send a third.
        assertEquals(2, requests.size)
    }

    @Test
    fun aBeforeRequestHookSendsTheRequestWhenItContinues() {
        val got = ArrayList<Item?>()
        HttpManager.send(object : HttpManager.HttpResult<Item> {
            override fun success(call: Call<Item>, response: Response<Item>?) { got.add(response?.body()) }
            override fun failed(call: Call<Item>, error: Throwable) {}
        }, api.get("ok"), object : HttpManager.BeforeRequestHook {
            // continueRequest lets the call go out; the result arrives later, so the test polls
            // for it.
            override fun beforeRequest(request: HttpManager.ContinueHttpRequest) = request.continueRequest()
        })
        waitFor("the result") { got.isNotEmpty() }
        assertEquals(listOf(Item("a")), got)
    }

    @Test
    fun commonHeadersAndParametersGoOnEveryRequestUntilTheHeaderIsSetToNull() {
        HttpManager.addCommonParameter("lang", "en")
        HttpManager.addCommonHeader("Authorization", "Bearer t")
        execute("ok")
        HttpManager.addCommonHeader("Authorization", null)
        execute("ok")
        // The lang parameter is on both queries, while the header is sent while set and is
        // recorded as null after being cleared.
        assertEquals(listOf("/ok?lang=en auth=Bearer t", "/ok?lang=en auth=null"), requests)
    }

    @Test
    fun offlineWarnsWithAToastAndANetWorkErrorBroadcast() {
        val app = RuntimeEnvironment.getApplication()
        // Clearing the active network is how this test makes the device look offline.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val received = ArrayList<String?>()
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) { received.add(intent.action) }
        }, IntentFilter(app.packageName + ".NetWorkError"))
        execute("ok")
        // Idling the main looper delivers what was posted there, which here means the toast and
        // the local broadcast.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.error_no_work), ShadowToast.getTextOfLatestToast())
        // The action is the app's package name followed by .NetWorkError.
        assertEquals(listOf("com.welrotro.music.NetWorkError"), received)
    }
}

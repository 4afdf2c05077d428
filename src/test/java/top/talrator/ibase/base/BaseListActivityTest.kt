package top.talrator.ibase.base

import android.os.Looper
import androidx.databinding.ViewDataBinding
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import top.talrator.http.HttpManager
import top.talrator.ibase.IApplication
import top.talrator.irecyclerview.BindingInfo
import top.talrator.irecyclerview.IRecyclerView
import top.talrator.irecyclerview.IResponseData

@RunWith(RobolectricTestRunner::class)
@Config(application = IApplication::class)
class BaseListActivityTest {
    class Row : BaseListItem() { var name: String? = null }

    class Page : IResponseData<Row> {
        var data: ArrayList<Row>? = null
        override fun getList() = data ?: ArrayList()
    }

    interface Api {
        @GET("list")
        fun page(@Query("pageNo") page: Int): Call<Page>
    }

    class Rows : BaseListActivity<ViewDataBinding, Row, Page>() {
        val list by lazy { IRecyclerView(this) }
        var bound = 0
        override fun layoutId() = android.R.layout.simple_list_item_1
        override fun bindingInfo() = BindingInfo.fromLayoutIdAndBindName(android.R.layout.simple_list_item_1, 2)
        override fun recyclerView() = list
        override fun getListCall(page: Int) = HttpManager.service(Api::class.java).page(page)
        override fun afterBindToView(model: Page?) { bound++ }
    }

    /** Pages 1 and 2 hold five rows, later pages none. */
    private val asked = ArrayList<Int>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/list") { exchange ->
            val page = Regex("pageNo=(\\d+)").find(exchange.requestURI.query)!!.groupValues[1].toInt()
            synchronized(asked) { asked.add(page) }
            val rows = if (page > 2) "" else (0 until 5).joinToString(",") { """{"name":"$page-$it"}""" }
            val body = """{"data":[$rows]}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.write(body)
            exchange.close()
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun pagesFromOneAppendUntilAnEmptyPageAndRefreshStartsOver() {
        HttpManager.setBaseUrl("http://127.0.0.1:${server.address.port}/")
        val activity = Robolectric.buildActivity(Rows::class.java).setup().get()
        val data = activity.iDataInterface!!.data
        waitFor { activity.bound == 1 }
        activity.list.loadMore()
        waitFor { activity.bound == 2 }
        assertEquals((0 until 10).toList(), data.map { it.position })
        assertEquals("2-4", data[9].name)
        activity.list.loadMore()
        waitFor { activity.bound == 3 }
        activity.list.loadMore()
        activity.list.refresh()
        waitFor { activity.bound == 4 }
        assertEquals(listOf("1-0", "1-1", "1-2", "1-3", "1-4"), data.map { it.name })
        assertEquals(listOf(1, 2, 3, 1), asked)
    }
}

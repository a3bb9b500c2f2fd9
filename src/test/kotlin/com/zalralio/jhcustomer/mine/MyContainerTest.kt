/*
 * Tests the my-container screen, which has three status tabs. Each tab has its own
 * MyContainerListFragment, found by its "status" argument; its title carries a count and its list
 * pages through containers ten at a time. The helpers resolve a tab's fragment view, its
 * RecyclerView and the ids in its adapter, and pull drives the tab's SmartRefreshLayout. open must
 * run before any helper, since they all read the lateinit activity. The tests cover the first page
 * and a tap on a row, loading more up to the total, refreshing, and an error followed by a retry
 * under a new account without containers.
 */
package com.zalralio.jhcustomer.mine

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.blankj.utilcode.util.EncryptUtils
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zalralio.jhcustomer.AppTestBase
import com.zalralio.jhcustomer.R
import com.zalralio.jhcustomer.adapter.MyContainerItemAdapter
import com.zalralio.jhcustomer.data.RetrofitClient
import com.zalralio.jhcustomer.model.request.CodeRequest
import com.zalralio.jhcustomer.model.request.RegisterRequest
import com.zalralio.jhcustomer.ui.mine.activity.MyContainerActivity
import com.zalralio.jhcustomer.ui.mine.fragment.MyContainerListFragment
import com.zalralio.jhcustomer.ui.order.activity.TrackingDetailsActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class MyContainerTest : AppTestBase() {
    private lateinit var activity: MyContainerActivity

    private fun open() {
        activity = launch(MyContainerActivity::class.java)
    }

    /**
     * Reads each tab's text in order; the !! fails the test if a tab index has no tab.
     */
    private fun titles() = activity.findViewById<TabLayout>(R.id.tabLayout)
        .let { tabs -> (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() } }

    /**
     * single fails if no fragment, or more than one, carries the status, so each of "1", "2" and
     * "0" must match exactly one page.
     */
    private fun page(status: String) = activity.supportFragmentManager.fragments
        .filterIsInstance<MyContainerListFragment>().single { it.arguments?.getString("status") == status }.requireView()

    private fun list(status: String) = page(status).findViewById<RecyclerView>(R.id.rv_order)

    private fun ids(status: String) = (list(status).adapter as MyContainerItemAdapter).data.map { it.id }

    /** Pulls the list (refresh or load more) and lets its animations run until it is at rest again. */
    private fun pull(status: String, how: SmartRefreshLayout.() -> Unit) =
        pull(page(status).findViewById<SmartRefreshLayout>(R.id.refresh), how)

    @Test
    fun tabsShowCountsAndContainersAndATapOpensItsTracking() {
        loggedIn()
        open()
        // The titles hold counts only once they contain a parenthesis, and all three lists must be
        // filled before anything is asserted.
        waitUntil { titles()[0].contains("(") && listOf("1", "2", "0").all { ids(it).isNotEmpty() } }
        // The total of 116 equals 41 in transit plus 75 completed.
        assertEquals(listOf("运输中(41)", "已完成(75)", "全部(116)"), titles())
        assertEquals(listOf("1001-1", "1001-2", "1002-1"), ids("1").take(3))
        assertEquals("1024-1", ids("2")[0])

        val rv = list("1")
        // Measuring and laying out at 720×1280 makes the RecyclerView bind its top rows, so the
        // view holder for position 0 exists.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 720, 1280)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The started intent is given to a real TrackingDetailsActivity, which must show the first
        // container's number.
        val tracking = Robolectric.buildActivity(TrackingDetailsActivity::class.java, nextStarted()).setup().get()
        waitUntil { texts(tracking.window.decorView).contains("JHXU100101") }
    }

    @Test
    fun loadMoreAsksForTheNextPageUntilAllAreInAndRefreshStartsOver() {
        loggedIn()
        open()
        // The first load must bring exactly one page of 10.
        waitUntil { ids("1").size == 10 }
        // 每页10条：页码按已有条数算，不能跳页也不能重复
        repeat(4) { pull("1") { autoLoadMore() } }
        // After the first page of 10, four load-mores give 20, 30, 40 and then 41, so the last one
        // adds a single item. A set of the same size proves that no page was fetched twice.
        val all = ids("1")
        assertEquals(41, all.size)
        assertEquals(41, all.toSet().size)
        assertEquals(listOf("1001-1", "1001-2", "1002-1"), all.take(3))
        assertEquals("1023-3", all.last())
        // A load-more beyond the total must add nothing.
        pull("1") { autoLoadMore() }
        assertEquals(41, ids("1").size)
        // A refresh must start over at page one, leaving exactly the first 10 ids.
        pull("1") { autoRefresh() }
        assertEquals(all.take(10), ids("1"))
    }

    @Test
    fun networkErrorShowsRetryAndAnAccountWithoutContainersShowsEmptyTabs() {
        loggedIn()
        // With the server stopped, the first load fails and the tab shows its error text.
        server.stop()
        open()
        waitUntil { texts(page("1")).contains("网络异常，点击重试") }

        // 换一个新注册、没有集装箱的账号，点重试
        server = BackendServer.start(0)
        RetrofitClient.baseUrl = server.url()
        val phone = "13700000009"
        runBlocking {
            // The account is registered through the API with the code the server recorded; the
            // password is sent as a lowercase MD5 hex string.
            RetrofitClient.apiServiceNoToken.sendCode(CodeRequest(phone, "cust_register")).code()
            RetrofitClient.apiServiceNoToken.register(RegisterRequest(phone,
                EncryptUtils.encryptMD5ToString("qwe123").lowercase(), server.lastCode(phone, "cust_register"))).code()
        }
        loggedIn(phone, "qwe123")
        val state = page("1").findViewById<ViewGroup>(R.id.status_layout)
        // The status layout holds several state views; single picks the one that shows the error
        // text.
        val error = (0 until state.childCount).map { state.getChildAt(it) }.single { texts(it).contains("网络异常，点击重试") }
        error.performClick()
        waitUntil { texts(page("1")).contains("暂无数据，点击重试") }
        // An account without containers gets zero in every title and an empty list, and the
        // empty-state text replaces the error.
        assertEquals(listOf("运输中(0)", "已完成(0)", "全部(0)"), titles())
        assertEquals(emptyList<String>(), ids("1"))
    }
}

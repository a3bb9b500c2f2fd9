/*
 * Tests the order list inside MainActivity, where OrderFragment holds one OrderListFragment for
 * each status tab. page finds a tab's fragment by its "status" argument, codes reads the order
 * codes from its adapter, stateShown tells whether a state view is visible, and row lays the list
 * out to get a row view. open must run first, since every helper reads the lateinit main. The
 * tests cover the four tabs and opening a detail, paging by ten up to the total and refreshing,
 * the error state with its retries, and the permission request and dial dialog for a phone row.
 */
package com.zalralio.jhcustomer.order

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zalralio.jhcustomer.AppTestBase
import com.zalralio.jhcustomer.R
import com.zalralio.jhcustomer.adapter.OrderItemAdapter
import com.zalralio.jhcustomer.data.RetrofitClient
import com.zalralio.jhcustomer.ui.main.MainActivity
import com.zalralio.jhcustomer.ui.order.activity.OrderDetailActivity
import com.zalralio.jhcustomer.ui.order.fragment.OrderFragment
import com.zalralio.jhcustomer.ui.order.fragment.OrderListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class OrderListTest : AppTestBase() {
    private lateinit var main: MainActivity
    /**
     * Action of permission-request intents; the phone test skips these when it looks for the call
     * intent.
     */
    private val PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS"

    private fun open() {
        main = launch(MainActivity::class.java)
    }

    /** The list page of a status tab ("1" 运输中, "2" 运输完成, "3" 已结算, "0" 全部). */
    private fun page(status: String) = main.supportFragmentManager.fragments.filterIsInstance<OrderFragment>().single()
        .childFragmentManager.fragments.filterIsInstance<OrderListFragment>()
        .single { it.arguments?.getString("status") == status }.requireView()

    private fun list(status: String) = page(status).findViewById<RecyclerView>(R.id.rv_order)

    private fun codes(status: String) = (list(status).adapter as OrderItemAdapter).data.map { it.orderCode }

    /**
     * A missing view counts as not shown, since ?. yields null and null never equals VISIBLE.
     */
    private fun stateShown(status: String, id: Int) = page(status).findViewById<View>(id)?.visibility == View.VISIBLE

    /** Pulls the list and lets the refresh layout's animations run until it is at rest again. */
    private fun pull(status: String, how: SmartRefreshLayout.() -> Unit) =
        pull(page(status).findViewById<SmartRefreshLayout>(R.id.refresh), how)

    private fun row(status: String, position: Int): View {
        val list = list(status)
        // Laid out at 720×1280 so the RecyclerView binds the rows near the top; a row that is not
        // bound gives null and fails on !!.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 1280)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun statusTabsShowTheirOrdersAndATapOpensTheDetail() {
        loggedIn()
        open()
        val tabs = main.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("运输中", "运输完成", "已结算", "全部"), (0 until 4).map { tabs.getTabAt(it)!!.text.toString() })
        waitUntil { listOf("1", "2", "3", "0").all { codes(it).isNotEmpty() } }
        // Tab "0" holds all orders, so its first code is the same as tab "1"'s.
        assertEquals(listOf("JH1001", "JH1024", "JH1046", "JH1001"), listOf("1", "2", "3", "0").map { codes(it)[0] })
        val first = texts(row("2", 0))
        assertTrue(first.containsAll(listOf("JH1024", "运输完成", "门到门", "营口港", "广州港", "40HQ*2")))
        row("1", 1).performClick()
        val intent = nextStarted()!!
        assertEquals(OrderDetailActivity::class.java.name, intent.component!!.className)
        // The detail intent carries the id without the JH prefix, and status 1 for the in-transit
        // tab.
        assertEquals("1002", intent.getStringExtra("key_id"))
        assertEquals("JH1002", intent.getStringExtra("key_order_code"))
        assertEquals(1, intent.getIntExtra("key_order_status", 0))
    }

    @Test
    fun scrollingLoadsPagesUntilTheTotalAndPullingDownStartsAgainAtPageOne() {
        loggedIn()
        open()
        waitUntil { codes("1").size == 10 }
        pull("1") { autoLoadMore() }
        // Each load-more adds up to 10: the list grows from 10 to 20, and then only 3 more reach
        // the total of 23.
        assertEquals((1001..1020).map { "JH$it" }, codes("1"))
        pull("1") { autoLoadMore() }
        assertEquals((1001..1023).map { "JH$it" }, codes("1"))
        pull("1") { autoLoadMore() } // 已到总数 23：不再请求
        assertEquals(23, codes("1").size)
        // A refresh drops the loaded pages and starts again at page one, JH1001 to JH1010.
        pull("1") { autoRefresh() }
        assertEquals((1001..1010).map { "JH$it" }, codes("1"))
    }

    @Test
    fun unreachableServerShowsTheErrorStateAndATapRetriesIntoTheEmptyState() {
        // A second account is used; later its in-transit tab holds two orders and its settled tab
        // none.
        loggedIn("13900000002", "abc12345")
        // With this base URL, every first load ends in the error state, as the wait on load_error
        // for two tabs requires.
        RetrofitClient.baseUrl = "http://127.0.0.1:1/"
        open()
        waitUntil { stateShown("3", R.id.load_error) && stateShown("1", R.id.load_error) }
        assertTrue(texts(page("3")).contains("网络异常，点击重试"))
        // The base URL is restored before the retries so they reach the test server.
        RetrofitClient.baseUrl = server.url()
        page("3").findViewById<View>(R.id.load_error).performClick()
        waitUntil { stateShown("3", R.id.load_empty) }
        assertTrue(texts(page("3")).contains("暂无数据，点击重试"))
        page("1").findViewById<View>(R.id.load_error).performClick()
        waitUntil { codes("1").isNotEmpty() }
        assertEquals(listOf("JH1067", "JH1068"), codes("1"))
        // After a retry that returns data, neither the error view nor the empty view is visible.
        assertEquals(listOf(false, false), listOf(R.id.load_error, R.id.load_empty).map { stateShown("1", it) })
    }

    @Test
    fun aPhoneRowAsksForTheCallPermissionThenOffersToDial() {
        loggedIn()
        open()
        waitUntil { codes("1").isNotEmpty() }
        row("1", 0).findViewById<View>(R.id.ll_consignor_phone).performClick()
        // The first phone click must request only CALL_PHONE; once it is granted, the handler
        // phone click shows the dial dialog.
        waitUntil { shadowOf(main).lastRequestedPermission != null }
        assertEquals(listOf(Manifest.permission.CALL_PHONE), shadowOf(main).lastRequestedPermission.requestedPermissions.toList())
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        row("1", 0).findViewById<View>(R.id.cl_handler_phone).performClick()
        waitUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(texts(dialog.window!!.decorView).contains("13400004444"))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { true }
        // Started intents are taken in turn until one is not a permission request; the sequence
        // ends at null, and first throws if no such intent was found.
        val call = generateSequence { nextStarted() }.first { it.action != PERMISSIONS }
        // Here the positive button must start ACTION_CALL with the handler's number.
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:13400004444", call.dataString)
    }
}

/*
 * Tests the order detail screen, opened with the same extras an order row sends: id, order code
 * and status. page finds the single fragment of a given type and returns its view. after reads the
 * text that follows a label in the flat list of texts. One test checks the header, the three tabs,
 * the base info, the transport info and the goods tracks, whose rows open tracking for a
 * container. The other test checks which optional transport rows each transport term shows.
 */
package com.zalralio.jhcustomer.order

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.zalralio.jhcustomer.AppTestBase
import com.zalralio.jhcustomer.R
import com.zalralio.jhcustomer.ui.order.activity.OrderDetailActivity
import com.zalralio.jhcustomer.ui.order.activity.TrackingDetailsActivity
import com.zalralio.jhcustomer.ui.order.fragment.BaseInfoFragemnt
import com.zalralio.jhcustomer.ui.order.fragment.GoodsTrackFragment
import com.zalralio.jhcustomer.ui.order.fragment.TransportInfoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class OrderDetailTest : AppTestBase() {

    /** The detail screen as a tap on an order row opens it. */
    private fun open(id: Int, status: Int) = launch(OrderDetailActivity::class.java, Bundle().apply {
        // The order code is "JH" followed by the id, the same form the order list shows.
        putString("key_id", "$id")
        putString("key_order_code", "JH$id")
        putInt("key_order_status", status)
    })

    private inline fun <reified F : Fragment> OrderDetailActivity.page(): View =
        supportFragmentManager.fragments.filterIsInstance<F>().single().requireView()

    /** The value shown right after [label]. */
    private fun List<String>.after(label: String) = this[indexOf(label) + 1]

    @Test
    fun detailShowsBaseInfoTransportInfoAndGoodsTracksThatOpenTheirTracking() {
        loggedIn()
        val detail = open(1001, 1)
        assertEquals(listOf("订单号：", "JH1001", "运输中"), texts(detail.findViewById(R.id.cl_order)))
        val tabs = detail.findViewById<TabLayout>(R.id.tab)
        assertEquals(listOf("基础信息", "运输信息", "货物跟踪"), (0 until 3).map { tabs.getTabAt(it)!!.text.toString() })
        // Both pages must be filled before reading; a known cargo text in the base info marks that
        // its data has arrived.
        waitUntil { texts(detail.page<GoodsTrackFragment>()).isNotEmpty() && texts(detail.page<BaseInfoFragemnt>()).contains("玉米") }
        val base = texts(detail.page<BaseInfoFragemnt>())
        assertEquals(listOf("大连示例贸易有限公司", "40HQ", "2", "票结", "赵敏", "王强"),
            listOf("客户名称：", "箱型：", "箱量：", "结算方式：", "操作员：", "业务员：").map { base.after(it) })
        waitUntil { texts(detail.page<TransportInfoFragment>()).contains("门到门") }
        val goods = detail.page<GoodsTrackFragment>()
        assertEquals(listOf("箱号：JHXU100101", "运输中", "箱号：JHXU100102", "运输中"), texts(goods))
        val list = goods.findViewById<RecyclerView>(R.id.rv_goods)
        // Position 1 is the second container, so the tracking intent must carry id 1001-2.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val intent = nextStarted()!!
        assertEquals(TrackingDetailsActivity::class.java.name, intent.component!!.className)
        assertEquals("1001-2", intent.getStringExtra("key_data"))
    }

    @Test
    fun transportInfoShowsTheRowsOfItsTransportTerms() {
        loggedIn()
        val optional = listOf("发货地区：", "发货地址：", "收货抬头：", "收货地区：", "收货地址：")
        // 订单 1001 DO-DO、1002 CY-CY、1003 DO-CY、1004 CY-DO
        val expected = mapOf(
            1001 to listOf("门到门", "辽宁省 沈阳市 铁西区", "北二路88号示例工业园3号库", null, "广东省 广州市 黄埔区", "港前路66号示例物流中心"),
            1002 to listOf("港到港", null, null, "上海示例粮油有限公司", null, null),
            1003 to listOf("门到港", "辽宁省 锦州市 太和区", "钢铁路18号示例钢厂", "天津示例钢材贸易有限公司", null, null),
            1004 to listOf("港到门", null, null, null, "广东省 广州市 番禺区", "市广路120号示例农资仓库"))
        // Each order is opened with status 1, and the optional labels are matched to their values,
        // or null when absent. For example, door-to-door order 1001 shows shipper and consignee
        // region and address but no consignee header. Yard-to-yard order 1002 shows only the
        // consignee header.
        expected.forEach { (id, want) ->
            val detail = open(id, 1)
            // Waits on the value of the transport term rather than on the label.
            waitUntil { texts(detail.page<TransportInfoFragment>()).after("运输条款：").isNotEmpty() }
            val shown = texts(detail.page<TransportInfoFragment>())
            assertEquals("order $id", want, listOf(shown.after("运输条款：")) + optional.map { if (it in shown) shown.after(it) else null })
            // The shipper and consignee name and phone rows appear under every term.
            assertTrue(shown.containsAll(listOf("发货人：", "发货人电话：", "收货人：", "收货人电话：")))
        }
    }
}

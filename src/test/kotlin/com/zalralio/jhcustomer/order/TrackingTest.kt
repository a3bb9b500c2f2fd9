/*
 * Tests the container tracking screen, whose pager holds a detailed track list and a port list,
 * each a RecyclerView under rv_info in its own fragment. open launches the screen for a container
 * id and waits until both adapters have rows. Every other helper reads the lateinit tracking
 * activity, so open must come first, and each call replaces the activity. row lays a list out tall
 * enough to bind its rows, reuse forces a row view to be bound to another position, and rows
 * renders the detailed list as id or title plus the elapsed time shown. The tests cover the ship
 * link, merged land legs, rebinding, the truck-flow dialog with its photos, and the door rows of
 * the port list.
 */
package com.zalralio.jhcustomer.order

import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.zalralio.jhcustomer.AppTestBase
import com.zalralio.jhcustomer.R
import com.zalralio.jhcustomer.adapter.DetailedInfoItemAdapter
import com.zalralio.jhcustomer.adapter.MovingInfoItemAdapter
import com.zalralio.jhcustomer.model.response.ShipOrderTrackDetailList
import com.zalralio.jhcustomer.ui.order.activity.PhotoViewActivity
import com.zalralio.jhcustomer.ui.order.activity.ShipTrajectoryActivity
import com.zalralio.jhcustomer.ui.order.activity.TrackingDetailsActivity
import com.zalralio.jhcustomer.ui.order.fragment.DetailedInfoFragment
import com.zalralio.jhcustomer.ui.order.fragment.MovingInfoFragment
import java.time.Duration
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class TrackingTest : AppTestBase() {
    private lateinit var tracking: TrackingDetailsActivity

    /** The tracking screen of a container as a tap on a goods track opens it; returns once both tracks are in. */
    private fun open(containerId: String) {
        tracking = launch(TrackingDetailsActivity::class.java, Bundle().apply { putString("key_data", containerId) })
        // runCatching turns lookups that throw while fragments or adapters are not ready into
        // false, so the wait keeps polling.
        waitUntil { runCatching { detailed().itemCount > 0 && ports().itemCount > 0 }.getOrDefault(false) }
    }

    /**
     * single fails if the fragment of that class is missing or present more than once.
     */
    private fun list(page: Class<*>) = tracking.supportFragmentManager.fragments.single { page.isInstance(it) }
        .requireView().findViewById<RecyclerView>(R.id.rv_info)

    private fun detailed() = list(DetailedInfoFragment::class.java).adapter as DetailedInfoItemAdapter

    private fun ports() = list(MovingInfoFragment::class.java).adapter as MovingInfoItemAdapter

    private fun row(page: Class<*>, position: Int): View {
        val list = list(page)
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 4000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun detailRow(position: Int) = row(DetailedInfoFragment::class.java, position)

    /** After a data change the list lays out from [position] on, reusing the row view that showed [from] for it. */
    private fun reuse(page: Class<*>, from: Int, position: Int): View {
        // The view for from is taken first. After notifyDataSetChanged and the scroll, assertSame
        // proves that the same view is now bound to position, so any state left over from the old
        // binding would show.
        val old = row(page, from)
        list(page).adapter!!.notifyDataSetChanged()
        list(page).scrollToPosition(position)
        return row(page, position).also { assertSame(old, it) }
    }

    /** The track rows as the detailed page lists them: title (land rows) or id, with the shown elapsed time. */
    private fun rows() = detailed().data.mapIndexed { i, r ->
        (r.id ?: r.title) + " " + detailRow(i).findViewById<TextView>(R.id.tv_hour).let { if (it.visibility == View.VISIBLE) it.text else "" }
    }.map { it.trim() }

    /**
     * Takes the last AlertDialog that is still showing, so dialogs dismissed earlier are ignored.
     */
    private fun shownDialog() = ShadowDialog.getShownDialogs().last { it is AlertDialog && it.isShowing } as AlertDialog

    @Test
    fun trackingShowsTheContainerItsTrackWithTheShipPageAndThePortTrack() {
        loggedIn()
        open("1001-1")
        assertEquals(listOf("箱号：", "JHXU100101", "运输中", "箱型：", "40HQ", "铅封号：", "SL100101"),
            texts(tracking.findViewById(R.id.cl_order)))
        val pager = tracking.findViewById<ViewPager>(R.id.pager)
        assertEquals(listOf("详细信息", "动态信息"), (0 until 2).map { pager.adapter!!.getPageTitle(it).toString() })
        // Ids 1001-1-2 to 1001-1-7 are folded into the titled land row, which leaves four rows.
        assertEquals(listOf("1001-1-9", "1001-1-8", "陆运段运输", "1001-1-1"), detailed().data.map { it.id ?: it.title })
        val ship = detailRow(0).findViewById<TextView>(R.id.tv_title)
        assertEquals("装船离港 船名航次【示例驳1号/V2611】", ship.text.toString())
        val spanned = ship.text as Spanned
        // The title holds exactly one ClickableSpan, and clicking it must start the ship
        // trajectory screen.
        spanned.getSpans(0, spanned.length, ClickableSpan::class.java).single().onClick(ship)
        val intent = nextStarted()!!
        val trajectory = Robolectric.buildActivity(ShipTrajectoryActivity::class.java, intent).setup().get()
        assertEquals(listOf("示例驳1号"), texts(trajectory.findViewById(R.id.app_bar)).filter { it.isNotEmpty() })
        val url = shadowOf(trajectory.findViewById<WebView>(R.id.webView)).lastLoadedUrl
        // The WebView URL must point at the server's tracking page for this container; that page
        // is then fetched with OkHttp and must name the ship, the voyage and both ports.
        assertTrue(url, url.startsWith(server.url() + "orderTackH5/1001-1?"))
        val page = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body()!!.string()
        assertTrue(page, page.contains("示例驳1号 V2611") && page.contains("营口港 → 广州港"))
        assertEquals(listOf("发货门点", "营口港", "广州港", "收货门点"), ports().data.map { it.portName })
    }

    @Test
    fun landLegsAreMergedIntoOneRowWithItsTimeAndATapExpandsThem() {
        loggedIn()
        // DO-DO 在途：第 2–7 行是陆运段，合并为一行；耗时 = 本行时间 − 下一行（更早）的时间
        open("1001-1")
        // Each elapsed time is this row's time minus the next, older row's time. The merged row's
        // createTime is ten hours after its endTime, which gives 10.0h. The oldest row has no
        // later neighbour and shows no time.
        assertEquals(listOf("1001-1-9 23.0h", "1001-1-8 0.3h", "陆运段运输 10.0h", "1001-1-1"), rows())
        val land = detailed().data[2]
        assertEquals(listOf("2026-12-11 19:00:00", "2026-12-11 09:00:00", 1), listOf(land.createTime, land.endTime, land.jhFlag))
        assertTrue(texts(detailRow(2)).contains("示例自营陆运段运输"))
        // A tap on the merged row expands it back into all 9 rows.
        detailRow(2).findViewById<View>(R.id.ll_info).performClick()
        waitUntil { detailed().itemCount == 9 }
        assertEquals((9 downTo 1).map { "1001-1-$it" }, detailed().data.map { it.id })
        // Index 7 is 1001-1-2, measured against 1001-1-1 below it.
        assertEquals("1001-1-2 10.0h", rows()[7])
        // DO-DO 完成：收货段两行没有 opeType，不并入
        open("1024-1")
        // Only rows 2 to 7 are folded into the land row, while rows 8 to 12 stay separate.
        assertEquals(listOf("1024-1-12", "1024-1-11", "1024-1-10", "1024-1-9", "1024-1-8", "陆运段运输", "1024-1-1"),
            detailed().data.map { it.id ?: it.title })
        // CY-DO 完成：陆运段在最后（最新），非自营，没有标签
        open("1027-1")
        // Here the land row comes first, and its 1.7h is measured against 1027-1-4, the row after
        // it.
        assertEquals(listOf("陆运段运输 1.7h", "1027-1-4 66.7h", "1027-1-3 23.3h", "1027-1-2 10.0h", "1027-1-1"), rows())
        // Without the self-operated flag the row shows just three texts: its title, the expand
        // hint and its time.
        assertEquals(listOf("陆运段运输", "点击展开陆运段明细", "1.7h"), texts(detailRow(0)))
        // CY-CY：没有陆运段
        open("1002-1")
        assertEquals(listOf("1002-1-3", "1002-1-2", "1002-1-1"), detailed().data.map { it.id })
    }

    @Test
    fun reusedRowsShowTheirOwnTitleOperatorAndLinesAndABareShipTitleBinds() {
        loggedIn()
        open("1001-1")
        // 船名航次后没有括号：可点范围到文字末尾
        detailed().data[0].title = "装船离港 船名航次：示例驳1号/V2611"
        // Row 0 is rebound with a title that has no closing bracket, and its single span must
        // still end at the end of the text.
        val ship = reuse(DetailedInfoFragment::class.java, 0, 0).findViewById<TextView>(R.id.tv_title).text as Spanned
        assertEquals(ship.length, ship.getSpanEnd(ship.getSpans(0, ship.length, ClickableSpan::class.java).single()))
        // 没有操作人的行用了有操作人的行；非自营的陆运行用了自营的行
        val row = Gson().toJsonTree(detailed().data[1]).asJsonObject.apply { remove("operatorName") }
        detailed().data[1] = Gson().fromJson(row, ShipOrderTrackDetailList::class.java)
        // This row is bound into the view that showed row 0, which had an operator, so the
        // operator view must be hidden again.
        assertEquals(View.GONE, reuse(DetailedInfoFragment::class.java, 0, 1).findViewById<View>(R.id.tv_operatorName).visibility)
        // Rebinding the land row with jhFlag 0 must drop the label it showed before.
        detailed().data[2].jhFlag = 0
        assertEquals(listOf("陆运段运输", "点击展开陆运段明细", "10.0h"), texts(reuse(DetailedInfoFragment::class.java, 2, 2)))
        // 中间的港口用了起点的行：上下连线都在
        val middle = reuse(MovingInfoFragment::class.java, 0, 1)
        // The view that showed the port list's first row, now bound to position 1, must show both
        // dashed lines.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(R.id.dashLine_top, R.id.dashLine_bottom).map { middle.findViewById<View>(it).visibility })
    }

    @Test
    fun truckFlowDialogShowsTheDoorOrTheVoucherPhotosThatOpenFullScreen() {
        loggedIn()
        open("1001-1")
        // Expands the land row so the separate truck rows can be tapped.
        detailRow(2).findViewById<View>(R.id.ll_info).performClick()
        waitUntil { detailed().itemCount == 9 }
        // 1001-1-4 送达门点
        detailRow(5).findViewById<View>(R.id.ll_detail).performClick()
        // Rows run from 9 down to 1, so position 5 is 1001-1-4 and position 3 below is 1001-1-6.
        waitUntil { ShadowDialog.getShownDialogs().any { it is AlertDialog && it.isShowing } }
        val door = texts(shownDialog().window!!.decorView)
        assertEquals(listOf("送达门点", "JHXU100101", "--", "2026-12-11 13:00:00", "辽宁省沈阳市铁西区北二路88号示例工业园3号库", "张伟   13700001111"),
            listOf(0, 2, 4, 6, 8, 10).map { door[it] })
        shownDialog().findViewById<View>(R.id.tv_cancel)!!.performClick()
        waitUntil { ShadowDialog.getShownDialogs().none { it is AlertDialog && it.isShowing } }
        // 1001-1-6 上传货运凭证：三张凭证
        detailRow(3).findViewById<View>(R.id.ll_detail).performClick()
        waitUntil { ShadowDialog.getShownDialogs().any { it is AlertDialog && it.isShowing } }
        val dialog = shownDialog()
        assertTrue(texts(dialog.window!!.decorView).containsAll(listOf("上传货运凭证", "SL100101", "货运凭证：")))
        val pics = dialog.findViewById<RecyclerView>(R.id.rv_pic)!!
        // Measured 640 wide and at most 800 high so the picture list binds its items.
        pics.measure(View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST))
        pics.layout(0, 0, 640, pics.measuredHeight)
        assertEquals(3, pics.adapter!!.itemCount)
        pics.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val intent = nextStarted()!!
        // The photo screen receives all three voucher URLs joined by commas, and it opens at the
        // tapped one, index 1.
        assertEquals((1..3).map { server.url() + "files/voucher-$it.png" }.joinToString(","), intent.getStringExtra("key_data"))
        val photo = Robolectric.buildActivity(PhotoViewActivity::class.java, intent).setup().get()
        val photos = photo.findViewById<ViewPager>(R.id.view_pager)
        assertEquals(listOf(3, 1), listOf(photos.adapter!!.count, photos.currentItem))
        val view = photos.getChildAt(0)
        val t = SystemClock.uptimeMillis()
        // A down and an up at the same point 50 ms apart form one tap. Idling the main looper for
        // a second lets delayed tap handling run, after which the photo screen must be finishing.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50f, 50f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 50f, 50f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(photo.isFinishing)
    }

    @Test
    fun portTrackAddsTheDoorRowsOfItsTransportTerms() {
        loggedIn()
        // 港口、门点及是否已到（finshed）
        val expected = mapOf(
            "1001-1" to listOf("发货门点 1", "营口港 1", "广州港 0", "收货门点 0"), // DO-DO 在途
            "1003-1" to listOf("发货门点 1", "锦州港 1", "天津港 0"), // DO-CY 在途
            "1002-1" to listOf("营口港 1", "上海港 0"), // CY-CY 在途
            "1027-1" to listOf("大连港 1", "广州港 1", "收货门点 1"), // CY-DO 完成
            "1024-1" to listOf("发货门点 1", "营口港 1", "广州港 1", "收货门点 1")) // DO-DO 完成
        expected.forEach { (id, want) ->
            open(id)
            // Each expected entry is a port name and its finshed flag; door rows appear only at
            // the door ends of the transport term.
            assertEquals(id, want, ports().data.map { "${it.portName} ${it.finshed}" })
        }
        // 门点行显示门点时间；未到的收货门点没有时间
        assertEquals(listOf("发货门点", "时间：", "2026-11-21 14:00:00"), texts(row(MovingInfoFragment::class.java, 0)))
        open("1001-1")
        // The consignee door of in-transit 1001-1 has not been reached, so its row shows only its
        // name.
        assertEquals(listOf("收货门点"), texts(row(MovingInfoFragment::class.java, 3)))
        // 还没有港口的门到场：只有未到的发货门点
        server.clearPorts("1003-1")
        open("1003-1")
        assertEquals(listOf("发货门点 0"), ports().data.map { "${it.portName} ${it.finshed}" })
    }
}

/*
 * Robolectric tests that drive the points screens against the stub BackendServer in AppTestBase.
 * They cover the balance and recommended gifts, the rule page, the gift list in its error, empty
 * and refreshed states, exchanging a gift, exchange records, and monthly income and expense. Each
 * test logs in, launches an activity and waits for network results to land in the views. It then
 * taps views, checks the intent that was started and usually opens it with open to carry the flow
 * on. Balance and exchange counts are also read straight from the server through
 * RetrofitClient.apiService, so they are checked apart from what the screens show.
 */
package com.zalralio.jhcustomer.integral

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.google.gson.JsonParser
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.zalralio.jhcustomer.AppTestBase
import com.zalralio.jhcustomer.R
import com.zalralio.jhcustomer.adapter.IncomeAndExpenditureItemAdapter
import com.zalralio.jhcustomer.base.EmptyBody
import com.zalralio.jhcustomer.data.RetrofitClient
import com.zalralio.jhcustomer.model.request.IntegralExchangeListRequest
import com.zalralio.jhcustomer.ui.integral.activity.ExchangeDetailActivity
import com.zalralio.jhcustomer.ui.integral.activity.ExchangeSuccessActivity
import com.zalralio.jhcustomer.ui.integral.activity.GoodGiftsDetailActivity
import com.zalralio.jhcustomer.ui.integral.activity.IntegralRecordActivity
import com.zalralio.jhcustomer.ui.integral.activity.IntegralRuleActivity
import com.zalralio.jhcustomer.ui.integral.activity.MyIntegralActivity
import com.zalralio.jhcustomer.ui.integral.activity.PointsGoodGiftsActivity
import com.zalralio.jhcustomer.ui.integral.fragment.ExchangeRecordFragment
import com.zalralio.jhcustomer.ui.integral.fragment.IncomeAndExpenditureDetailFragment
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration
import java.time.YearMonth
import java.time.format.DateTimeFormatter

/** 积分：我的积分、规则、好礼列表、兑换、积分记录 */
class IntegralTest : AppTestBase() {

    /** Opens the activity [intent] names, checking it is [cls]. */
    private fun <T : Activity> open(intent: Intent?, cls: Class<T>): T {
        // A wrong target fails here with a clear class-name mismatch instead of building the wrong
        // screen, and the !! make a null intent (nothing started) fail the test too.
        assertEquals(cls.name, intent!!.component!!.className)
        // setup() runs create, start, resume and visible, so the screen has sent its first
        // requests before the caller starts waiting.
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Lets time pass: the looper's (animations) and the real clock's (the 500 ms no-repeat click interval). */
    private fun later() {
        // The sleep must stay above 500 ms, or a second tap on the same view is dropped as a
        // repeat; 600 leaves a margin.
        Thread.sleep(600)
        // One second of looper time then runs posted tasks and animation frames that are due
        // within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /**
     * Returns the latest AlertDialog still on screen, or null. Dismissed dialogs stay in
     * getShownDialogs, so the isShowing filter is what lets a test assert that no confirm box is
     * open.
     */
    private fun alert() = ShadowDialog.getShownDialogs().lastOrNull { it is AlertDialog && it.isShowing } as AlertDialog?

    private fun List<String>.trimmed() = map { it.trim() }

    /**
     * A getter, so apiService is read afresh on each use rather than captured once.
     */
    private val api get() = RetrofitClient.apiService

    /**
     * The server-side balance as the string the API returns, for example "5000" before and "4200"
     * after an 800-point exchange. runBlocking holds the test thread until the call returns.
     */
    private fun points() = runBlocking { api.getMyIntegral(EmptyBody()).data().integralTotal }

    /**
     * The server's total of exchange records, used to prove that a refused exchange added none.
     */
    private fun exchangeCount() = runBlocking { api.getIntegralExchangeList(IntegralExchangeListRequest()).data().total }

    @Test
    fun myPointsShowsBalanceAndGiftsAndOpensTheOtherScreens() {
        loggedIn()
        val my = launch(MyIntegralActivity::class.java)
        // Waiting for four recommended gifts gives the loads time to bind, and the balance check
        // that follows assumes its load has finished by then too.
        waitUntil { my.mBinding.rvRecommend.adapter!!.itemCount == 4 }
        assertEquals("5000", my.mBinding.tvAvailableIntegral.text.toString())
        assertTrue(texts(my.mBinding.rvRecommend).containsAll(listOf("保温杯", "800", "蓝牙音箱", "2000")))

        // Position 1 is the second gift, so its id "2" must arrive as a string under key_id.
        my.mBinding.rvRecommend.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("2", nextStarted()!!.extras!!.getString("key_id"))
        my.mBinding.ivGoodGifts.performClick()
        assertEquals(PointsGoodGiftsActivity::class.java.name, nextStarted()!!.component!!.className)
        my.mBinding.tvFindOutFine.performClick()
        val detail = nextStarted()!!
        assertEquals(IntegralRecordActivity::class.java.name, detail.component!!.className)
        // tvFindOutFine and tvRecord open the same records screen and differ only in key_position:
        // 0 here and 1 for tvRecord, which is the value the exchange-records test uses.
        assertEquals(0, detail.extras!!.getInt("key_position"))
        assertEquals("5000", detail.extras!!.getString("key_integral"))
        my.mBinding.tvRecord.performClick()
        assertEquals(1, nextStarted()!!.extras!!.getInt("key_position"))
    }

    @Test
    fun rulePageIsTheServersRules() {
        loggedIn()
        // key_integral carries the balance the records screen displays, as the exchange-records
        // test checks on tvIntegral.
        val records = launch(IntegralRecordActivity::class.java, Bundle().apply { putString("key_integral", "5000") })
        records.mBinding.tvRule.performClick()
        val page = open(nextStarted(), IntegralRuleActivity::class.java)
        assertEquals("积分规则", page.mBinding.appBar.tvTitle.text.toString())
        // The WebView loads a URL rather than inline HTML, so the page is fetched separately with
        // OkHttp and its body is compared with the rule text from the API.
        val url = shadowOf(page.mBinding.webView).lastLoadedUrl
        val html = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body()!!.string() }
        val rule = runBlocking { api.getIntegralRule(EmptyBody()).data().rule }
        // A known sentence anchors the rule, so the html check below compares real content.
        assertTrue(rule.contains("每确认一张账单赠送10积分"))
        assertTrue(html.contains(rule))
    }

    @Test
    fun giftListShowsErrorThenRetriesRefreshesAndOpensAGift() {
        loggedIn()
        // This points the client at a localhost port where no server is listening, so the first
        // load fails and the error layout and toast appear.
        RetrofitClient.baseUrl = "http://127.0.0.1:1/"
        val gifts = launch(PointsGoodGiftsActivity::class.java)
        waitUntil { "网络异常，点击重试" in texts(gifts.mBinding.statusLayout) }
        assertTrue("网络不给力" in toasts())

        // The real server is restored before tapping load_error, so the retry succeeds and five
        // goods load.
        RetrofitClient.baseUrl = server.url()
        gifts.findViewById<View>(R.id.load_error).performClick()
        val list = gifts.mBinding.rvGoods
        waitUntil { list.adapter!!.itemCount == 5 }
        assertFalse("网络异常，点击重试" in texts(gifts.mBinding.statusLayout))
        // A pull refresh after a successful load must replace the list, not append to it, so the
        // count stays at 5.
        gifts.mBinding.refresh.autoRefresh()
        // later() lets the refresh get under way, so the wait below does not pass before the
        // Refreshing state has even been entered.
        later()
        waitUntil { gifts.mBinding.refresh.state != RefreshState.Refreshing }
        assertEquals(5, list.adapter!!.itemCount)

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("1", nextStarted()!!.extras!!.getString("key_id"))
    }

    @Test
    fun giftListWithoutGiftsShowsEmpty() {
        // Builds a copy of the stub data with onShelfStatus set to 2 on every good; with it, the
        // gift list comes back empty, as the assertions below expect.
        val data = JsonParser.parseString(File("stubs/server/data.json").readText()).asJsonObject
        data.getAsJsonArray("goods").forEach { it.asJsonObject.addProperty("onShelfStatus", 2) }
        val file = File.createTempFile("data", ".json").apply { writeText(data.toString()); deleteOnExit() }
        // A new server has to start from the edited file. backend.data is cleared right after
        // start, so only start can read it, and port 0 takes any free port.
        server.stop()
        System.setProperty("backend.data", file.path)
        try {
            server = BackendServer.start(0)
        } finally {
            System.clearProperty("backend.data")
        }
        // The new server has a new port, so the client is pointed at it before logging in.
        RetrofitClient.baseUrl = server.url()
        loggedIn()
        val gifts = launch(PointsGoodGiftsActivity::class.java)
        waitUntil { "暂无数据，点击重试" in texts(gifts.mBinding.statusLayout) }
        assertEquals(0, gifts.mBinding.rvGoods.adapter!!.itemCount)
    }

    @Test
    fun exchangeWithEnoughPointsDeductsAndOpensTheExchange() {
        loggedIn()
        // The controller is kept so the activity can be paused and resumed at the end, making it
        // reload the balance.
        val myController = Robolectric.buildActivity(MyIntegralActivity::class.java, Intent(app, MyIntegralActivity::class.java)).setup()
        val my = myController.get()
        waitUntil { my.mBinding.rvRecommend.adapter!!.itemCount == 4 }
        my.mBinding.rvRecommend.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val gift = open(nextStarted(), GoodGiftsDetailActivity::class.java)
        waitUntil { gift.goodsDetail != null }
        val shown = texts(gift.mBinding.root).trimmed()
        // Texts are trimmed so surrounding whitespace in bound text cannot break the match. The
        // list covers the image index, name, cost, validity, per-month limit and shipping note.
        assertTrue(shown.containsAll(listOf("1/2", "保温杯", "800积分", "2026-01-01至2027-12-31", "每人每月限兑2个", "兑换后3个工作日内寄出")))
        assertEquals("800积分兑换", gift.mBinding.tvStatus.text.toString())
        assertTrue(gift.mBinding.tvStatus.isEnabled)

        // 取消：什么也不兑换
        gift.mBinding.tvStatus.performClick()
        waitUntil { alert() != null }
        assertEquals("确定使用800积分兑换该商品吗？", alert()!!.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The negative button dismisses the dialog without a request, so the balance stays 5000
        // and nothing is started.
        alert()!!.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // later() gives any stray request time to land before the balance is read.
        later()
        assertEquals("5000", points())
        assertNull(nextStarted())

        gift.mBinding.tvStatus.performClick()
        waitUntil { alert() != null }
        alert()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        var started: Intent? = null
        // The first started intent is stored in started as soon as it appears, because the
        // exchange request finishes asynchronously.
        waitUntil { nextStarted()?.also { started = it } != null }
        val success = open(started, ExchangeSuccessActivity::class.java)
        // 5000 minus 800 leaves 4200 on the server.
        assertEquals("4200", points())
        success.mBinding.tvOrder.performClick()
        val exchange = open(nextStarted(), ExchangeDetailActivity::class.java)
        waitUntil { exchange.goodsId != null }
        // The success screen finishes itself once it has opened the order detail.
        assertTrue(success.isFinishing)
        assertEquals("1", exchange.goodsId)
        assertEquals("兑换处理中", exchange.mBinding.tvStatus.text.toString())
        assertTrue(texts(exchange.mBinding.root).containsAll(listOf("保温杯", "800积分", "DH9004")))

        // 回到我的积分，余额刷新
        myController.pause().resume()
        // Only the resume replayed above can make the screen show the server's new balance of
        // 4200.
        waitUntil { my.mBinding.tvAvailableIntegral.text.toString() == "4200" }
    }

    @Test
    fun tooFewPointsExchangesNothing() {
        loggedIn()
        // 服务器判定积分不足、已下架、无库存的礼品不能点兑换
        for ((id, text) in listOf("4" to "积分不足", "5" to "该商品已下架", "6" to "库存不足")) {
            val gift = launch(GoodGiftsDetailActivity::class.java, Bundle().apply { putString("key_id", id) })
            waitUntil { gift.goodsDetail != null }
            assertEquals(text, gift.mBinding.tvStatus.text.toString())
            assertFalse(gift.mBinding.tvStatus.isEnabled)
        }

        // 300积分换掉300积分的加油卡后，页面仍可点，服务器检查不通过
        loggedIn("13900000002", "abc12345")
        val gift = launch(GoodGiftsDetailActivity::class.java, Bundle().apply { putString("key_id", "3") })
        waitUntil { gift.goodsDetail != null }
        gift.mBinding.tvStatus.performClick()
        waitUntil { alert() != null }
        alert()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        var started: Intent? = null
        waitUntil { nextStarted()?.also { started = it } != null }
        open(started, ExchangeSuccessActivity::class.java).mBinding.tvBack.performClick()
        // 300 minus 300 leaves 0, and this exchange is the account's only record.
        assertEquals("0", points())
        assertEquals(1, exchangeCount())

        // The page was loaded before the exchange, so its button is still enabled. later() clears
        // the click guard so the next tap is not dropped.
        later()
        gift.mBinding.tvStatus.performClick()
        // The second attempt ends in a 积分不足 toast with no confirm dialog, and balance and record
        // count stay as they were.
        waitUntil { "积分不足" in toasts() }
        later()
        assertNull(alert())
        assertEquals("0", points())
        assertEquals(1, exchangeCount())
    }

    @Test
    fun exchangeRecordsOpenTheirStateInItsTextAndColour() {
        loggedIn()
        val records = launch(IntegralRecordActivity::class.java, Bundle().apply {
            putInt("key_position", 1)
            putString("key_integral", "5000")
        })
        assertEquals("5000", records.mBinding.tvIntegral.text.toString())
        // A lambda, so each use looks up the fragment's RecyclerView again; requireView would
        // throw if the fragment had no view yet.
        val rv = { records.supportFragmentManager.fragments.filterIsInstance<ExchangeRecordFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.rv_data) }
        // The stub has three exchange records, and the expected list below follows the order they
        // are shown in.
        waitUntil { rv().adapter?.itemCount == 3 }
        // 9003 成功、9002 失败退回、9001 处理中（新的在前）
        val expected = listOf(
            Triple("兑换成功", R.color.text_main, null),
            Triple("兑换失败，积分已退回", R.color.color_F32B59, "该礼品已下架，积分已退回"),
            Triple("兑换处理中", R.color.text_main, null),
        )
        expected.forEachIndexed { i, (status, colour, reason) ->
            rv().findViewHolderForAdapterPosition(i)!!.itemView.performClick()
            val detail = open(nextStarted(), ExchangeDetailActivity::class.java)
            waitUntil { detail.goodsId != null }
            assertEquals(status, detail.mBinding.tvStatus.text.toString())
            // The colour is compared as a resolved int because TextView exposes only the current
            // colour.
            assertEquals(app.getColor(colour), detail.mBinding.tvStatus.currentTextColor)
            // Only the failed record shows the reason block. For that record, the goods row also
            // opens gift 5, the off-shelf one.
            assertEquals(reason != null, detail.mBinding.llReason.visibility == View.VISIBLE)
            reason?.let {
                assertEquals(it, detail.mBinding.tvReason.text.toString())
                detail.mBinding.llGoods.performClick()
                assertEquals("5", nextStarted()!!.extras!!.getString("key_id"))
            }
        }
    }

    @Test
    fun incomeAndExpensePagesAndFiltersByThePickedMonth() {
        loggedIn()
        val records = launch(IntegralRecordActivity::class.java, Bundle().apply { putString("key_integral", "5000") })
        // single() requires exactly one income-and-expense fragment to be attached when no
        // key_position is given.
        val page = records.supportFragmentManager.fragments.filterIsInstance<IncomeAndExpenditureDetailFragment>().single().requireView()
        // These lambdas look the views up on each call, so rebinding after a month change is seen.
        val adapter = { page.findViewById<RecyclerView>(R.id.rv_data).adapter as IncomeAndExpenditureItemAdapter }
        val refresh = page.findViewById<SmartRefreshLayout>(R.id.refresh)
        val sums = { listOf(page.findViewById<TextView>(R.id.tv_incomeAmount).text.toString(), page.findViewById<TextView>(R.id.tv_payAmount).text.toString()) }
        val label = { page.findViewById<TextView>(R.id.tv_data).text.toString() }
        val month = DateTimeFormatter.ofPattern("yyyy-MM")

        // 本月24条，每页10条
        waitUntil { adapter().itemCount == 10 }
        assertEquals(YearMonth.now().format(DateTimeFormatter.ofPattern("yyyy年MM月")), label())
        assertEquals(listOf("420", "800"), sums())
        // There are three load-mores: 10 to 20, then 20 to 24, then a third at 24 that must add
        // nothing, so the last page stops paging.
        for (count in listOf(20, 24, 24)) {
            refresh.autoLoadMore()
            waitUntil { adapter().itemCount == count && refresh.state != RefreshState.Loading }
            // later() clears the click guard and lets the footer animation finish before the next
            // load-more.
            later()
        }
        assertEquals(24, adapter().itemCount)
        // Distinct ids equal the count, so no page was appended twice.
        assertEquals(24, adapter().data.map { it.id }.toSet().size)

        // Opens the picker from the month label and confirms a date. DatePicker months are
        // zero-based, so March (monthValue 3) is passed as 2, and the day is fixed at 1.
        fun pick(ym: YearMonth) {
            later()
            page.findViewById<View>(R.id.tv_data).performClick()
            val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
            picker.updateDate(ym.year, ym.monthValue - 1, 1)
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        val previous = YearMonth.now().minusMonths(1)
        pick(previous)
        // Last month's income and expense sums are 2000 and 1800, and its 4 entries all have a
        // createTime that starts with its yyyy-MM.
        waitUntil { sums() == listOf("2000", "1800") }
        assertEquals(previous.format(DateTimeFormatter.ofPattern("yyyy年MM月")), label())
        assertEquals(4, adapter().itemCount)
        assertTrue(adapter().data.all { it.createTime.startsWith(previous.format(month)) })

        // Three months back has no entries, so both sums read 0 and the empty state shows.
        pick(YearMonth.now().minusMonths(3))
        waitUntil { sums() == listOf("0", "0") }
        waitUntil { "暂无数据，点击重试" in texts(page) }
        assertEquals(0, adapter().itemCount)
    }
}

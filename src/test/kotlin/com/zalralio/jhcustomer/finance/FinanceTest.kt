/*
 * Exercises the finance tab of MainActivity against BackendServer. Tests log in, open the tab, and
 * reach the three list pages by their status argument: "1" for to confirm, "2" for to pay, and "0"
 * for all. Helpers find views in a page, read bill codes from its adapter, click inside a row, and
 * take the latest AlertDialog. The tests cover tab counts, paging, empty and error states, the
 * detail table, confirming a bill, and downloading its file.
 */
package com.zalralio.jhcustomer.finance

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.os.Environment
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import backend.BackendServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zalralio.jhcustomer.AppTestBase
import com.zalralio.jhcustomer.R
import com.zalralio.jhcustomer.adapter.FinanceItemAdapter
import com.zalralio.jhcustomer.base.EmptyBody
import com.zalralio.jhcustomer.data.RetrofitClient
import com.zalralio.jhcustomer.model.request.ConfirmBillRequest
import com.zalralio.jhcustomer.ui.finance.activity.FinanceDetailActivity
import com.zalralio.jhcustomer.ui.finance.fragment.FinanceFragment
import com.zalralio.jhcustomer.ui.finance.fragment.FinanceListFragment
import com.zalralio.jhcustomer.ui.main.MainActivity
import java.io.File
import java.net.URI
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class FinanceTest : AppTestBase() {
    /**
     * Set by openFinance, which every test must call before using the helpers.
     */
    private lateinit var finance: FinanceFragment

    /**
     * The finance tab as the bottom bar opens it (its refresh events reload the lists once more),
     * or by a swipe; returns once the counts are in the tab titles.
     */
    private fun openFinance(bySwipe: Boolean = false) {
        val main = launch(MainActivity::class.java)
        if (bySwipe) main.findViewById<ViewPager>(R.id.vp_main).currentItem = 1
        else main.findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId = R.id.nav_finance
        finance = main.supportFragmentManager.fragments.filterIsInstance<FinanceFragment>().single()
        // Ready once the first title carries a count in brackets and all three pages have views,
        // since the helpers call requireView.
        waitUntil { titles()[0].contains("(") && listOf("1", "2", "0").all { page(it).view != null } }
    }

    private fun titles() = finance.requireView().findViewById<TabLayout>(R.id.tabLayout)
        .let { tabs -> (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() } }

    /**
     * single throws unless exactly one list page has the given status argument.
     */
    private fun page(status: String) = finance.childFragmentManager.fragments
        .filterIsInstance<FinanceListFragment>().single { it.arguments?.getString("status") == status }

    private fun <T : View> view(status: String, id: Int): T = page(status).requireView().findViewById(id)

    private fun codes(status: String) = (view<RecyclerView>(status, R.id.rv_finance).adapter as FinanceItemAdapter).data.map { it.billCode }

    /**
     * A holder exists only for rows that are laid out, so the position must be on screen or the !!
     * throws.
     */
    private fun click(status: String, position: Int, id: Int) = view<RecyclerView>(status, R.id.rv_finance)
        .findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id).performClick()

    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun tabsShowCountsAndBillsOfTheirStatusWithTheSellersPhone() {
        loggedIn()
        openFinance()
        // Only the first two tabs carry counts: 22 bills to confirm and 21 to pay for the default
        // user.
        assertEquals(listOf("待确认(22)", "待支付(21)", "全部"), titles())
        waitUntil { listOf("1", "2", "0").all { codes(it).isNotEmpty() } }
        assertEquals("ZD5001", codes("1")[0])
        assertEquals("ZD5023", codes("2")[0])
        assertEquals("ZD5001", codes("0")[0])
        val card = view<RecyclerView>("2", R.id.rv_finance).findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(texts(card).containsAll(listOf("ZD5023", "待支付", "孙丽", "9000.00")))

        // The call checked below is ACTION_CALL, so CALL_PHONE is granted first.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        click("2", 0, R.id.call_phone)
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(texts(dialog().window!!.decorView).contains("13522224444"))
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { !dialog().isShowing }
        val call = nextStarted()!!
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:13522224444", call.dataString)
    }

    @Test
    fun loadMoreFetchesTheNextPagesUntilTheTotalAndRefreshStartsOver() {
        loggedIn()
        // Opening by swipe avoids the extra reloads that the bottom bar's refresh events cause
        // while pages are being fetched.
        openFinance(bySwipe = true)
        waitUntil { codes("1").isNotEmpty() }
        val refresh = view<SmartRefreshLayout>("1", R.id.refresh)
        // Pages hold ten bills, so 22 bills take three loads: 10 + 10 + 2.
        assertEquals((5001..5010).map { "ZD$it" }, codes("1"))
        // pull up twice: pages 2 and 3 bring the 22 bills to confirm, each once and in order
        pull(refresh) { autoLoadMore() }
        assertEquals((5001..5020).map { "ZD$it" }, codes("1"))
        pull(refresh) { autoLoadMore() }
        assertEquals((5001..5022).map { "ZD$it" }, codes("1"))
        // all loaded: pulling up again asks for nothing more
        pull(refresh) { autoLoadMore() }
        assertEquals(22, codes("1").size)

        // Refresh starts again from page 1, so the list falls back to its first ten bills.
        pull(refresh) { autoRefresh() }
        waitUntil { codes("1").size == 10 }
        assertEquals("ZD5001", codes("1")[0])
    }

    @Test
    fun countsEmptyAndErrorStatesFollowTheServer() {
        // This user has one bill to confirm and none to pay, so the to-pay page shows the
        // empty-state text.
        loggedIn("13900000002", "abc12345")
        openFinance()
        assertEquals(listOf("待确认(1)", "待支付(0)", "全部"), titles())
        waitUntil { codes("1") == listOf("ZD5052") && texts(view("2", R.id.status_layout)).contains("暂无数据，点击重试") }

        // server unreachable: the counts go back to the plain titles and the lists show the error
        val port = URI(server.url()).port
        server.stop()
        // Changing pages makes the tab ask for its counts and lists again, and those requests now
        // fail.
        finance.requireView().findViewById<ViewPager>(R.id.pager).currentItem = 1
        waitUntil { titles() == listOf("待确认", "待支付", "全部") }
        waitUntil { texts(view("1", R.id.status_layout)).contains("网络异常，点击重试") }

        // tapping the error retries
        server = BackendServer.start(port)
        // Logging in again gives the app a token from the new server before the retry.
        loggedIn("13900000002", "abc12345")
        view<View>("1", R.id.load_error).performClick()
        waitUntil { view<View>("1", R.id.load_error).visibility != View.VISIBLE }
        assertTrue(texts(view("1", R.id.status_layout)).contains("ZD5052"))
    }

    @Test
    fun detailShowsTheBillRowsNumberedFromOneWithVoyages() {
        loggedIn()
        openFinance()
        waitUntil { codes("1").isNotEmpty() }
        // The detail link only records an intent, so the test builds FinanceDetailActivity from it
        // itself.
        click("1", 0, R.id.tv_detail)
        val intent = nextStarted()!!
        assertEquals(FinanceDetailActivity::class.java.name, intent.component!!.className)
        val detail = Robolectric.buildActivity(FinanceDetailActivity::class.java, intent).setup().get()
        waitUntil { texts(detail.window.decorView).contains("JHXU102401") }
        val shown = texts(detail.findViewById(R.id.table))
        val header = shown.indexOf("序号")
        // The header is 14 cells long. The 11th and 12th cells after "序号" are the two voyage
        // headings.
        assertEquals(listOf("驳船船名航次", "海船船名航次"), shown.subList(header + 10, header + 12))
        // Everything after the 14 header cells is cut into rows of 14, so each row's first cell is
        // its number. For example, the third row starts at header + 14 + 28.
        val rows = shown.drop(header + 14).chunked(14)
        assertEquals(listOf("1", "2", "3"), rows.map { it[0] })
        assertEquals(listOf("JHXU102401", "3200.00"), rows[0].subList(1, 3))
        // Columns 10 and 11 of a row hold the two voyages, each written as name/voyage.
        assertEquals(listOf("示例驳1号/V2611", "示例海运7号/2611E"), rows[0].subList(10, 12))
    }

    @Test
    fun confirmAsksThenMovesTheBillAndReloadsListsAndCounts() {
        loggedIn()
        openFinance()
        waitUntil { codes("1").isNotEmpty() }
        click("1", 0, R.id.tv_confirm_bill)
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(texts(dialog().window!!.decorView).contains("账单确认后不可更改，确认账单吗？"))
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // One bill moves from to confirm to to pay: 22 becomes 21 and 21 becomes 22.
        waitUntil { titles() == listOf("待确认(21)", "待支付(22)", "全部") }
        // Both lists reload, so ZD5001 leaves the head of the confirm list and heads the to-pay
        // list.
        waitUntil { codes("1")[0] == "ZD5002" && codes("2")[0] == "ZD5001" }
        assertTrue(toasts().contains("账单已确认"))
        // The counts are read again straight from the server to show the change is stored there,
        // not only on screen.
        val counts = runBlocking { RetrofitClient.apiService.getFinanceListForCustCount(EmptyBody()) }.data()
        assertEquals(21, counts.waitConfirmCount)

        // 别处已确认了这张账单：只提示服务器的原因
        runBlocking { RetrofitClient.apiService.confirmBill(ConfirmBillRequest("5002")) }.code()
        click("1", 0, R.id.tv_confirm_bill)
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { toasts().contains("该账单不是待确认状态") && codes("1")[0] == "ZD5003" }
        // There is still only one success toast, from the first confirm. The refused confirm shows
        // only the server's reason, and the list reloads to start at ZD5003.
        assertEquals(1, toasts().count { it == "账单已确认" })
    }

    @Test
    fun downloadSavesTheBillFileInTheDownloadFolderAndSkipsANameLeavingIt() {
        loggedIn()
        openFinance()
        waitUntil { codes("1").isNotEmpty() && codes("2").isNotEmpty() }
        val folder = app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!
        // Waits for earlier loading dialogs to close so that the dialog taken below belongs to
        // this download.
        waitUntil { ShadowDialog.getShownDialogs().none { it.isShowing } }
        // bill 5023's file name is "../ZD5023.csv" on the server
        click("2", 0, R.id.tv_download_bill)
        // The loading dialog of the download from the to-pay list. Its closing marks the end of
        // that attempt.
        val loading = ShadowDialog.getLatestDialog()
        waitUntil { !loading.isShowing }

        // 写不进目标（那里是个文件夹）：提示下载失败
        val saved = File(folder, "ZD5001.csv")
        saved.mkdirs()
        click("1", 0, R.id.tv_download_bill)
        waitUntil { latestToast() == "下载失败" }
        // Removing the directory lets the next download write the file.
        saved.delete()
        click("1", 0, R.id.tv_download_bill)
        waitUntil { toasts().contains("已下载至" + saved.path) }
        assertTrue(saved.readText().contains("账单编号,ZD5001"))
        // That name climbs out of the folder, yet no file appeared in the parent and no toast
        // named the bill.
        assertFalse(File(folder.parentFile, "ZD5023.csv").exists())
        assertFalse(toasts().any { it.contains("ZD5023") })
    }
}

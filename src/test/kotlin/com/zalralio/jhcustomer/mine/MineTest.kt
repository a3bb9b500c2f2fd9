/*
 * Exercises the mine tab inside MainActivity. The test selects the tab through the bottom
 * navigation, waits for the summary from the server, and checks that the points are read again
 * after the activity is stopped and restarted. It then checks that the service dialog starts a
 * dial intent and closes itself. Finally it checks that the bill counter and the in-ship counter
 * switch the main pager to pages 1 and 0.
 */
package com.zalralio.jhcustomer.mine

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zalralio.jhcustomer.AppTestBase
import com.zalralio.jhcustomer.R
import com.zalralio.jhcustomer.data.RetrofitClient
import com.zalralio.jhcustomer.model.request.ConfirmBillRequest
import com.zalralio.jhcustomer.ui.main.MainActivity
import com.zalralio.jhcustomer.ui.mine.fragment.MineFragment
import com.zalralio.jhcustomer.widget.YardmanDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class MineTest : AppTestBase() {

    @Test
    fun mineTabShowsTheServersSummaryRefreshesOnReturnCallsServiceAndSwitchesTabs() {
        loggedIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.get().findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId = R.id.nav_mine
        val mine = main.get().supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().requireView()
        // Waits on the last counter and on the logo, because both arrive asynchronously; the
        // assertion below drops the first text and compares the next eight.
        waitUntil { texts(mine).contains("43") && mine.findViewById<ImageView>(R.id.iv_logo).drawable != null }
        assertEquals(listOf("13800000001", "5000积分", "116", "我的集装箱", "23", "运输中", "43", "待结算账单"),
            texts(mine).drop(1).take(8))

        // 离开后在服务器上兑换礼品，回来时积分重新取
        main.pause().stop()
        // The gift is exchanged directly through the API while the fragment is stopped. The later
        // wait for 4200 instead of 5000 can only pass if the summary is requested again after
        // resume.
        runBlocking { RetrofitClient.apiService.exchangeGoods(ConfirmBillRequest("1")) }.code()
        main.restart().start().resume()
        waitUntil { texts(mine).contains("4200积分") }

        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        mine.findViewById<View>(R.id.img_end).performClick()
        waitUntil { ShadowDialog.getLatestDialog() is YardmanDialog }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_call_phone).performClick()
        val dial = shadowOf(main.get()).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:400-000-0000", dial.dataString)
        // The dialog must have closed itself once the dial intent was started.
        assertTrue(!ShadowDialog.getLatestDialog().isShowing)

        val pager = main.get().findViewById<ViewPager>(R.id.vp_main)
        mine.findViewById<View>(R.id.ll_billNum).performClick()
        // ll_billNum must select pager item 1, and ll_inShipNum item 0.
        waitUntil { pager.currentItem == 1 }
        mine.findViewById<View>(R.id.ll_inShipNum).performClick()
        waitUntil { pager.currentItem == 0 }
    }
}

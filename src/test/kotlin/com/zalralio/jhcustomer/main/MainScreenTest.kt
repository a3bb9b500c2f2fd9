/*
 * Tests of MainActivity's three-page ViewPager and its bottom navigation. Tabs, swipes and the
 * shortcut rows on the mine page must move the pager and the nav together. Returning to orders
 * must reload their first page. Coroutines started through the launch helpers of the base activity
 * and base fragment must be cancelled when the screen is destroyed. Each test logs in, launches
 * MainActivity and waits for stub data such as order JH1001 to bind before acting.
 */
package com.zalralio.jhcustomer.main

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zalralio.jhcustomer.AppTestBase
import com.zalralio.jhcustomer.R
import com.zalralio.jhcustomer.base.BaseVmActivity
import com.zalralio.jhcustomer.base.BaseVmFragment
import com.zalralio.jhcustomer.ui.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class MainScreenTest : AppTestBase() {
    private lateinit var main: MainActivity
    /**
     * Getters, so they read from whichever MainActivity the current test has assigned to main.
     */
    private val pager get() = main.findViewById<ViewPager>(R.id.vp_main)
    private val nav get() = main.findViewById<BottomNavigationView>(R.id.bottomNavView)

    private fun tap(id: Int) {
        main.findViewById<View>(id).performClick()
        waitUntil { true }
    }

    @Test
    fun bottomTabsSwipesAndMineShortcutsSwitchPages() {
        loggedIn()
        main = launch(MainActivity::class.java)
        waitUntil { texts(pager).contains("JH1001") }
        tap(R.id.nav_finance)
        assertEquals(1, pager.currentItem)
        // Setting currentItem moves the pager as a swipe would, and the nav must then follow it.
        pager.currentItem = 2 // 滑到"我的"
        waitUntil { nav.selectedItemId == R.id.nav_mine }
        waitUntil { texts(main.findViewById(R.id.ll_data)).contains("116") }
        tap(R.id.ll_billNum) // HomeSelectEvent(1)
        assertEquals(1, pager.currentItem)
        assertEquals(R.id.nav_finance, nav.selectedItemId)
        pager.currentItem = 2
        tap(R.id.ll_inShipNum) // HomeSelectEvent(0)
        assertEquals(0, pager.currentItem)
        assertEquals(R.id.nav_order, nav.selectedItemId)
    }

    @Test
    fun switchingBackToOrdersReloadsTheirFirstPage() {
        loggedIn()
        main = launch(MainActivity::class.java)
        val list = main.findViewById<RecyclerView>(R.id.rv_order)
        waitUntil { list.adapter!!.itemCount == 10 }
        val refresh = main.findViewById<SmartRefreshLayout>(R.id.refresh)
        // One load-more adds a second page of 10, giving 20.
        pull(refresh) { autoLoadMore() }
        assertEquals(20, list.adapter!!.itemCount)
        tap(R.id.nav_mine)
        tap(R.id.nav_order) // OrderRefreshEvent(1)
        // Back on orders, the list is reset to its first 10 items.
        waitUntil { list.adapter!!.itemCount == 10 }
        assertEquals(0, pager.currentItem)
    }

    @Test
    fun workAScreenLaunchesEndsWithTheScreen() {
        loggedIn()
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        main = screen.get()
        waitUntil { texts(pager).contains("JH1001") }
        // A block that suspends until cancelled, so its job can only end by cancellation.
        val never: suspend CoroutineScope.() -> Unit = { awaitCancellation() }
        // Reflection reaches the declared launch(Function2, Function2) of each base class, made
        // accessible, and invokes it on the owner with null as the second argument to get the Job
        // back.
        val jobs = listOf(BaseVmActivity::class.java to main,
            BaseVmFragment::class.java to main.supportFragmentManager.fragments.first { it is BaseVmFragment<*, *> }
        ).map { (type, owner) ->
            type.getDeclaredMethod("launch", Function2::class.java, Function2::class.java)
                .apply { isAccessible = true }.invoke(owner, never, null) as Job
        }
        assertEquals(listOf(false, false), jobs.map { it.isCancelled })
        screen.pause().stop().destroy()
        // Destroying the screen cancels both jobs, so work started through either base ends with
        // its owner.
        assertEquals(listOf(true, true), jobs.map { it.isCancelled })
    }
}

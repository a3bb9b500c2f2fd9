/*
 * Hosts three tab pages (order, finance, mine) in a ViewPager and keeps them in step with a bottom
 * navigation view. initView builds the fragment list first, then wires both navigation listeners,
 * then attaches the adapter, because the adapter and offscreen limit read the already filled list.
 * Picking a tab that is not already shown switches the page, and for order and finance it also
 * posts EventBus refresh events. The activity stays registered on the default EventBus from
 * attachBaseContext to onDestroy, so a HomeSelectEvent posted elsewhere can switch the page.
 */
package com.zalralio.jhcustomer.ui.main

import android.content.Context
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.zalralio.jhcustomer.R
import com.zalralio.jhcustomer.adapter.MainAdapter
import com.zalralio.jhcustomer.base.BaseVmActivity
import com.zalralio.jhcustomer.databinding.ActivityMainBinding
import com.zalralio.jhcustomer.model.event.BillForCustRefreshEvent
import com.zalralio.jhcustomer.model.event.BillRefreshEvent
import com.zalralio.jhcustomer.model.event.HomeSelectEvent
import com.zalralio.jhcustomer.model.event.OrderRefreshEvent
import com.zalralio.jhcustomer.ui.finance.fragment.FinanceFragment
import com.zalralio.jhcustomer.ui.mine.fragment.MineFragment
import com.zalralio.jhcustomer.ui.order.fragment.OrderFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseVmActivity<ActivityMainBinding, MainViewModel>() {

    /**
     * Page order here is index order in the pager and must match the bottom menu order, since
     * onPageSelected checks menu items by position.
     */
    private val fragmentList = ArrayList<Fragment>()

    private var orderFragment: OrderFragment? = null
    private var financeFragment: FinanceFragment? = null
    private var mineFragment: MineFragment? = null

    override fun getViewBinding()=ActivityMainBinding.inflate(layoutInflater)

    override fun viewModelClass() = MainViewModel::class.java


    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        // attachBaseContext runs before onCreate, so the subscriber is live before initView; it is
        // paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initView() {
        super.initView()
        initFragmentList()
        initBottomNav()
        initViewPager()
    }

    private fun initBottomNav() {
        mBinding.bottomNavView.setOnNavigationItemSelectedListener { item: MenuItem ->
            when (item.itemId) {
                R.id.nav_order -> {
                    // Refresh is posted only on an actual page change; tapping the current tab
                    // does nothing but still returns true, so it stays checked.
                    if (mBinding.vpMain.currentItem!=0)  {
                        mBinding.vpMain.setCurrentItem(0)
                        EventBus.getDefault().post(OrderRefreshEvent(1))
                    }

                    return@setOnNavigationItemSelectedListener true
                }
                R.id.nav_finance -> {
                    if (mBinding.vpMain.currentItem!=1) {
                       mBinding.vpMain.setCurrentItem(1)

                        EventBus.getDefault().post(BillRefreshEvent(1))
                        // The finance tab posts two separate refresh events, one for each kind of
                        // bill list.
                        EventBus.getDefault().post(BillForCustRefreshEvent())
                    }
                    return@setOnNavigationItemSelectedListener true
                }
                R.id.nav_mine -> {
                    // The mine tab switches page but posts no refresh event.
                    if (mBinding.vpMain.currentItem!=2) mBinding.vpMain.currentItem=2
                    return@setOnNavigationItemSelectedListener true
                }
                else -> return@setOnNavigationItemSelectedListener false
            }
        }
        mBinding.vpMain.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // The position doubles as a menu index, e.g. swiping to page 1 checks the second
                // item, finance.
                mBinding.bottomNavView.menu.getItem(position).isChecked = true
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })
    }


    private fun initFragmentList() {
        // Clearing first and reusing any existing fragment instances means a repeat call rebuilds
        // the same three entries without duplicates.
        fragmentList.clear()
        if (orderFragment==null) orderFragment=OrderFragment()
        fragmentList.add(orderFragment!!)
        if (financeFragment==null) financeFragment= FinanceFragment()
        fragmentList.add(financeFragment!!)
        if (mineFragment==null) mineFragment= MineFragment()
        fragmentList.add(mineFragment!!)
    }

    private fun initViewPager() {
        val mainAdapter = MainAdapter(supportFragmentManager, fragmentList)
        // A limit equal to the page count (3) keeps every page retained instead of destroyed when
        // swiped away.
        mBinding.vpMain.offscreenPageLimit=fragmentList.size
        mBinding.vpMain.adapter = mainAdapter
    }

    /**
     * MAIN mode delivers on the UI thread whatever thread posted, so touching the pager here is
     * allowed; the page change then checks the matching tab but posts none of the refresh events a
     * tap would.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: HomeSelectEvent) {
        mBinding.vpMain.currentItem=event.position
    }



}

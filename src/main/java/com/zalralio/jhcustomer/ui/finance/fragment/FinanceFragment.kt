/*
 * Hosts a settlement screen with three FinanceListFragment pages in a ViewPager, linked to a
 * TabLayout. The titles and fragments lists are filled in initView, and the inner PagerAdapter
 * serves them by index. The view model's count result relabels the first two tabs. Counts are
 * fetched again on each page selection and on each BillForCustRefreshEvent, which arrives through
 * the EventBus registration held between onAttach and onDetach.
 */
package com.zalralio.jhcustomer.ui.finance.fragment

import android.content.Context
import android.graphics.Color
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.zalralio.jhcustomer.base.BaseVmFragment
import com.zalralio.jhcustomer.databinding.FragmentFinanceBinding
import com.zalralio.jhcustomer.model.event.BillForCustRefreshEvent
import com.zalralio.jhcustomer.model.event.BillRefreshEvent
import com.zalralio.jhcustomer.ui.finance.FinanceViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FinanceFragment : BaseVmFragment<FragmentFinanceBinding, FinanceViewModel>() {

    /**
     * Runs parallel to fragments: the title at index i belongs to page i, and the adapter and tab
     * labels both index into it.
     */
    private val titles = mutableListOf<String>()

    private val fragments = mutableListOf<Fragment>()

    override fun viewModelClass(): Class<FinanceViewModel> {
        return FinanceViewModel::class.java
    }


    override fun getViewBinding(): FragmentFinanceBinding {
        return FragmentFinanceBinding.inflate(layoutInflater)
    }

    /**
     * Registering here and unregistering in onDetach keeps the subscription only for the time the
     * fragment is attached.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        EventBus.getDefault().register(this)
    }

    override fun onDetach() {
        super.onDetach()
        EventBus.getDefault().unregister(this)
    }

    override fun initView() {
        initTitleBar()
        // The pages are built in tab order with arguments "1", "2" and "0". Both lists must be
        // filled before initTabPage builds the adapter, because the adapter reads them.
        titles.add("待确认")
        fragments.add(FinanceListFragment.newInstance("1"))
        titles.add("待支付")
        fragments.add(FinanceListFragment.newInstance("2"))
        titles.add("全部")
        fragments.add(FinanceListFragment.newInstance("0"))
    }

    override fun initData() {
        super.initData()
        initTabPage()
        mViewModel.getFinanceListForCustCount()
    }

    private fun initTitleBar() {
        mBinding.appBar.tvTitle.text = "结算"
    }

    override fun initOberve() {
        super.initOberve()
        mViewModel.financeListForCustCountState.observe(this) {
            // A null result restores the plain titles. Otherwise a waitConfirmCount of 3 shows as
            // titles[0] followed by "(3)". The third tab never shows a count.
            if (it == null) {
                mBinding.tabLayout.getTabAt(0)?.text = titles[0]
                mBinding.tabLayout.getTabAt(1)?.text = titles[1]
            } else {
                val titleOne = "${titles[0]}(${it.waitConfirmCount})"
                val titleTwo = "${titles[1]}(${it.waitPayCount})"
                mBinding.tabLayout.getTabAt(0)?.text = titleOne
                mBinding.tabLayout.getTabAt(1)?.text = titleTwo

            }
        }
    }

    private fun initTabPage() {
        mBinding.pager.adapter = PagerAdapter(childFragmentManager)
        // A limit of 3 covers every page, so no page's view is destroyed while swiping between
        // them.
        mBinding.pager.offscreenPageLimit = 3
        mBinding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Each page change fetches the counts again and posts BillRefreshEvent(1) to every
            // subscriber.
            override fun onPageSelected(position: Int) {
                mViewModel.getFinanceListForCustCount()
                EventBus.getDefault().post(BillRefreshEvent(1))
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        mBinding.tabLayout.setTabMode(TabLayout.MODE_FIXED)
        mBinding.tabLayout.isTabIndicatorFullWidth = false
        mBinding.tabLayout.setTabTextColors(Color.parseColor("#999999"), Color.parseColor("#333333"))
        mBinding.tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#5984FB"))
        // Builds the tabs from the adapter's page titles. The count suffixes are added later
        // through getTabAt.
        mBinding.tabLayout.setupWithViewPager(mBinding.pager)
    }


    /**
     * Delivered on the main thread, so the count request starts from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BillForCustRefreshEvent) {
        mViewModel.getFinanceListForCustCount()
    }

    /**
     * Serves the stored fragments by position. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only
     * the visible page reaches the resumed state.
     */
    inner class PagerAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * Returns the instance built in initView rather than creating a new page.
         */
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return titles[position]
        }
    }

}

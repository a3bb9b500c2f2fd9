package com.zalralio.jhcustomer.ui.order.fragment

import android.graphics.Color
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.google.android.material.tabs.TabLayout
import com.zalralio.jhcustomer.base.BaseVmFragment
import com.zalralio.jhcustomer.databinding.FragmentOrderBinding
import com.zalralio.jhcustomer.ui.order.OrderViewModel

/**
 * 订单：按状态分页
 */
class OrderFragment : BaseVmFragment<FragmentOrderBinding, OrderViewModel>() {

    private val titles = mutableListOf<String>()

    private val fragments = mutableListOf<Fragment>()

    override fun viewModelClass(): Class<OrderViewModel> {
        return OrderViewModel::class.java
    }

    override fun getViewBinding(): FragmentOrderBinding {
        return FragmentOrderBinding.inflate(layoutInflater)
    }

    override fun initView() {
        mBinding.appBar.tvTitle.text = "订单"
        titles.clear()
        fragments.clear()
        titles.add("运输中")
        fragments.add(OrderListFragment.newInstance("1"))
        titles.add("运输完成")
        fragments.add(OrderListFragment.newInstance("2"))
        titles.add("已结算")
        fragments.add(OrderListFragment.newInstance("3"))
        titles.add("全部")
        fragments.add(OrderListFragment.newInstance("0"))

        mBinding.pager.adapter = PagerAdapter(childFragmentManager)
        mBinding.pager.offscreenPageLimit = fragments.size
        mBinding.tabLayout.setTabMode(TabLayout.MODE_FIXED)
        mBinding.tabLayout.isTabIndicatorFullWidth = false
        mBinding.tabLayout.setTabTextColors(Color.parseColor("#999999"), Color.parseColor("#333333"))
        mBinding.tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#5984FB"))
        mBinding.tabLayout.setupWithViewPager(mBinding.pager)
    }

    inner class PagerAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getItem(position: Int): Fragment = fragments[position]

        override fun getCount(): Int = fragments.size

        override fun getPageTitle(position: Int): CharSequence = titles[position]
    }
}

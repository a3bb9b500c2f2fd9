/*
 * Builds four order list pages by status inside this fragment. It uses childFragmentManager, so
 * the pages belong to this fragment rather than to the activity.
 */
package com.zalralio.jhcustomer.ui.order.fragment

import androidx.fragment.app.Fragment
import com.zalralio.jhcustomer.adapter.TabAdapter
import com.zalralio.jhcustomer.base.BaseVmFragment
import com.zalralio.jhcustomer.databinding.FragmentOrderBinding
import com.zalralio.jhcustomer.ui.order.OrderViewModel
import com.zalralio.jhcustomer.util.setupWithPager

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
        // Clearing first keeps exactly four pairs if initView runs again on this instance, where
        // the lists persist as fields.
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

        // Pages pair with titles by index, so each add to titles sits next to its fragment.
        mBinding.pager.adapter = TabAdapter(childFragmentManager, fragments, titles)
        // All four pages stay alive across tab switches.
        mBinding.pager.offscreenPageLimit = fragments.size
        mBinding.tabLayout.setupWithPager(mBinding.pager)
    }
}

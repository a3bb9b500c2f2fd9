package com.zalralio.jhcustomer.ui.order.activity

import android.graphics.Color
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.google.android.material.tabs.TabLayout
import com.zalralio.jhcustomer.R
import com.zalralio.jhcustomer.base.BaseVmActivity
import com.zalralio.jhcustomer.databinding.ActivityOrderDetailBinding
import com.zalralio.jhcustomer.ui.order.OrderViewModel
import com.zalralio.jhcustomer.ui.order.fragment.BaseInfoFragemnt
import com.zalralio.jhcustomer.ui.order.fragment.GoodsTrackFragment
import com.zalralio.jhcustomer.ui.order.fragment.TransportInfoFragment
import com.zalralio.jhcustomer.util.setOnClickNoRepeat

/**
 * 订单详情：基础信息、运输信息、货物跟踪
 */
class OrderDetailActivity : BaseVmActivity<ActivityOrderDetailBinding, OrderViewModel>() {

    // 订单id，各子页面用它查询
    val id by lazy { intent.extras?.getString("key_id") ?: "" }

    private val titles = listOf("基础信息", "运输信息", "货物跟踪")

    private val fragments = listOf<Fragment>(BaseInfoFragemnt(), TransportInfoFragment(), GoodsTrackFragment())

    override fun getViewBinding() = ActivityOrderDetailBinding.inflate(layoutInflater)

    override fun viewModelClass() = OrderViewModel::class.java

    override fun initView() {
        super.initView()
        mBinding.appBar.tvTitle.text = "订单详情"
        mBinding.appBar.imgBack.setImageResource(R.mipmap.icon_back)
        mBinding.appBar.imgBack.setOnClickNoRepeat { finish() }

        mBinding.tvOrderCode.text = intent.extras?.getString("key_order_code")
        mBinding.tvOrderStatus.text = when (intent.extras?.getInt("key_order_status")) {
            1 -> "运输中"
            2 -> "运输完成"
            else -> "已结算"
        }

        mBinding.pager.adapter = PagerAdapter(supportFragmentManager)
        mBinding.pager.offscreenPageLimit = fragments.size
        mBinding.tab.setTabMode(TabLayout.MODE_FIXED)
        mBinding.tab.isTabIndicatorFullWidth = false
        mBinding.tab.setTabTextColors(Color.parseColor("#999999"), Color.parseColor("#333333"))
        mBinding.tab.setSelectedTabIndicatorColor(Color.parseColor("#5984FB"))
        mBinding.tab.setupWithViewPager(mBinding.pager)
    }

    inner class PagerAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getItem(position: Int): Fragment = fragments[position]

        override fun getCount(): Int = fragments.size

        override fun getPageTitle(position: Int): CharSequence = titles[position]
    }
}

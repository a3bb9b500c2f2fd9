/*
 * Shows an order's code and status from the intent, above three detail pages that share this
 * activity's id.
 */
package com.zalralio.jhcustomer.ui.order.activity

import androidx.fragment.app.Fragment
import com.zalralio.jhcustomer.R
import com.zalralio.jhcustomer.adapter.TabAdapter
import com.zalralio.jhcustomer.base.BaseVmActivity
import com.zalralio.jhcustomer.databinding.ActivityOrderDetailBinding
import com.zalralio.jhcustomer.ui.order.OrderViewModel
import com.zalralio.jhcustomer.ui.order.fragment.BaseInfoFragemnt
import com.zalralio.jhcustomer.ui.order.fragment.GoodsTrackFragment
import com.zalralio.jhcustomer.ui.order.fragment.TransportInfoFragment
import com.zalralio.jhcustomer.util.setOnClickNoRepeat
import com.zalralio.jhcustomer.util.setupWithPager

/**
 * 订单详情：基础信息、运输信息、货物跟踪
 */
class OrderDetailActivity : BaseVmActivity<ActivityOrderDetailBinding, OrderViewModel>() {

    // 订单id，各子页面用它查询
    val id by lazy { intent.extras?.getString("key_id") ?: "" }

    private val titles = listOf("基础信息", "运输信息", "货物跟踪")

    /**
     * The order must match titles, which TabAdapter pairs by index.
     */
    private val fragments = listOf<Fragment>(BaseInfoFragemnt(), TransportInfoFragment(), GoodsTrackFragment())

    override fun getViewBinding() = ActivityOrderDetailBinding.inflate(layoutInflater)

    override fun viewModelClass() = OrderViewModel::class.java

    override fun initView() {
        super.initView()
        mBinding.appBar.tvTitle.text = "订单详情"
        mBinding.appBar.imgBack.setImageResource(R.mipmap.icon_back)
        mBinding.appBar.imgBack.setOnClickNoRepeat { finish() }

        // Null extras leave the code blank.
        mBinding.tvOrderCode.text = intent.extras?.getString("key_order_code")
        // getInt yields null when extras are null and 0 for a missing key. Both fall into else, as
        // does any code other than 1 or 2: status 3, for example, shows 已结算.
        mBinding.tvOrderStatus.text = when (intent.extras?.getInt("key_order_status")) {
            1 -> "运输中"
            2 -> "运输完成"
            else -> "已结算"
        }

        mBinding.pager.adapter = TabAdapter(supportFragmentManager, fragments, titles)
        // Keeps all three pages alive, so their loaded data survives tab switches.
        mBinding.pager.offscreenPageLimit = fragments.size
        mBinding.tab.setupWithPager(mBinding.pager)
    }
}

/*
 * Loads the container for the id in key_data, fills the header fields, and only then builds the
 * two pages. initData starts the request and shows loading. The containerState observer hides
 * loading and, on the first non-null result, stores data and creates the pager.
 */
package com.zalralio.jhcustomer.ui.order.activity

import com.zalralio.jhcustomer.R
import com.zalralio.jhcustomer.adapter.TabAdapter
import com.zalralio.jhcustomer.base.BaseVmActivity
import com.zalralio.jhcustomer.databinding.ActivityTrackingDetailBinding
import com.zalralio.jhcustomer.model.response.ContainerResponse
import com.zalralio.jhcustomer.ui.order.OrderViewModel
import com.zalralio.jhcustomer.ui.order.fragment.DetailedInfoFragment
import com.zalralio.jhcustomer.ui.order.fragment.MovingInfoFragment
import com.zalralio.jhcustomer.util.NameUtil
import com.zalralio.jhcustomer.util.setOnClickNoRepeat
import com.zalralio.jhcustomer.util.setupWithPager

/**
 * 集装箱跟踪：先查询集装箱信息，再显示详细信息、动态信息两页
 */
class TrackingDetailsActivity : BaseVmActivity<ActivityTrackingDetailBinding, OrderViewModel>() {

    // 集装箱id
    val id by lazy { intent.extras?.getString("key_data") ?: "" }

    // 集装箱信息，子页面用它的id查询轨迹
    var data: ContainerResponse? = null

    private val titles = listOf("详细信息", "动态信息")

    override fun getViewBinding() = ActivityTrackingDetailBinding.inflate(layoutInflater)

    override fun viewModelClass() = OrderViewModel::class.java

    override fun initView() {
        super.initView()
        mBinding.appBar.tvTitle.text = "集装箱跟踪"
        mBinding.appBar.imgBack.setImageResource(R.mipmap.icon_back)
        mBinding.appBar.imgBack.setOnClickNoRepeat { finish() }
    }

    override fun initData() {
        super.initData()
        isLoading(true)
        mViewModel.getContainer(id)
    }

    override fun initOberve() {
        super.initOberve()
        mViewModel.containerState.observe(this) {
            // Loading is hidden on every emission, null included; a null result leaves the screen
            // without tabs.
            isLoading(false)
            // 子页面需要data，拿到后才建分页
            if (it != null && data == null) {
                data = it
                mBinding.tvContainerNo.text = it.containerNo
                mBinding.tvContainerSealNo.text = it.containerSealNo
                mBinding.tvContainerType.text = it.containerType
                mBinding.tvOrderShipStatus.text = NameUtil.formatOrderShipStatus(it.orderShipStatus)
                initTabPage()
            }
        }
    }

    private fun initTabPage() {
        // The fragments are created here rather than as fields, so none of them exist before data
        // is set.
        mBinding.pager.adapter = TabAdapter(supportFragmentManager, listOf(DetailedInfoFragment(), MovingInfoFragment()), titles)
        mBinding.tab.setupWithPager(mBinding.pager)
    }
}

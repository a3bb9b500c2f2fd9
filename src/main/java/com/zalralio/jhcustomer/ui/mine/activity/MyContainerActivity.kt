/*
 * Pages container lists by status in three tabs and exposes buildSum, which writes the per-status
 * counts into the tab labels.
 */
package com.zalralio.jhcustomer.ui.mine.activity

import androidx.fragment.app.Fragment
import com.zalralio.jhcustomer.R
import com.zalralio.jhcustomer.adapter.TabAdapter
import com.zalralio.jhcustomer.base.BaseVmActivity
import com.zalralio.jhcustomer.databinding.ActivtyMyContainerBinding
import com.zalralio.jhcustomer.ui.mine.MineViewModel
import com.zalralio.jhcustomer.ui.mine.fragment.MyContainerListFragment
import com.zalralio.jhcustomer.util.setOnClickNoRepeat
import com.zalralio.jhcustomer.util.setupWithPager

/**
 * 我的集装箱：按状态分页，标题带个数
 */
class MyContainerActivity : BaseVmActivity<ActivtyMyContainerBinding, MineViewModel>() {

    private val titles = listOf("运输中", "已完成", "全部")

    /**
     * The order must match titles, because TabAdapter pairs them by index.
     */
    private val fragments = listOf<Fragment>(
        MyContainerListFragment.newInstance("1"),
        MyContainerListFragment.newInstance("2"),
        MyContainerListFragment.newInstance("0")
    )

    override fun getViewBinding() = ActivtyMyContainerBinding.inflate(layoutInflater)

    override fun viewModelClass() = MineViewModel::class.java

    override fun initView() {
        super.initView()
        mBinding.appBar.tvTitle.text = "我的集装箱"
        mBinding.appBar.imgBack.setImageResource(R.mipmap.icon_back)
        mBinding.appBar.imgBack.setOnClickNoRepeat { finish() }

        mBinding.pager.adapter = TabAdapter(supportFragmentManager, fragments, titles)
        // A limit of three keeps all pages alive, so each list keeps its state when the user
        // switches tabs.
        mBinding.pager.offscreenPageLimit = fragments.size
        mBinding.tabLayout.setupWithPager(mBinding.pager)
    }

    /**
     * 各状态集装箱个数显示在标题上，如"运输中(3)"
     */
    fun buildSum(cpl: String, tran: String, all: String) {
        // The parameters arrive as cpl, tran, all but fill tabs 0, 1 and 2 as tran, cpl, all:
        // buildSum("5","3","8") gives 运输中(3), 已完成(5), 全部(8). Labels are rebuilt from titles, so
        // repeated calls never stack counts, and a tab that does not exist yet is skipped.
        mBinding.tabLayout.getTabAt(0)?.text = "${titles[0]}($tran)"
        mBinding.tabLayout.getTabAt(1)?.text = "${titles[1]}($cpl)"
        mBinding.tabLayout.getTabAt(2)?.text = "${titles[2]}($all)"
    }
}

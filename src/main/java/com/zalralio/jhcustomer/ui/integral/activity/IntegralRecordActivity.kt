/*
 * Shows the integral balance passed in the intent and pages between the income and expense details
 * and the exchange records, opening on the page given by key_position. The rule link opens
 * IntegralRuleActivity on an H5 page built from RetrofitClient.h5Url.
 */
package com.zalralio.jhcustomer.ui.integral.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.zalralio.jhcustomer.R
import com.zalralio.jhcustomer.adapter.TabAdapter
import com.zalralio.jhcustomer.base.BaseVmActivity
import com.zalralio.jhcustomer.data.RetrofitClient
import com.zalralio.jhcustomer.databinding.ActivityIntegralRecordBinding
import com.zalralio.jhcustomer.ui.integral.MyIntegralViewModel
import com.zalralio.jhcustomer.ui.integral.fragment.ExchangeRecordFragment
import com.zalralio.jhcustomer.ui.integral.fragment.IncomeAndExpenditureDetailFragment
import com.zalralio.jhcustomer.util.setOnClickNoRepeat
import com.zalralio.jhcustomer.util.setupWithPager

/**
 * 积分记录：收支明细、兑换记录
 */
class IntegralRecordActivity : BaseVmActivity<ActivityIntegralRecordBinding, MyIntegralViewModel>() {

    private val titles = listOf("收支明细", "兑换记录")

    /**
     * Built together with the activity and kept in the same order as titles, which TabAdapter
     * matches by index.
     */
    private val fragments = listOf<Fragment>(IncomeAndExpenditureDetailFragment(), ExchangeRecordFragment())

    override fun getViewBinding() = ActivityIntegralRecordBinding.inflate(layoutInflater)

    override fun viewModelClass() = MyIntegralViewModel::class.java

    override fun initView() {
        super.initView()
        mBinding.appBar.tvTitle.text = "积分记录"
        mBinding.appBar.imgBack.setImageResource(R.mipmap.icon_back)
        mBinding.appBar.imgBack.setOnClickNoRepeat { finish() }

        // Null when the intent has no extras, which leaves the text empty.
        mBinding.tvIntegral.text = intent.extras?.getString("key_integral")

        mBinding.pager.adapter = TabAdapter(supportFragmentManager, fragments, titles)
        mBinding.tab.setupWithPager(mBinding.pager)
        // getInt returns 0 for a missing key and null extras also fall back to 0, so the first tab
        // is the default; 1 opens the exchange records.
        mBinding.pager.currentItem = intent.extras?.getInt("key_position") ?: 0
    }

    override fun setListener() {
        super.setListener()
        mBinding.tvRule.setOnClickNoRepeat {
            ActivityUtils.startActivity(Bundle().apply {
                putString(IntegralRuleActivity.KEY_TITLE, "积分规则")
                // h5Url is baseUrl, which ends with a slash by default, so the relative path is
                // appended with no slash added.
                putString(IntegralRuleActivity.KEY_URL, "${RetrofitClient.h5Url}htm/integralRule.html")
            }, IntegralRuleActivity::class.java)
        }
    }
}

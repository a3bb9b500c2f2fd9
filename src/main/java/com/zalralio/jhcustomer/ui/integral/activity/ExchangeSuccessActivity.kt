/*
 * Confirmation screen after a points exchange: it turns the status and navigation bars white and
 * offers two actions. The order button passes the received exchange id to ExchangeDetailActivity
 * under that screen's key and then closes this page, so Back from the detail skips it. The back
 * button only closes the page.
 */
package com.zalralio.jhcustomer.ui.integral.activity

import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.ImmersionBar
import com.zalralio.jhcustomer.R
import com.zalralio.jhcustomer.base.BaseVmActivity
import com.zalralio.jhcustomer.databinding.ActivityExchangeSuccessBinding
import com.zalralio.jhcustomer.ui.integral.MyIntegralViewModel
import com.zalralio.jhcustomer.util.setOnClickNoRepeat

class ExchangeSuccessActivity : BaseVmActivity<ActivityExchangeSuccessBinding, MyIntegralViewModel>() {

    /**
     * Evaluated lazily on the first order-button click. It throws if the Intent carries no extras
     * and is an empty string if KEY_ID is absent.
     */
    val id: String by lazy {
        intent.extras!!.getString(KEY_ID, "")
    }

    companion object {
        const val KEY_ID = "key_id"
    }

    override fun getViewBinding(): ActivityExchangeSuccessBinding {
        return ActivityExchangeSuccessBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        ImmersionBar.with(this, false)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .init()
    }

    override fun setListener() {
        super.setListener()

        mBinding.tvOrder.setOnClickNoRepeat {
            val bundle = Bundle()
            bundle.putString(ExchangeDetailActivity.KEY_ID, id)
            ActivityUtils.startActivity(bundle, ExchangeDetailActivity::class.java)
            finish()
        }

        mBinding.tvBack.setOnClickNoRepeat {
            finish()
        }

    }

    override fun viewModelClass() = MyIntegralViewModel::class.java
}

/*
 * Shows the details of one bill. The bill id comes from the launch intent's extras and is passed
 * to the view model's getBillDetail in initData. When billDetailState emits a list, each row is
 * numbered and given combined ship and voyage strings before the list is handed to the table.
 * Resource lookups on the main thread also convert the density.
 */
package com.zalralio.jhcustomer.ui.finance.activity

import android.content.res.Resources
import android.os.Looper
import com.zalralio.jhcustomer.R
import com.zalralio.jhcustomer.base.BaseVmActivity
import com.zalralio.jhcustomer.databinding.ActivityFinanceDetailBinding
import com.zalralio.jhcustomer.ui.finance.FinanceViewModel
import com.zalralio.jhcustomer.util.setOnClickNoRepeat
import me.jessyan.autosize.AutoSizeCompat
import me.jessyan.autosize.AutoSizeConfig

class FinanceDetailActivity : BaseVmActivity<ActivityFinanceDetailBinding, FinanceViewModel>() {

    companion object {
        const val KEY_ID = "key_id"
    }

    /**
     * Read lazily on first access. Extras must be present or the !! throws, and a missing key
     * yields an empty id.
     */
    val id: String by lazy {
        intent.extras!!.getString(KEY_ID, "")
    }

    override fun getViewBinding(): ActivityFinanceDetailBinding {
        return ActivityFinanceDetailBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        with(mBinding) {
            appBar.tvTitle.text = "账单详情"
            appBar.imgBack.setImageResource(R.mipmap.icon_back)
            appBar.imgBack.setOnClickNoRepeat { finish() }
        }

    }

    override fun initData() {
        super.initData()
        mViewModel.getBillDetail(id)
    }

    override fun initOberve() {
        super.initOberve()
        mViewModel.billDetailState.observe(this) {
            if (it != null) {
                // Rows are numbered from 1 in list order, so three rows get 1, 2 and 3.
                var num = 1
                // Each row is changed in place. If the ship name is empty, voyage becomes empty;
                // otherwise it is "name/voyage", so a null voyage number turns ship "A" into "A/".
                it.list.forEach {
                    it.num = num
                    num++
                    it.voyage = if (it.shipName.isNullOrEmpty()) "" else "${it.shipName}/${if (it.voyageNumber.isNullOrEmpty()) "" else it.voyageNumber}"
                    // Follows the same rule as voyage, using the seagoing ship name and voyage
                    // fields.
                    it.seagoing = if (it.seagoingShipName.isNullOrEmpty()) "" else "${it.seagoingShipName}/${if (it.seagoingShipVoyage.isNullOrEmpty()) "" else it.seagoingShipVoyage}"

                }
                // A null emission skips this, so the table keeps its earlier rows.
                mBinding.table.setData(it.list)
            }

        }
    }

    // Adapts density to a 375dp design width on the main thread
    override fun getResources(): Resources {
        // True when the screen width is at most its height, in which case the conversion is based
        // on width rather than height.
        val isBaseOnWidth = AutoSizeConfig.getInstance().screenWidth <= AutoSizeConfig.getInstance().screenHeight
        if (Looper.myLooper() == Looper.getMainLooper()) {
            AutoSizeCompat.autoConvertDensity(super.getResources(), 375f, isBaseOnWidth)
        }
        return super.getResources()
    }

    override fun viewModelClass(): Class<FinanceViewModel> {
        return FinanceViewModel::class.java
    }


}

/*
 * Shows one points-exchange record. The record id comes in through the launching Intent, and
 * initData asks MyIntegralViewModel to load its detail. The observer on
 * integralExchangeDetailState then fills in the goods name, points value, time, exchange code,
 * image and status. It also keeps goodsId, so tapping the goods row can open
 * GoodGiftsDetailActivity for that item; a tap before the detail arrives passes a null id.
 */
package com.zalralio.jhcustomer.ui.integral.activity

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.zalralio.jhcustomer.R
import com.zalralio.jhcustomer.base.BaseVmActivity
import com.zalralio.jhcustomer.databinding.ActivityExchangeDetailBinding
import com.zalralio.jhcustomer.manager.string
import com.zalralio.jhcustomer.model.request.ConfirmBillRequest
import com.zalralio.jhcustomer.ui.integral.MyIntegralViewModel
import com.zalralio.jhcustomer.util.setOnClickNoRepeat

class ExchangeDetailActivity : BaseVmActivity<ActivityExchangeDetailBinding, MyIntegralViewModel>() {


    /**
     * Read once, on first access. It throws if the Intent has no extras, and is an empty string
     * when KEY_ID is absent.
     */
    val id: String by lazy {
        intent.extras!!.getString(KEY_ID, "")
    }

    /**
     * Set by the detail observer and read by the goods-row click handler.
     */
    var goodsId: String? = null

    companion object {
        const val KEY_ID = "key_id"
    }

    override fun getViewBinding(): ActivityExchangeDetailBinding {
        return ActivityExchangeDetailBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()

        mBinding.appBar.run {
            tvTitle.text = "兑换详情"
            imgBack.setImageResource(R.mipmap.icon_back)
            imgBack.setOnClickNoRepeat {
                finish()
            }
        }
    }

    override fun initData() {
        super.initData()
        // The loading indicator is cleared in the observer once the detail state emits.
        isLoading(true)
        mViewModel.getIntegralExchangeDetail(ConfirmBillRequest(id))
    }

    override fun initOberve() {
        super.initOberve()
        mViewModel.integralExchangeDetailState.observe(this) {
            isLoading(false)
            it?.run {

                mBinding.tvGoodsName.text = this.goodsName

                mBinding.tvIntegralValue.text =
                    String.format(string(R.string.integral_value), this.integralValue)

                // Qualified with the activity label because inside run, goodsId would resolve to
                // the receiver's own property.
                this@ExchangeDetailActivity.goodsId = this.goodsId

                mBinding.tvTime.text = this.createTime
                mBinding.tvOrderId.text = this.exchangeCode

                // pics holds comma-separated image URLs and only the first is shown, e.g.
                // "a.jpg,b.jpg" loads a.jpg.
                this.pics?.run {
                    this.split(",").run {
                        Glide.with(this@ExchangeDetailActivity).load(this[0])
                            .error(R.mipmap.placeholder).into(mBinding.ivLogo)
                    }
                }

                // Only status 3 recolors the text and reveals the reason row; any other value
                // leaves the status text as laid out.
                when (this.status) {
                    1 -> {
                        mBinding.tvStatus.text = "未兑换"
                    }
                    2 -> {
                        mBinding.tvStatus.text = "兑换成功"
                    }
                    3 -> {
                        mBinding.tvStatus.text = "兑换失败，积分已退回"
                        mBinding.tvStatus.setTextColor(getColor(R.color.color_F32B59))
                        mBinding.llReason.visibility = View.VISIBLE
                        mBinding.tvReason.text = this.reason
                    }
                    4 -> {
                        mBinding.tvStatus.text = "兑换处理中"
                    }
                }
            }
        }

        mBinding.llGoods.setOnClickNoRepeat {
            val bundle = Bundle()
            bundle.putString(GoodGiftsDetailActivity.KEY_ID, goodsId)
            ActivityUtils.startActivity(bundle, GoodGiftsDetailActivity::class.java)
        }

    }

    override fun viewModelClass() = MyIntegralViewModel::class.java
}

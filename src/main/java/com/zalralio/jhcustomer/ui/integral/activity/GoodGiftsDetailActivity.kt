/*
 * Shows one integral-shop item fetched by the id passed in the intent, and drives its two-step
 * exchange. initData requests the detail. The detail observer fills the name, value, image banner
 * and rule sections, and caches the response in goodsDetail. Tapping the status button asks the
 * view model to check the exchange. A non-null check result opens a confirm dialog built from the
 * cached detail, whose confirm button calls exchangeGoods, and a non-null exchange result opens
 * ExchangeSuccessActivity.
 */
package com.zalralio.jhcustomer.ui.integral.activity

import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.ActivityUtils
import com.zalralio.jhcustomer.R
import com.zalralio.jhcustomer.adapter.ImageAdapter
import com.zalralio.jhcustomer.base.BaseVmActivity
import com.zalralio.jhcustomer.databinding.ActivityGoodGiftsBinding
import com.zalralio.jhcustomer.manager.string
import com.zalralio.jhcustomer.model.request.ConfirmBillRequest
import com.zalralio.jhcustomer.model.response.GoodsDetailResponse
import com.zalralio.jhcustomer.ui.integral.MyIntegralViewModel
import com.zalralio.jhcustomer.util.URLImageParser
import com.zalralio.jhcustomer.util.setOnClickNoRepeat

class GoodGiftsDetailActivity :
    BaseVmActivity<ActivityGoodGiftsBinding, MyIntegralViewModel>() {

    companion object {
        /**
         * Extra key under which callers put the item id as a String; id reads it with an
         * empty-string default.
         */
        const val KEY_ID = "key_id"
    }

    /**
     * Lazy, so the extra is read only on first use in initData or the click listener; the intent
     * must carry extras.
     */
    val id by lazy { intent.extras!!.getString(KEY_ID, "") }
    /**
     * Set only by the detail observer, so it stays null until the first non-null detail arrives,
     * and the confirm dialog is skipped while it is null.
     */
    var goodsDetail: GoodsDetailResponse? = null
    override fun getViewBinding() = ActivityGoodGiftsBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        mBinding.appBar.imgBack.setImageResource(R.mipmap.icon_back)
        mBinding.appBar.imgBack.setOnClickNoRepeat {
            finish()
        }
    }

    override fun initData() {
        super.initData()
        // Paired with isLoading(false) at the top of the goodsDetailState observer, which runs
        // even when the result is null.
        isLoading(true)
        mViewModel.getGoodsDetailById(ConfirmBillRequest(id))
    }

    override fun initOberve() {
        super.initOberve()
        mViewModel.goodsDetailState.observe(this) { data ->
            isLoading(false)
            data?.let {
                goodsDetail = it

                mBinding.tvGoodsName.text = it.goodsName
                // The value is followed by a fixed unit suffix, so for example 200 shows as 200
                // plus that text.
                mBinding.tvIntegralValue.text = it.integralValue.toString() + "积分"
                if (it.pics != null) {
                    // pics holds comma-separated image entries, so "a.jpg,b.jpg" gives two banner
                    // pages; when pics is null the banner gets no adapter.
                    val imgarray = it.pics.split(",")
                    mBinding.banner
                        .setAdapter(ImageAdapter(imgarray.toMutableList(), this))
                        .isAutoLoop(false)
                }

                // Only status 1 enables the button, while 2, 3 and 4 set fixed text and disable
                // it; any other value leaves the text and enabled state as they were.
                when (it.goodStatus) {
                    1 -> {
                        mBinding.tvStatus.text =
                            String.format(string(R.string.integral_change), it.integralValue)
                        mBinding.tvStatus.isClickable = true
                        mBinding.tvStatus.isEnabled = true
                    }
                    2 -> {
                        mBinding.tvStatus.text = "该商品已下架"
                        mBinding.tvStatus.isClickable = false
                        mBinding.tvStatus.isEnabled = false
                    }
                    3 -> {
                        mBinding.tvStatus.text = "库存不足"
                        mBinding.tvStatus.isClickable = false
                        mBinding.tvStatus.isEnabled = false
                    }
                    4 -> {
                        mBinding.tvStatus.text = "积分不足"
                        mBinding.tvStatus.isClickable = false
                        mBinding.tvStatus.isEnabled = false
                    }
                }


                if (it.validityDateDesc.isNullOrEmpty()) {
                    mBinding.llValidityDateDesc.visibility = View.GONE
                } else {
                    mBinding.llValidityDateDesc.visibility = View.VISIBLE
                    // URLImageParser gets the target TextView and this activity for images inside
                    // the HTML; append adds to whatever text the view already holds.
                    mBinding.tvValidityDateDesc.append(
                        Html.fromHtml(
                            it.validityDateDesc, URLImageParser(
                                mBinding.tvValidityDateDesc, this
                            ), null
                        )
                    )
                }

                if (it.exchangeRuleDesc.isNullOrEmpty()) {
                    mBinding.llExchangeRuleDesc.visibility = View.GONE
                } else {
                    mBinding.llExchangeRuleDesc.visibility = View.VISIBLE
                    mBinding.tvExchangeRuleDesc.append(
                        Html.fromHtml(
                            it.exchangeRuleDesc, URLImageParser(
                                mBinding.tvExchangeRuleDesc, this
                            ), null
                        )
                    )
                }

                if (it.usageMethod.isNullOrEmpty()) {
                    mBinding.llUsageMethod.visibility = View.GONE
                } else {
                    mBinding.llUsageMethod.visibility = View.VISIBLE
                    mBinding.tvUsageMethod.append(
                        Html.fromHtml(
                            it.usageMethod, URLImageParser(
                                mBinding.tvUsageMethod, this
                            ), null
                        )
                    )
                }

                // INVISIBLE hides the container but keeps its space when all three sections are
                // empty.
                if (it.validityDateDesc.isNullOrEmpty() && it.exchangeRuleDesc.isNullOrEmpty() && it.usageMethod.isNullOrEmpty())
                    mBinding.llRegulations.visibility = View.INVISIBLE
                else
                    mBinding.llRegulations.visibility = View.VISIBLE
            }
        }

        mViewModel.exchangeGoodsState.observe(this) { data ->
            isLoading(false)
            data?.let {
                val bundle = Bundle()
                // it is the string returned by the exchange call, passed on as
                // ExchangeSuccessActivity's id.
                bundle.putString(ExchangeSuccessActivity.KEY_ID, it)
                ActivityUtils.startActivity(
                    bundle,
                    ExchangeSuccessActivity::class.java
                )
            }
        }

        mViewModel.checkExchangeGoodsState.observe(this) { data ->
            isLoading(false)
            data?.let {
                // The dialog needs integralValue and id from the cached detail, so a check result
                // that arrives before the detail shows nothing.
                goodsDetail?.let { goodsDetail ->
                    AlertDialog.Builder(this)
                        .setMessage(
                            String.format(
                                string(R.string.confirm_integral_change),
                                goodsDetail.integralValue
                            )
                        )
                        .setNegativeButton(R.string.cancel, null)
                        .setPositiveButton(R.string.confirm) { dialog, which ->
                            isLoading(true)
                            // Uses the detail's own id converted to String, not the intent id that
                            // the check call sends.
                            mViewModel.exchangeGoods(ConfirmBillRequest(goodsDetail.id.toString()))
                        }
                        .show()
                }
            }
        }
    }

    override fun setListener() {
        super.setListener()
        // Clicks only do anything while tvStatus is enabled, which happens after a status-1
        // detail; the check result is handled in the checkExchangeGoodsState observer.
        mBinding.tvStatus.setOnClickNoRepeat {
            isLoading(true)
            mViewModel.checkExchangeGoods(ConfirmBillRequest(id))
        }
    }

    override fun viewModelClass(): Class<MyIntegralViewModel> = MyIntegralViewModel::class.java

}

/*
 * Shows the basic details of one order inside OrderDetailActivity and lets the user call the
 * handler or the seller. initView starts a query with the host's order id. The baseOrderState
 * observer fills the text views and keeps the response in baseOrderDetail, which the two phone
 * rows read later. Phone taps do nothing until that response has arrived. Calling needs the
 * CALL_PHONE permission and a confirmation dialog.
 */
package com.zalralio.jhcustomer.ui.order.fragment

import android.Manifest
import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.IntentUtils
import com.tbruyelle.rxpermissions3.RxPermissions
import com.zalralio.jhcustomer.R
import com.zalralio.jhcustomer.base.BaseVmFragment
import com.zalralio.jhcustomer.databinding.FragmentBaseInfoBinding
import com.zalralio.jhcustomer.manager.toast
import com.zalralio.jhcustomer.model.response.BaseOrderDetailResponse
import com.zalralio.jhcustomer.ui.order.OrderViewModel
import com.zalralio.jhcustomer.ui.order.activity.OrderDetailActivity
import com.zalralio.jhcustomer.util.NameUtil
import com.zalralio.jhcustomer.util.setOnClickNoRepeat

class BaseInfoFragemnt : BaseVmFragment<FragmentBaseInfoBinding, OrderViewModel>() {

    /**
     * Set in onAttach. The cast throws if this fragment is attached to any other activity.
     */
    private lateinit var host: OrderDetailActivity
    private var baseOrderDetail: BaseOrderDetailResponse? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        host = activity as OrderDetailActivity
    }

    override fun initView() {
        // The spinner stays up until the observer runs, and it is hidden on both a null and a
        // non-null result.
        isLoading(true)
        mViewModel.queryBaseOrderById(host.id)

    }

    override fun initOberve() {
        super.initOberve()
        // When the result is null, the views and baseOrderDetail stay as they were, so the phone
        // rows keep doing nothing.
        mViewModel.baseOrderState.observe(this) {
            isLoading(false)
            if (null != it) {
                baseOrderDetail = it
                //订单基本信息
                mBinding.tvCustName.text = it.custName
                mBinding.tvContainerType.text = it.containerType
                mBinding.tvContainerNum.text = it.containerNum
                mBinding.tvGoodsName.text = it.goodsName
                mBinding.tvSettlementType.text = NameUtil.formatSettlementType(it.settlementType)
                mBinding.tvHandler.text = it.handler
                mBinding.tvSeller.text = it.seller
                mBinding.tvCreateTime.text = it.createTime
            }
        }
    }

    override fun setListener() {
        super.setListener()
        // A tap before the order detail loads is ignored silently.
        mBinding.llHandlerPhone.setOnClickNoRepeat {
            if (null != baseOrderDetail) {
                callPhone(baseOrderDetail!!.handlerPhone)
            }
        }
        mBinding.llSellerPhone.setOnClickNoRepeat {
            if (null != baseOrderDetail) {
                callPhone(baseOrderDetail!!.sellerPhone)
            }
        }
    }

    /**
     * Asks for the permission on every call. If it is granted, a dialog shows the number and only
     * its positive button starts the call intent. If it is refused, the user gets a toast.
     */
    private fun callPhone(phone: String) {
        activity?.let {
            // Skipped entirely when the fragment is no longer attached to an activity.
            RxPermissions(this).request(Manifest.permission.CALL_PHONE).subscribe { granted ->
                if (granted) {
                    // 你已经获取权限了，可以去放肆了。
                    AlertDialog.Builder(it)
                        .setMessage(phone)
                        .setNegativeButton(R.string.cancel, null)
                        .setPositiveButton(R.string.call) { _, _ ->
                            it.startActivity(IntentUtils.getCallIntent(phone))
                        }
                        .show()
                } else {
                    // Tells the user the call feature may not work without the permission and asks
                    // them to grant it.
                    toast("可能会导致拨打电话功能无法正常使用，如需正常使用 请允许权限")
                }
            }
        }
    }

    /**
     * Supplies the shared order view model that owns queryBaseOrderById and baseOrderState.
     */
    override fun viewModelClass(): Class<OrderViewModel> = OrderViewModel::class.java

    override fun getViewBinding(): FragmentBaseInfoBinding =
        FragmentBaseInfoBinding.inflate(layoutInflater)
}

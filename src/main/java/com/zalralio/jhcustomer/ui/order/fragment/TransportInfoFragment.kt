/*
 * Shows the transport details of one ship order inside OrderDetailActivity and lets the user phone
 * the consignor or consignee. onAttach stores the host activity, and initView then turns on
 * loading and asks the view model for the order by the host's id. The observer on shipOrderState
 * turns loading off, caches the result and fills the labels, hiding address rows according to the
 * transport terms. The two phone rows read that cached detail, ask for the call permission,
 * confirm the number in a dialog and start a call intent.
 */
package com.zalralio.jhcustomer.ui.order.fragment

import android.Manifest
import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.IntentUtils
import com.tbruyelle.rxpermissions3.RxPermissions
import com.zalralio.jhcustomer.R
import com.zalralio.jhcustomer.base.BaseVmFragment
import com.zalralio.jhcustomer.databinding.FragmentTransportInfoBinding
import com.zalralio.jhcustomer.manager.toast
import com.zalralio.jhcustomer.model.response.ShipOrderDetailResponse
import com.zalralio.jhcustomer.ui.order.OrderViewModel
import com.zalralio.jhcustomer.ui.order.activity.OrderDetailActivity
import com.zalralio.jhcustomer.util.NameUtil
import com.zalralio.jhcustomer.util.setOnClickNoRepeat

class TransportInfoFragment : BaseVmFragment<FragmentTransportInfoBinding, OrderViewModel>() {

    /**
     * Set by an unchecked cast in onAttach, so attaching this fragment to any other activity type
     * throws ClassCastException.
     */
    private lateinit var host: OrderDetailActivity

    /**
     * Stays null until the observer receives a non-null detail, and the phone click listeners do
     * nothing while it is null.
     */
    private var shipOrderDetail: ShipOrderDetailResponse? = null

    override fun viewModelClass(): Class<OrderViewModel> = OrderViewModel::class.java

    override fun getViewBinding(): FragmentTransportInfoBinding {
        return FragmentTransportInfoBinding.inflate(layoutInflater)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // initView reads host.id, so this assignment has to happen first.
        host = activity as OrderDetailActivity
    }

    override fun initView() {
        // The observer clears this on its next emission, whether that emission is null or not.
        isLoading(true)
        mViewModel.queryShipOrderById(host.id)
    }

    override fun initOberve() {
        super.initOberve()
        mViewModel.shipOrderState.observe(this) { shipOrderDetail ->
            isLoading(false)
            // A null emission only clears loading and leaves the labels and the cached detail from
            // any earlier emission unchanged.
            shipOrderDetail ?: return@observe
            this.shipOrderDetail = shipOrderDetail
            mBinding.apply {
                tvStartPortName.text = shipOrderDetail.startPortName
                tvConsignor.text = shipOrderDetail.consignor
                tvConsignorPhone.text = shipOrderDetail.consignorPhone

                tvEndPortName.text = shipOrderDetail.endPortName
                tvConsignee.text = shipOrderDetail.consignee
                tvConsigneePhone.text = shipOrderDetail.consigneePhone

                // Each branch hides the rows that don't apply to its terms; for example "DO-CY"
                // hides the consignee address and area but fills the consignor address and an area
                // string built from province, city and district.
                when (shipOrderDetail.transportTerms) {
                    "CY-CY" -> {
                        tvTransportTerms.text = "港到港"

                        llConsignorAddress.visibility = View.GONE
                        llConsignorArea.visibility = View.GONE

                        llConsigneeAddress.visibility = View.GONE
                        llConsigneeArea.visibility = View.GONE

                        tvConsigneeTitle.text = shipOrderDetail.consigneeTitle
                    }
                    "DO-CY" -> {
                        tvTransportTerms.text = "门到港"

                        llConsigneeAddress.visibility = View.GONE
                        llConsigneeArea.visibility = View.GONE

                        tvConsignorAddress.text = shipOrderDetail.consignorAddress
                        tvConsignorArea.text = NameUtil.formatAddress(
                            shipOrderDetail.consignorProvince,
                            shipOrderDetail.consignorCity,
                            shipOrderDetail.consignorArea
                        )

                        tvConsigneeTitle.text = shipOrderDetail.consigneeTitle

                    }
                    "DO-DO" -> {
                        tvTransportTerms.text = "门到门"

                        // The consignee title row is hidden only in the two branches that show the
                        // consignee address and area.
                        llConsigneeTitle.visibility = View.GONE

                        tvConsignorAddress.text = shipOrderDetail.consignorAddress
                        tvConsignorArea.text = NameUtil.formatAddress(
                            shipOrderDetail.consignorProvince,
                            shipOrderDetail.consignorCity,
                            shipOrderDetail.consignorArea
                        )

                        tvConsigneeAddress.text = shipOrderDetail.consigneeAddress
                        tvConsigneeArea.text = NameUtil.formatAddress(
                            shipOrderDetail.consigneeProvince,
                            shipOrderDetail.consigneeCity,
                            shipOrderDetail.consigneeArea
                        )
                    }
                    // Any other term is shown as port to door
                    else -> {
                        tvTransportTerms.text = "港到门"
                        // Like "CY-CY", this branch has no consignor address, but it fills the
                        // consignee rows instead of the consignee title.
                        llConsignorAddress.visibility = View.GONE
                        llConsignorArea.visibility = View.GONE

                        llConsigneeTitle.visibility = View.GONE

                        tvConsigneeAddress.text = shipOrderDetail.consigneeAddress
                        tvConsigneeArea.text = NameUtil.formatAddress(
                            shipOrderDetail.consigneeProvince,
                            shipOrderDetail.consigneeCity,
                            shipOrderDetail.consigneeArea
                        )
                    }
                }


            }
        }
    }

    override fun setListener() {
        super.setListener()
        // A tap before the detail arrives does nothing because of the safe call below.
        mBinding.llConsigneePhone.setOnClickNoRepeat {
            shipOrderDetail?.run {
                callPhone(consigneePhone)
            }
        }
        mBinding.llConsignorPhone.setOnClickNoRepeat {
            shipOrderDetail?.run {
                callPhone(consignorPhone)
            }
        }
    }

    private fun callPhone(phone: String) {
        // Returns without prompting when the fragment is no longer attached to an activity.
        val activity = activity ?: return
        // The permission is requested on each tap, and the granted flag alone decides between the
        // dialog and the toast.
        RxPermissions(this).request(Manifest.permission.CALL_PHONE).subscribe { granted: Boolean ->
            if (granted) {
                AlertDialog.Builder(activity).run {
                    setMessage(phone)
                    setNegativeButton(R.string.cancel, null)
                    // The call intent starts only from the positive button, so the number is shown
                    // for confirmation before dialing.
                    setPositiveButton(R.string.call) { _, _ ->
                        activity.startActivity(IntentUtils.getCallIntent(phone))
                    }
                }.show()
            } else {
                // When permission is denied, only this toast is shown; no dialog opens and no call
                // starts.
                toast("可能会导致拨打电话功能无法正常使用，如需正常使用 请允许权限")
            }
        }
    }
}

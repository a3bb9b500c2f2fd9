/*
 * Shows one tab of the order list, chosen by the status argument. It loads pages on start, on
 * pull-to-refresh, on load-more, on a retry tap and on an OrderRefreshEvent. Each request goes
 * through OrderViewModel.getOrderList. The orderListState observer replaces list_data on page 1
 * and appends on later pages. The adapter shares list_data, and sum holds the server total used to
 * stop load-more. Phone buttons in each row ask for CALL_PHONE permission, then confirm the number
 * in a dialog before dialling. EventBus registration follows attach and detach.
 */
package com.zalralio.jhcustomer.ui.order.fragment

import android.Manifest
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.IntentUtils
import com.tbruyelle.rxpermissions3.RxPermissions
import com.zalralio.jhcustomer.R
import com.zalralio.jhcustomer.adapter.OrderItemAdapter
import com.zalralio.jhcustomer.base.BaseVmFragment
import com.zalralio.jhcustomer.databinding.FragmentOrderListBinding
import com.zalralio.jhcustomer.manager.toast
import com.zalralio.jhcustomer.model.event.OrderRefreshEvent
import com.zalralio.jhcustomer.model.request.OrderListRequest
import com.zalralio.jhcustomer.model.response.Order
import com.zalralio.jhcustomer.ui.order.OrderViewModel
import com.zalralio.jhcustomer.ui.order.activity.OrderDetailActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 订单列表
 */
class OrderListFragment : BaseVmFragment<FragmentOrderListBinding, OrderViewModel>() {

    private lateinit var mAdapter: OrderItemAdapter
    /**
     * Sent as tabFlag with every page request. It stays null if the fragment has no arguments.
     */
    private var status: String? = null
    //总记录数
    private var sum = -1

    private val list_data = mutableListOf<Order>()

    companion object {
        /**
         * 工厂方式创建
         * @param status 类型
         */
        @JvmStatic
        fun newInstance(status: String) = OrderListFragment().apply {
            // The tab status travels in the arguments bundle, so recreation restores it in
            // onCreate.
            arguments = Bundle().apply {
                putString("status", status)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Paired with the unregister in onDetach, so refresh events reach only an attached
        // fragment.
        EventBus.getDefault().register(this)
    }

    override fun onDetach() {
        super.onDetach()
        EventBus.getDefault().unregister(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key gives "" rather than null.
            status = it.getString("status", "")
        }
    }

    override fun getViewBinding(): FragmentOrderListBinding {
        return FragmentOrderListBinding.inflate(layoutInflater)
    }

    override fun initView() {
        mAdapter = OrderItemAdapter(list_data).apply {
            // The child click listener below handles exactly these four view ids.
            addChildClickViewIds(
                R.id.ll_consignor_phone,
                R.id.ll_consignee_phone,
                R.id.cl_sell_phone,
                R.id.cl_handler_phone
            )
            // Passes the order's id, code and status to the detail screen as extras.
            setOnItemClickListener { adapter, view, position ->
                ActivityUtils.startActivity(Bundle().apply {
                    putString("key_id", list_data[position].id)
                    putString("key_order_code", list_data[position].orderCode)
                    putInt("key_order_status", list_data[position].orderStatus)
                }, OrderDetailActivity::class.java)
            }

            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.ll_consignor_phone -> callPhone(list_data[position].consignorPhone)
                    R.id.ll_consignee_phone -> callPhone(list_data[position].consigneePhone)
                    R.id.cl_sell_phone -> callPhone(list_data[position].sellerPhone)
                    R.id.cl_handler_phone -> callPhone(list_data[position].handlerPhone)
                }
            }
        }
        mBinding.rvOrder.adapter = mAdapter

        mBinding.refresh.setOnRefreshListener {
            getOrderList(1)
        }

        mBinding.refresh.setOnLoadMoreListener {
            if (mAdapter.itemCount < sum) {
                // The page number assumes pages of 10. With 20 items loaded and sum 35, this
                // requests page 20/10+1 = 3.
                getOrderList(mAdapter.itemCount / 10 + 1)
            } else {
                mBinding.refresh.finishLoadMore()
            }
        }
    }

    override fun initData() {
        super.initData()
        isLoading(true)
        getOrderList(1)

        // Retry after the error or empty state reloads from page 1.
        mBinding.statusLayout.setLayoutClickListener {
            isLoading(true)
            getOrderList(1)
        }
    }

    override fun initOberve() {
        super.initOberve()
        mViewModel.orderListState.observe(this) {
            isLoading(false)
            it?.let {
                sum = it.total
                // A first-page result replaces the list, so refresh and retry do not duplicate
                // rows.
                if (it.pageNum == 1) {
                    list_data.clear()
                }
                mBinding.statusLayout.hideAllState()
                list_data.addAll(it.list)
                mAdapter.notifyDataSetChanged()
            }
            // Both spinners stop even when the result is null, so a failed call does not leave
            // them running.
            mBinding.refresh.finishRefresh()
            mBinding.refresh.finishLoadMore()

            // Runs after every emission, so a null result on an empty list also shows the empty
            // state.
            if (list_data.size == 0) {
                mBinding.statusLayout.showLoadEmpty()
            }
        }
        mViewModel.netWorkState.observe(this) {
            isLoading(false)
            // Only a true value shows the error layout. False just hides the loading indicator.
            if (it) {
                mBinding.statusLayout.showLoadError()
            }
        }
    }

    override fun viewModelClass(): Class<OrderViewModel> {
        return OrderViewModel::class.java
    }

    private fun getOrderList(page: Int) {
        mViewModel.getOrderList(OrderListRequest().apply {
            pageNum = page
            tabFlag = status
        })
    }

    private fun callPhone(phone: String) {
        // Does nothing when the fragment has no activity. The permission is requested on each tap,
        // and the dialog lets the user cancel before dialling.
        activity?.let {
            RxPermissions(this).request(Manifest.permission.CALL_PHONE)
                .subscribe { b ->
                    if (b) {
                        AlertDialog.Builder(it)
                            .setMessage(phone)
                            .setNegativeButton(R.string.cancel, null)
                            .setPositiveButton(R.string.call) { dialog, which ->
                                it.startActivity(IntentUtils.getCallIntent(phone))
                            }.show()
                    } else {
                        toast("可能会导致拨打电话功能无法正常使用，如需正常使用 请允许权限")
                    }
                }
        }
    }

    /**
     * Delivered on the main thread because the handler starts a request whose result updates
     * views. Any posted OrderRefreshEvent reloads page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OrderRefreshEvent) {
        getOrderList(1)
    }

}

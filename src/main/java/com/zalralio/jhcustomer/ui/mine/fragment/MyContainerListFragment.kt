/*
 * Shows the containers for one status tab as a paged pull-to-refresh list, and lets the user call
 * any of the four contacts on a row. The status comes in through the arguments and is sent with
 * every list request to MineViewModel. The observer replaces the rows on page 1 and appends them
 * on later pages. Each response also passes the per-status container counts to the host activity.
 * A phone tap asks for the call permission first, then shows a confirmation dialog.
 */
package com.zalralio.jhcustomer.ui.mine.fragment

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.IntentUtils
import com.tbruyelle.rxpermissions3.RxPermissions
import com.zalralio.jhcustomer.R
import com.zalralio.jhcustomer.adapter.MyContainerItemAdapter
import com.zalralio.jhcustomer.base.BaseVmFragment
import com.zalralio.jhcustomer.databinding.FragmentMyContainerListBinding
import com.zalralio.jhcustomer.manager.toast
import com.zalralio.jhcustomer.model.request.MyContainerListRequest
import com.zalralio.jhcustomer.model.response.ContainerInfo
import com.zalralio.jhcustomer.ui.mine.MineViewModel
import com.zalralio.jhcustomer.ui.mine.activity.MyContainerActivity
import com.zalralio.jhcustomer.ui.order.activity.TrackingDetailsActivity

/**
 *    desc   : 根据状态分别展示所有集装箱
 */
class MyContainerListFragment :
    BaseVmFragment<FragmentMyContainerListBinding, MineViewModel>() {
    /**
     * Set in onAttach by casting the activity, so this fragment can only be attached to a
     * MyContainerActivity.
     */
    private lateinit var host: MyContainerActivity
    private lateinit var mAdapter: MyContainerItemAdapter
    /**
     * Sent as conTabFlag on every request. It stays null when the fragment was created without
     * arguments.
     */
    private var status: String? = null
    /**
     * The adapter is built over this same list, so changing it and then calling
     * notifyDataSetChanged updates the rows.
     */
    private val list_data: MutableList<ContainerInfo> = mutableListOf()
    /**
     * The total from the last response, or -1 before any response. Because itemCount < -1 is never
     * true, load-more only stops its indicator until the first page arrives.
     */
    private var sum = -1
    override fun onAttach(context: Context) {
        super.onAttach(context)
        host = activity as MyContainerActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            status = arguments?.getString("status", "")
        }
    }

    override fun getViewBinding(): FragmentMyContainerListBinding {
        return FragmentMyContainerListBinding.inflate(
            layoutInflater
        )
    }

    override fun initView() {
        mAdapter = MyContainerItemAdapter(list_data).apply {
            addChildClickViewIds(
                R.id.ll_consignor_phone,
                R.id.ll_consignee_phone,
                R.id.cl_sell_phone,
                R.id.cl_handler_phone
            ) // 设置子控件的点击
            // The position indexes list_data directly, and the row's id is passed to the details
            // screen under "key_data".
            setOnItemClickListener { adapter, view, position -> //点击具体某条的跳转
                val bundle = Bundle()
                bundle.putString("key_data", list_data[position].id)
                ActivityUtils.startActivity(bundle, TrackingDetailsActivity::class.java)
            }
            // Each of the four child views registered above maps to one phone field of the row.
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.ll_consignor_phone -> callPhone(list_data[position].consignorPhone)
                    R.id.ll_consignee_phone -> callPhone(list_data[position].consigneePhone)
                    R.id.cl_sell_phone -> callPhone(list_data[position].sellerPhone)
                    R.id.cl_handler_phone -> callPhone(list_data[position].handlerPhone)
                    else -> {}
                }
            }
        }
        mBinding.rvOrder.adapter = mAdapter
        mBinding.refresh.setOnRefreshListener {
            getMyContainerList(1)
        }
        mBinding.refresh.setOnLoadMoreListener {
            if (mAdapter.itemCount < sum) {
                // Assumes pages of 10 rows. For example, 20 rows shown with sum 35 requests page
                // 20 / 10 + 1 = 3.
                getMyContainerList(mAdapter.itemCount / 10 + 1)
            } else {
                mBinding.refresh.finishLoadMore()
            }
        }
    }

    override fun initData() {
        super.initData()
        isLoading(true)
        getMyContainerList(1)
        // Tapping the status layout retries from page 1 with the loading state shown.
        mBinding.statusLayout.setLayoutClickListener {
            isLoading(true)
            getMyContainerList(1)
        }
    }

    companion object {
        /**
         * @param status 不同状态的集装箱  字典
         * @return A new instance of fragment MyContainerListFragment.
         */
        @JvmStatic
        fun newInstance(status: String): MyContainerListFragment {
            // Stores the status under the same "status" key that onCreate reads back.
            val fragment = MyContainerListFragment()
            val args = Bundle()
            args.putString("status", status)
            fragment.arguments = args
            return fragment
        }
    }

    override fun viewModelClass(): Class<MineViewModel> {
        return MineViewModel::class.java
    }

    override fun initOberve() {
        super.initOberve()
        mViewModel.myContainerListState.observe(this) { response ->
            isLoading(false)
            if (response != null) {
                sum = response.pageInfo.total
                // Page 1 replaces the rows, so a refresh does not duplicate them. Any other page
                // is appended.
                if (response.pageInfo.pageNum == 1) {
                    list_data.clear()
                }
                mBinding.statusLayout.hideAllState()
                list_data.addAll(response.pageInfo.list)
                mAdapter.notifyDataSetChanged()
                //不同状态集装箱个数赋值
                host.buildSum(
                    response.cplContaineNum,
                    response.tranContaineNum,
                    response.allContaineNum
                )
            }
            // Both indicators are stopped even when the response is null, so neither keeps
            // spinning.
            mBinding.refresh.finishRefresh()
            mBinding.refresh.finishLoadMore()
            // This check runs after every emission, including a null one, so an empty list always
            // ends in the empty state.
            if (list_data.size == 0) mBinding.statusLayout.showLoadEmpty()
        }
        mViewModel.netWorkState.observe(this) {
            isLoading(false)
            // Only a true value shows the error state. Rows already loaded stay in the list.
            if (it) mBinding.statusLayout.showLoadError()
        }
    }

    /*获取集装箱 列表*/
    private fun getMyContainerList(pageNum: Int) {
        val request = MyContainerListRequest()
        request.pageNum = pageNum
        request.conTabFlag = status
        mViewModel.getMyContainerList(request)
    }

    private fun callPhone(phone: String) {
        activity?.apply {
            // The permission request is tied to this fragment. The call starts only after the
            // permission is granted and the user confirms in the dialog that shows the number.
            RxPermissions(this@MyContainerListFragment).request(Manifest.permission.CALL_PHONE)
                .subscribe { granted ->
                    if (granted) {
                        AlertDialog.Builder(this)
                            .setMessage(phone)
                            .setNegativeButton(R.string.cancel, null)
                            .setPositiveButton(R.string.call) { _: DialogInterface?, _: Int ->
                                startActivity(
                                    IntentUtils.getCallIntent(
                                        phone
                                    )
                                )
                            }
                            .show()
                    } else {
                        // On denial, only this message is shown and no call is made.
                        toast("可能会导致拨打电话功能无法正常使用，如需正常使用 请允许权限")
                    }
                }
        }
    }
}

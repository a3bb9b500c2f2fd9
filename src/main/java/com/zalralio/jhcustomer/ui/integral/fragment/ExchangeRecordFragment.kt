/*
 * Shows a paged list of points exchange records and opens ExchangeDetailActivity for a tapped row.
 * initData and the refresh and load-more handlers send page requests through MyIntegralViewModel.
 * Results come back through integralExchangeListState: page 1 replaces list_data and later pages
 * append to it. netWorkState switches the status layout to its error view. The adapter holds
 * list_data by reference, so the observer changes it in place and then calls notifyDataSetChanged.
 */
package com.zalralio.jhcustomer.ui.integral.fragment

import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.zalralio.jhcustomer.adapter.ExchangeRecordItemAdapter
import com.zalralio.jhcustomer.base.BaseVmFragment
import com.zalralio.jhcustomer.databinding.FragmentExchangeRecordBinding
import com.zalralio.jhcustomer.model.request.IntegralExchangeListRequest
import com.zalralio.jhcustomer.model.response.IntegralExchange
import com.zalralio.jhcustomer.ui.integral.MyIntegralViewModel
import com.zalralio.jhcustomer.ui.integral.activity.ExchangeDetailActivity

class ExchangeRecordFragment :
    BaseVmFragment<FragmentExchangeRecordBinding, MyIntegralViewModel>() {

    private lateinit var mAdapter: ExchangeRecordItemAdapter
    /**
     * Given to the adapter at construction, so it must be mutated in place and never reassigned.
     */
    private val list_data = mutableListOf<IntegralExchange>()
    /**
     * Total record count from the latest response; while it is -1, itemCount < sum is false, so
     * load-more just finishes.
     */
    private var sum = -1
    override fun getViewBinding() = FragmentExchangeRecordBinding.inflate(layoutInflater)
    override fun viewModelClass() = MyIntegralViewModel::class.java

    override fun initView() {
        mAdapter = ExchangeRecordItemAdapter(list_data)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            ActivityUtils.startActivity(Bundle().apply {
                // Looks up the id in list_data by adapter position, which relies on the adapter
                // showing list_data in the same order.
                putString(ExchangeDetailActivity.KEY_ID, list_data.get(position).exchangeId)
            }, ExchangeDetailActivity::class.java)
        }
        mBinding.rvData.adapter = mAdapter
        mBinding.refresh.apply {
            setOnRefreshListener {
                getIntegralExchangeList(1)
            }
            setOnLoadMoreListener {
                if (mAdapter.itemCount < sum) {
                    // Derives the next page from the rows already loaded, assuming ten per page:
                    // with 20 rows shown, 20 / 10 + 1 requests page 3.
                    getIntegralExchangeList(mAdapter.itemCount / 10 + 1)
                } else {
                    finishLoadMore()
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        isLoading(true)
        getIntegralExchangeList(1)
        // Tapping the status layout, whether it shows the empty or the error view, reloads from
        // page 1.
        mBinding.statusLayout.setLayoutClickListener {
            getIntegralExchangeList(1)
        }
    }

    override fun initOberve() {
        super.initOberve()
        mViewModel.integralExchangeListState.observe(this) {
            isLoading(false)
            if (it != null) {
                sum = it.total
                // Clearing on page 1 keeps pull-to-refresh and retries from duplicating rows.
                if (it.pageNum == 1) {
                    list_data.clear()
                }
                mBinding.statusLayout.hideAllState()
                list_data.addAll(it.list)
                mAdapter.notifyDataSetChanged()
            }
            // Runs even when the result is null, so the refresh header and load-more footer stop
            // spinning.
            mBinding.refresh.finishRefresh()
            mBinding.refresh.finishLoadMore()
            if (list_data.size == 0) {
                mBinding.statusLayout.showLoadEmpty()
            }
        }
        mViewModel.netWorkState.observe(this) {
            isLoading(false)
            // A false value is ignored, and only true shows the error view.
            if (!it) {
                return@observe
            }
            mBinding.statusLayout.showLoadError()
        }
    }

    private fun getIntegralExchangeList(page: Int) {
        mViewModel.getIntegralExchangeList(IntegralExchangeListRequest().apply {
            pageNum = page
        })
    }
}

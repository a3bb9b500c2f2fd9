/*
 * Shows points income and expenditure for one chosen month: that month's income and pay totals
 * above a paged list of records. initTimePicker builds a year-and-month picker that sets
 * selectedMonth, and each request sends it as searchDate. Choosing a month reloads page 1.
 * Responses from integralDetailListState fill in the totals and either replace list_data (page 1)
 * or extend it; the adapter reads list_data directly. netWorkState switches the status layout to
 * its error view.
 */
package com.zalralio.jhcustomer.ui.integral.fragment

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.zalralio.jhcustomer.adapter.IncomeAndExpenditureItemAdapter
import com.zalralio.jhcustomer.base.BaseVmFragment
import com.zalralio.jhcustomer.databinding.FragmentIncomeAndExpenditureDetailBinding
import com.zalralio.jhcustomer.model.request.IntegralDetailListRequest
import com.zalralio.jhcustomer.model.response.IntegralDetail
import com.zalralio.jhcustomer.ui.integral.MyIntegralViewModel
import com.zalralio.jhcustomer.util.setOnClickNoRepeat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class IncomeAndExpenditureDetailFragment :
    BaseVmFragment<FragmentIncomeAndExpenditureDetailBinding, MyIntegralViewModel>() {

    /**
     * Month label format shown in tvData, with Chinese year and month unit characters.
     */
    private val sdf1 = SimpleDateFormat("yyyy年MM月", Locale.CHINA)
    /**
     * Month format sent to the server as searchDate.
     */
    private val sdf2 = SimpleDateFormat("yyyy-MM", Locale.CHINA)
    private var selectedMonth: String? = null
    private lateinit var startPicker: TimePickerView
    private lateinit var mAdapter: IncomeAndExpenditureItemAdapter
    /**
     * Shared by reference with the adapter, so it is only cleared and appended to.
     */
    private val list_data = mutableListOf<IntegralDetail>()
    /**
     * Record total taken from pageInfo; -1 until a response arrives, which makes load-more finish
     * without a request.
     */
    private var sum = -1
    override fun getViewBinding() = FragmentIncomeAndExpenditureDetailBinding.inflate(layoutInflater)
    override fun viewModelClass() = MyIntegralViewModel::class.java

    override fun initView() {
        initTimePicker()
        mAdapter = IncomeAndExpenditureItemAdapter(list_data)
        mBinding.rvData.adapter = mAdapter
        mBinding.refresh.apply {
            setOnRefreshListener {
                getIntegralDetailList(1)
            }
            setOnLoadMoreListener {
                if (mAdapter.itemCount < sum) {
                    // Assumes ten records per page: 30 rows loaded gives 30 / 10 + 1, page 4.
                    getIntegralDetailList(mAdapter.itemCount / 10 + 1)
                } else {
                    finishLoadMore()
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        isLoading(true)
        getIntegralDetailList(1)
        // Retry from the empty or error view restarts at page 1 for the current selectedMonth.
        mBinding.statusLayout.setLayoutClickListener {
            getIntegralDetailList(1)
        }
    }

    override fun initOberve() {
        super.initOberve()
        mViewModel.integralDetailListState.observe(this) {
            isLoading(false)
            if (it != null) {
                // Totals are overwritten by every response, including later pages, so they follow
                // the latest reply.
                mBinding.tvIncomeAmount.text = it.incomeAmount
                mBinding.tvPayAmount.text = it.payAmount
                sum = it.pageInfo.total
                // Page 1 replaces the list, so a month change or refresh does not mix old rows
                // with new ones.
                if (it.pageInfo.pageNum == 1) {
                    list_data.clear()
                }
                mBinding.statusLayout.hideAllState()
                list_data.addAll(it.pageInfo.list)
                mAdapter.notifyDataSetChanged()
            }
            // Both finish calls run even on a null result, so neither spinner is left running.
            mBinding.refresh.finishRefresh()
            mBinding.refresh.finishLoadMore()
            if (list_data.size == 0) {
                mBinding.statusLayout.showLoadEmpty()
            }
        }
        mViewModel.netWorkState.observe(this) {
            isLoading(false)
            // Only a true value shows the error view.
            if (!it) {
                return@observe
            }
            mBinding.statusLayout.showLoadError()
        }
    }

    override fun setListener() {
        super.setListener()
        mBinding.tvData.setOnClickNoRepeat {
            startPicker.show()
        }
    }

    fun initTimePicker() {
        // Defaults to the current month so the first request in initData already carries a
        // searchDate. initView runs initTimePicker before initData reads selectedMonth.
        mBinding.tvData.text = sdf1.format(Date())
        selectedMonth = sdf2.format(Date())
        startPicker = TimePickerBuilder(
            requireContext()
        ) { date, v ->
            mBinding.tvData.text = sdf1.format(date)
            // A picked month replaces the search month and reloads from page 1 with the loading
            // indicator shown.
            selectedMonth = sdf2.format(date)
            isLoading(true)
            getIntegralDetailList(1)
        }
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .setTitleText("请选择时间")
            .setRangDate(null, Calendar.getInstance(Locale.CHINA))
            .setItemVisibleCount(3)
            .setLabel("", "", "", "", "", "")
            .build()
    }

    private fun getIntegralDetailList(page: Int) {
        mViewModel.getIntegralDetailList(IntegralDetailListRequest().apply {
            pageNum = page
            // Non-null once initTimePicker has run in initView.
            searchDate = selectedMonth
        })
    }
}

/*
 * Loads bill data through FinanceRepository and publishes each result into its own LiveData for
 * observers. Every public method passes two lambdas to the inherited launch: the first stores the
 * repository result, and the second receives the thrown error and sets the matching LiveData to
 * null. Observers therefore see either a response or null. Only the bill-list request also reports
 * network failures, through netWorkState.
 */
package com.zalralio.jhcustomer.ui.finance

import androidx.lifecycle.MutableLiveData
import com.zalralio.jhcustomer.base.BaseViewModel
import com.zalralio.jhcustomer.model.request.BillDetailRequest
import com.zalralio.jhcustomer.model.request.ConfirmBillRequest
import com.zalralio.jhcustomer.model.request.DownloadBillsRequest
import com.zalralio.jhcustomer.model.request.FinanceListRequest
import com.zalralio.jhcustomer.model.response.BillResponse
import com.zalralio.jhcustomer.model.response.CustomerBillListForCustCountResponse
import com.zalralio.jhcustomer.model.response.DownloadFileResponse
import com.zalralio.jhcustomer.model.response.FinanceListResponse
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

class FinanceViewModel : BaseViewModel(){

    /**
     * Created on the first call to any fetch method, then shared by all of them.
     */
    private val financeRepository by lazy {
        FinanceRepository()
    }

    /**
     * Only getFinanceList sets this, and only to true, for connection, timeout, unknown-host or
     * HTTP errors. Nothing here resets it to false.
     */
    val netWorkState = MutableLiveData<Boolean>()

    //账单列表
    val financeListState = MutableLiveData<FinanceListResponse>()
    //账单列表概览
    val financeListForCustCountState = MutableLiveData<CustomerBillListForCustCountResponse>()
    //账单明细
    val billDetailState = MutableLiveData<BillResponse>()
    //下载账单
    val downloadBillsState = MutableLiveData<List<DownloadFileResponse>>()
    //确认账单
    val confirmBillState = MutableLiveData<Boolean>()

    fun getFinanceList(request: FinanceListRequest) {
        launch({
            financeListState.value = financeRepository.getFinanceList(request)
        }, {
            // Other exception types clear the list without raising the network flag.
            financeListState.value = null
            if(it is ConnectException || it is SocketTimeoutException
                || it is UnknownHostException
                || it is HttpException) {
                netWorkState.value = true
            }
        })
    }

    fun getFinanceListForCustCount() {
        launch({
            financeListForCustCountState.value = financeRepository.getFinanceListForCustCount()
        }, {
            // A failure posts null rather than keeping the previous overview.
            financeListForCustCountState.value = null
        })
    }

    fun getBillDetail(billId: String) {
        launch({
            billDetailState.value = financeRepository.getBillDetail(BillDetailRequest(billId))
        }, {
            billDetailState.value = null
        })
    }

    fun downloadBills(request: DownloadBillsRequest) {
        launch({
            downloadBillsState.value = financeRepository.downLoadBillBatch(request)
        }, {
            downloadBillsState.value = null
        })
    }

    fun confirmBill(request: ConfirmBillRequest) {
        launch({
            // 接口返回0表示确认成功
            confirmBillState.value = 0 == financeRepository.confirmBill(request)
        }, {
            // Null marks a thrown failure. False means the call returned a non-zero code.
            confirmBillState.value = null
        })
    }
}

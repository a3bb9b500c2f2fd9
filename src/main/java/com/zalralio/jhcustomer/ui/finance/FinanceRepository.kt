/*
 * Wraps the finance and bill calls of apiService() in suspend functions, so callers must run them
 * from a coroutine. Each method forwards to the apiService() call of the same name and returns
 * that response's data(), except confirmBill, which returns its code().
 */
package com.zalralio.jhcustomer.ui.finance

import com.zalralio.jhcustomer.base.BaseRepository
import com.zalralio.jhcustomer.base.EmptyBody
import com.zalralio.jhcustomer.model.request.BillDetailRequest
import com.zalralio.jhcustomer.model.request.ConfirmBillRequest
import com.zalralio.jhcustomer.model.request.DownloadBillsRequest
import com.zalralio.jhcustomer.model.request.FinanceListRequest
import com.zalralio.jhcustomer.model.response.BillResponse
import com.zalralio.jhcustomer.model.response.CustomerBillListForCustCountResponse
import com.zalralio.jhcustomer.model.response.DownloadFileResponse
import com.zalralio.jhcustomer.model.response.FinanceListResponse

class FinanceRepository : BaseRepository() {
    suspend fun getFinanceList(request: FinanceListRequest) : FinanceListResponse {
        return apiService().getFinanceList(request).data()
    }

    suspend fun getFinanceListForCustCount() : CustomerBillListForCustCountResponse {
        // This call takes no caller input, so a new EmptyBody is passed as its argument.
        return apiService().getFinanceListForCustCount(EmptyBody()).data()
    }

    suspend fun getBillDetail(request: BillDetailRequest) : BillResponse {
        return apiService().getBillDetail(request).data()
    }

    suspend fun downLoadBillBatch(request: DownloadBillsRequest) : List<DownloadFileResponse> {
        return apiService().downLoadBillBatch(request).data()
    }

    suspend fun confirmBill(request: ConfirmBillRequest) : Int {
        // Only the Int from code() reaches the caller, who must judge the outcome from it; the
        // response's data() is never read.
        return apiService().confirmBill(request).code()
    }
}

/*
 * Fetches and submits integral-account and goods-exchange data by passing each call to the service
 * from apiService() and unwrapping the response. Every method except checkExchangeGoods returns
 * the response's data(); that one returns code(). The class has no fields of its own and each
 * method is a suspend function, so callers run them from a coroutine.
 */
package com.zalralio.jhcustomer.ui.integral

import com.zalralio.jhcustomer.base.BaseRepository
import com.zalralio.jhcustomer.base.EmptyBody
import com.zalralio.jhcustomer.model.request.ConfirmBillRequest
import com.zalralio.jhcustomer.model.request.GoodsListRequest
import com.zalralio.jhcustomer.model.request.IntegralDetailListRequest
import com.zalralio.jhcustomer.model.request.IntegralExchangeListRequest
import com.zalralio.jhcustomer.model.response.GoodsDetailResponse
import com.zalralio.jhcustomer.model.response.GoodsListResponse
import com.zalralio.jhcustomer.model.response.IntegralDetailListResponse
import com.zalralio.jhcustomer.model.response.IntegralExchangeListResponse
import com.zalralio.jhcustomer.model.response.IntegralRuleResponse
import com.zalralio.jhcustomer.model.response.IntrgralExchangeDetailResponse
import com.zalralio.jhcustomer.model.response.MyIntegralResponse

class MyIntegralRepository : BaseRepository() {

    /**
     * Endpoints without parameters still send an EmptyBody as the request.
     */
    suspend fun getMyIntegral(): MyIntegralResponse = apiService().getMyIntegral(EmptyBody()).data()

    suspend fun getIntegralRule(): IntegralRuleResponse = apiService().getIntegralRule(EmptyBody()).data()

    suspend fun getGoodsList(request: GoodsListRequest): GoodsListResponse =
        apiService().getGoodsList(request).data()

    /**
     * A ConfirmBillRequest serves as the input for the detail, check, exchange and exchange-detail
     * calls.
     */
    suspend fun getGoodsDetailById(request: ConfirmBillRequest): GoodsDetailResponse =
        apiService().getGoodsDetailById(request).data()

    /**
     * The exchange result comes back as a plain String taken from data().
     */
    suspend fun exchangeGoods(request: ConfirmBillRequest): String =
        apiService().exchangeGoods(request).data()

    // Only the response code is of interest here, not its payload
    suspend fun checkExchangeGoods(request: ConfirmBillRequest): Int =
        apiService().checkExchangeGoods(request).code()

    suspend fun getIntegralExchangeDetail(request: ConfirmBillRequest): IntrgralExchangeDetailResponse =
        apiService().getIntegralExchangeDetail(request).data()

    /**
     * The request object goes to the service unchanged; this layer adds or alters no fields.
     */
    suspend fun getIntegralDetailList(request: IntegralDetailListRequest): IntegralDetailListResponse =
        apiService().getIntegralDetailList(request).data()

    suspend fun getIntegralExchangeList(request: IntegralExchangeListRequest): IntegralExchangeListResponse =
        apiService().getIntegralExchangeList(request).data()

}

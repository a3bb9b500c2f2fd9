/*
 * Declares the backend endpoints as Retrofit suspend functions, grouped by area: version, account,
 * mine, order, bill and integral. RetrofitClient builds two instances of this interface, one that
 * adds the token header and one that does not, and resolves each relative path against its
 * baseUrl. Callers unwrap the BaseBean result, as SplashViewModel does with code() and data().
 * Because the calls are suspend functions, a non-2xx HTTP status is thrown as an HttpException and
 * never reaches a BaseBean. Endpoints without parameters still post an EmptyBody, so they keep the
 * same POST-with-body shape.
 */
package com.zalralio.jhcustomer.data

import com.zalralio.jhcustomer.base.BaseBean
import com.zalralio.jhcustomer.base.EmptyBody
import com.zalralio.jhcustomer.model.request.AddFeedBackRequest
import com.zalralio.jhcustomer.model.request.BillDetailRequest
import com.zalralio.jhcustomer.model.request.ChangePassRequest
import com.zalralio.jhcustomer.model.request.CheckCodeRequest
import com.zalralio.jhcustomer.model.request.CodeRequest
import com.zalralio.jhcustomer.model.request.ConfirmBillRequest
import com.zalralio.jhcustomer.model.request.DownloadBillsRequest
import com.zalralio.jhcustomer.model.request.FinanceListRequest
import com.zalralio.jhcustomer.model.request.FlowDetailRequest
import com.zalralio.jhcustomer.model.request.GoodsListRequest
import com.zalralio.jhcustomer.model.request.IntegralDetailListRequest
import com.zalralio.jhcustomer.model.request.IntegralExchangeListRequest
import com.zalralio.jhcustomer.model.request.LoginRequest
import com.zalralio.jhcustomer.model.request.MyContainerListRequest
import com.zalralio.jhcustomer.model.request.OrderDetailRequest
import com.zalralio.jhcustomer.model.request.OrderListRequest
import com.zalralio.jhcustomer.model.request.RegisterRequest
import com.zalralio.jhcustomer.model.request.SetHeadPicRequest
import com.zalralio.jhcustomer.model.request.UpdatePassRequest
import com.zalralio.jhcustomer.model.request.VersionRequest
import com.zalralio.jhcustomer.model.response.BaseOrderDetailResponse
import com.zalralio.jhcustomer.model.response.BillResponse
import com.zalralio.jhcustomer.model.response.CheckCodeResponse
import com.zalralio.jhcustomer.model.response.ContainerResponse
import com.zalralio.jhcustomer.model.response.CustomerBillListForCustCountResponse
import com.zalralio.jhcustomer.model.response.DownloadFileResponse
import com.zalralio.jhcustomer.model.response.FinanceListResponse
import com.zalralio.jhcustomer.model.response.GoodsDetailResponse
import com.zalralio.jhcustomer.model.response.GoodsListResponse
import com.zalralio.jhcustomer.model.response.IntegralDetailListResponse
import com.zalralio.jhcustomer.model.response.IntegralExchangeListResponse
import com.zalralio.jhcustomer.model.response.IntegralRuleResponse
import com.zalralio.jhcustomer.model.response.IntrgralExchangeDetailResponse
import com.zalralio.jhcustomer.model.response.LoginResponse
import com.zalralio.jhcustomer.model.response.MyContainerListResponse
import com.zalralio.jhcustomer.model.response.MyCustomerResponse
import com.zalralio.jhcustomer.model.response.MyIntegralResponse
import com.zalralio.jhcustomer.model.response.OrderListResponse
import com.zalralio.jhcustomer.model.response.OrderTruckFlowResponse
import com.zalralio.jhcustomer.model.response.PortTrackDetailResponse
import com.zalralio.jhcustomer.model.response.ShipOrderDetailResponse
import com.zalralio.jhcustomer.model.response.ShipOrderTrackDetailResponse
import com.zalralio.jhcustomer.model.response.ShipTrackOrderDetailResponse
import com.zalralio.jhcustomer.model.response.UpdateResponse
import com.zalralio.jhcustomer.model.response.UploadFileResponse
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * 后台接口：每个请求体都以JSON发送，返回BaseBean
 */
interface Api {

    // 版本检查
    @POST("app/version")
    suspend fun getVersion(@Body request: VersionRequest): BaseBean<UpdateResponse>

    // 账号
    @POST("account/login")
    suspend fun login(@Body request: LoginRequest): BaseBean<LoginResponse>

    /**
     * Asks the server to send a code to phone; the reply carries only the status, as EmptyBody.
     */
    @POST("account/sendCode")
    suspend fun sendCode(@Body request: CodeRequest): BaseBean<EmptyBody>

    /**
     * Checks a received code against phone and type; the result data comes back in
     * CheckCodeResponse.
     */
    @POST("account/checkSmsCode")
    suspend fun checkSmsCode(@Body request: CheckCodeRequest): BaseBean<CheckCodeResponse>

    /**
     * Sets a new password for phone without asking for the old one; only the status comes back.
     */
    @POST("account/changePass")
    suspend fun changePass(@Body request: ChangePassRequest): BaseBean<EmptyBody>

    /**
     * Registration sends the SMS code together with phone and password in one body.
     */
    @POST("account/register")
    suspend fun register(@Body request: RegisterRequest): BaseBean<EmptyBody>

    // 我的
    @POST("mine/updatePass")
    suspend fun updatePass(@Body request: UpdatePassRequest): BaseBean<EmptyBody>

    /**
     * No parameters are sent, so the customer returned depends only on the request headers.
     */
    @POST("mine/getMyCustomer")
    suspend fun getMyCustomer(@Body request: EmptyBody): BaseBean<MyCustomerResponse>

    /**
     * Feedback type and content are nullable and are left out of the JSON when unset.
     */
    @POST("mine/addFeedback")
    suspend fun addFeedback(@Body request: AddFeedBackRequest): BaseBean<EmptyBody>

    /**
     * Paged with pageNum and pageSize; conTabFlag narrows the list when it is set.
     */
    @POST("mine/getMyContainerList")
    suspend fun getMyContainerList(@Body request: MyContainerListRequest): BaseBean<MyContainerListResponse>

    /**
     * Multipart rather than JSON: each Part is one form field, and the reply is a list of
     * UploadFileResponse urls.
     */
    @Multipart
    @POST("file/uploadFiles")
    suspend fun uploadFiles(@Part parts: List<MultipartBody.Part>): BaseBean<ArrayList<UploadFileResponse>>

    /**
     * Stores a head picture url, such as one returned by uploadFiles.
     */
    @POST("mine/setHeadPic")
    suspend fun setHeadPic(@Body request: SetHeadPicRequest): BaseBean<EmptyBody>

    /**
     * Closes the account; the body is empty and the reply carries only the status.
     */
    @POST("mine/logOffAccount")
    suspend fun logOffAccount(@Body request: EmptyBody): BaseBean<EmptyBody>

    // 订单
    @POST("order/getOrderList")
    suspend fun getOrderList(@Body request: OrderListRequest): BaseBean<OrderListResponse>

    /**
     * Base order data. This call and the next five all take OrderDetailRequest, so the same id is
     * posted to each.
     */
    @POST("order/queryBaseOrderById")
    suspend fun queryBaseOrderById(@Body request: OrderDetailRequest): BaseBean<BaseOrderDetailResponse>

    /**
     * Ship order detail for the same order id.
     */
    @POST("order/queryShipOrderById")
    suspend fun queryShipOrderById(@Body request: OrderDetailRequest): BaseBean<ShipOrderDetailResponse>

    /**
     * The path string, not the method name, is what reaches the server, so the qurey spelling must
     * stay as the server expects. Returns a list rather than a single object.
     */
    @POST("order/qureyShipTrackByOrderId")
    suspend fun qureyShipTrackByOrderId(@Body request: OrderDetailRequest): BaseBean<List<ShipTrackOrderDetailResponse>>

    /**
     * Port tracking for an order, returned as one object.
     */
    @POST("order/queryPortTrackList")
    suspend fun queryPortTrackList(@Body request: OrderDetailRequest): BaseBean<PortTrackDetailResponse>

    /**
     * The ship order track list comes wrapped in one response object rather than as a list.
     */
    @POST("order/queryShipOrderTrackList")
    suspend fun queryShipOrderTrackList(@Body request: OrderDetailRequest): BaseBean<ShipOrderTrackDetailResponse>

    /**
     * Container data for an id, returned as one ContainerResponse.
     */
    @POST("order/getContainer")
    suspend fun getContainer(@Body request: OrderDetailRequest): BaseBean<ContainerResponse>

    /**
     * Truck flow detail takes FlowDetailRequest, whose only field is also named id.
     */
    @POST("order/getOrderTruckFlowDetail")
    suspend fun getOrderTruckFlowDetail(@Body request: FlowDetailRequest): BaseBean<OrderTruckFlowResponse>

    // 账单
    @POST("bill/getFinanceList")
    suspend fun getFinanceList(@Body request: FinanceListRequest): BaseBean<FinanceListResponse>

    /**
     * Counts of bills per status; no parameters.
     */
    @POST("bill/getFinanceListForCustCount")
    suspend fun getFinanceListForCustCount(@Body request: EmptyBody): BaseBean<CustomerBillListForCustCountResponse>

    /**
     * Bill detail is keyed by billId rather than id.
     */
    @POST("bill/getBillDetail")
    suspend fun getBillDetail(@Body request: BillDetailRequest): BaseBean<BillResponse>

    /**
     * Batch download posts a list of bill ids and gets back a filename and url per file.
     */
    @POST("bill/downLoadBillBatch")
    suspend fun downLoadBillBatch(@Body request: DownloadBillsRequest): BaseBean<List<DownloadFileResponse>>

    /**
     * Confirms one bill. ConfirmBillRequest only wraps an id, and the integral goods calls below
     * post the same shape.
     */
    @POST("bill/confirmBill")
    suspend fun confirmBill(@Body request: ConfirmBillRequest): BaseBean<EmptyBody>

    // 积分
    @POST("integral/getMyIntegral")
    suspend fun getMyIntegral(@Body request: EmptyBody): BaseBean<MyIntegralResponse>

    /**
     * Integral rule data; no parameters.
     */
    @POST("integral/getIntegralRule")
    suspend fun getIntegralRule(@Body request: EmptyBody): BaseBean<IntegralRuleResponse>

    /**
     * Paged goods list.
     */
    @POST("integral/getGoodsList")
    suspend fun getGoodsList(@Body request: GoodsListRequest): BaseBean<GoodsListResponse>

    /**
     * The goods id goes in ConfirmBillRequest.id.
     */
    @POST("integral/getGoodsDetailById")
    suspend fun getGoodsDetailById(@Body request: ConfirmBillRequest): BaseBean<GoodsDetailResponse>

    /**
     * Exchange returns a plain String in data rather than an object.
     */
    @POST("integral/exchangeGoods")
    suspend fun exchangeGoods(@Body request: ConfirmBillRequest): BaseBean<String>

    /**
     * Uses the same id shape; only the status comes back, so success is read from the BaseBean
     * alone.
     */
    @POST("integral/checkExchangeGoods")
    suspend fun checkExchangeGoods(@Body request: ConfirmBillRequest): BaseBean<EmptyBody>

    /**
     * Exchange detail; the response type name is spelled Intrgral.
     */
    @POST("integral/getIntegralExchangeDetail")
    suspend fun getIntegralExchangeDetail(@Body request: ConfirmBillRequest): BaseBean<IntrgralExchangeDetailResponse>

    /**
     * Paged income and expense list; searchDate narrows it when set.
     */
    @POST("integral/getIntegralDetailList")
    suspend fun getIntegralDetailList(@Body request: IntegralDetailListRequest): BaseBean<IntegralDetailListResponse>

    /**
     * Paged exchange records.
     */
    @POST("integral/getIntegralExchangeList")
    suspend fun getIntegralExchangeList(@Body request: IntegralExchangeListRequest): BaseBean<IntegralExchangeListResponse>
}

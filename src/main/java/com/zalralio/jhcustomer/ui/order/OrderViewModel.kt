/*
 * Serves order data to the UI through LiveData fields. Each query method passes two blocks to the
 * base class's launch: one asks OrderRepository for one kind of order data and posts it to the
 * matching field, and the other sets that field to null when the call fails. Observers therefore
 * receive null on failure and must handle it. Only the order-list query also reports network-type
 * errors, through netWorkState. The methods share only the repository and no other state, so they
 * can be called in any order.
 */
package com.zalralio.jhcustomer.ui.order

import androidx.lifecycle.MutableLiveData
import com.zalralio.jhcustomer.base.BaseViewModel
import com.zalralio.jhcustomer.model.request.FlowDetailRequest
import com.zalralio.jhcustomer.model.request.OrderDetailRequest
import com.zalralio.jhcustomer.model.request.OrderListRequest
import com.zalralio.jhcustomer.model.response.BaseOrderDetailResponse
import com.zalralio.jhcustomer.model.response.ContainerResponse
import com.zalralio.jhcustomer.model.response.OrderListResponse
import com.zalralio.jhcustomer.model.response.OrderTruckFlowResponse
import com.zalralio.jhcustomer.model.response.PortTrackDetailResponse
import com.zalralio.jhcustomer.model.response.ShipOrderDetailResponse
import com.zalralio.jhcustomer.model.response.ShipOrderTrackDetailResponse
import com.zalralio.jhcustomer.model.response.ShipTrackOrderDetailResponse
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

class OrderViewModel : BaseViewModel() {

    /**
     * Created on the first query and then shared by every method.
     */
    private val orderRepository: OrderRepository by lazy {
        OrderRepository()
    }

    /**
     * Only getOrderList writes this, and it only ever sets true. Nothing in this class resets it
     * to false.
     */
    val netWorkState: MutableLiveData<Boolean> = MutableLiveData()
    //订单列表数据
    val orderListState: MutableLiveData<OrderListResponse> = MutableLiveData()
//订单基础信息
    val baseOrderState: MutableLiveData<BaseOrderDetailResponse> = MutableLiveData()
    //海运委托单详情
    val shipOrderState: MutableLiveData<ShipOrderDetailResponse> = MutableLiveData()
    //轨迹
    val shipTrackOrderState: MutableLiveData<List<ShipTrackOrderDetailResponse>> =
        MutableLiveData()
    //港口轨迹
    val portTrackState: MutableLiveData<PortTrackDetailResponse> = MutableLiveData()
    //航次轨迹
    val shipOrderTrackState: MutableLiveData<ShipOrderTrackDetailResponse> =
        MutableLiveData()
    val containerState: MutableLiveData<ContainerResponse> = MutableLiveData()
    val orderTruckFlowDetailState: MutableLiveData<OrderTruckFlowResponse> = MutableLiveData()


    /*
     订单列表
     */
    fun getOrderList(request: OrderListRequest) {
        launch({
            orderListState.value = orderRepository.getOrderList(request)
        }, { e ->
            orderListState.value = null
            // Only connection, timeout, unknown-host and HTTP errors raise the network flag. Any
            // other exception, such as a parsing failure, just nulls the list and leaves
            // netWorkState untouched.
            when (e) {
                is ConnectException,
                is SocketTimeoutException,
                is UnknownHostException,
                is HttpException
                -> {
                    netWorkState.value = true
                }
            }
        })
    }

    /**
    订单基础信息
     */
    fun queryBaseOrderById(id: String) {
        launch({
            // The raw id is wrapped in OrderDetailRequest. The other detail queries wrap it the
            // same way, except the truck-flow query.
            baseOrderState.value =
                orderRepository.queryBaseOrderById(OrderDetailRequest(id))
        }, {
            baseOrderState.value = null
        })
    }

    /**
    查询海运委托单
     */
    fun queryShipOrderById(id: String) {
        launch({
            shipOrderState.value =
                orderRepository.queryShipOrderById(OrderDetailRequest(id))
        }, {
            shipOrderState.value = null
        })
    }

    /**
    查询海运委托单轨迹
     */
    fun qureyShipTrackByOrderId(id: String) {
        launch({
            // A null value here means the call failed, which observers can tell apart from an
            // empty list returned on success.
            shipTrackOrderState.value =
                orderRepository.qureyShipTrackByOrderId(OrderDetailRequest(id))
        }, {
            shipTrackOrderState.value = null
        })
    }

    /**
    港口轨迹
     */
    fun queryPortTrackList(id: String) {
        launch({
            portTrackState.value =
                orderRepository.queryPortTrackList(OrderDetailRequest(id))
        }, {
            portTrackState.value = null
        })
    }

    /**
    航次轨迹
     */
    fun queryShipOrderTrackList(id: String) {
        launch({
            shipOrderTrackState.value =
                orderRepository.queryShipOrderTrackList(OrderDetailRequest(id))
        }, {
            shipOrderTrackState.value = null
        })
    }

    /**
    集装箱轨迹
     */
    fun getContainer(id: String) {
        launch({
            containerState.value =
                orderRepository.getContainer(OrderDetailRequest(id))
        }, {
            containerState.value = null
        })
    }

    /**
    获取车辆调度信息
     */
    fun getOrderTruckFlowDetail(id: String) {
        // This is the only query that wraps the id in FlowDetailRequest rather than
        // OrderDetailRequest.
        launch({
            orderTruckFlowDetailState.value =
                orderRepository.getOrderTruckFlowDetail(FlowDetailRequest(id))
        }, {
            orderTruckFlowDetailState.value = null
        })
    }
}

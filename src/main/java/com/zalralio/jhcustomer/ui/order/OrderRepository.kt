/*
 * Wraps order lookups as suspend functions. Each one passes its request object to the call of the
 * same name on the service from the inherited apiService(), then returns what data() yields from
 * that reply. The class declares no fields of its own, so the methods can be called in any order,
 * but each must run inside a coroutine.
 */
package com.zalralio.jhcustomer.ui.order

import com.zalralio.jhcustomer.base.BaseRepository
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

class OrderRepository : BaseRepository() {


    //获取订单列表
    suspend fun getOrderList(request: OrderListRequest): OrderListResponse {
        // apiService() is called on every request rather than stored. Nothing here catches errors,
        // so any failure from the call or from data() reaches the caller.
        return apiService().getOrderList(request).data()
    }


    //小程序-获取基础订单基本信息
    suspend fun queryBaseOrderById(request: OrderDetailRequest): BaseOrderDetailResponse {
        return apiService().queryBaseOrderById(request).data()
    }

    // 小程序-获取海运订单基本信息
    suspend fun queryShipOrderById(request: OrderDetailRequest): ShipOrderDetailResponse {
        return apiService().queryShipOrderById(request).data()
    }


    // 小程序-获取订单状态列表（轨迹）
    suspend fun qureyShipTrackByOrderId(request: OrderDetailRequest): List<ShipTrackOrderDetailResponse> {
        // This is the only method that returns a List rather than a single response object.
        return apiService().qureyShipTrackByOrderId(request).data()
    }

    // 港区貨況
    suspend fun queryPortTrackList(request: OrderDetailRequest): PortTrackDetailResponse {
        return apiService().queryPortTrackList(request).data()
    }


    // 贸易情况（轨迹）
    suspend fun queryShipOrderTrackList(request: OrderDetailRequest): ShipOrderTrackDetailResponse {
        return apiService().queryShipOrderTrackList(request).data()
    }

    // 货柜信息
    suspend fun getContainer(request: OrderDetailRequest): ContainerResponse {
        return apiService().getContainer(request).data()
    }

    // 车队资料
    suspend fun getOrderTruckFlowDetail(request: FlowDetailRequest): OrderTruckFlowResponse {
        // Only this method takes a FlowDetailRequest; every other order lookup here takes
        // OrderDetailRequest.
        return apiService().getOrderTruckFlowDetail(request).data()
    }




}

/*
 * Holds one truck flow record of an order as an immutable value with no logic, pairing driver,
 * tractor and trailer details with a nested Address.
 */
package com.zalralio.jhcustomer.model.response

/**
 * As a data class, equals, hashCode, copy and toString use every constructor property, and none is
 * declared nullable.
 */
data class OrderTruckFlowResponse(
    val address: Address,
    val amount: String,
    val containerNo: String,
    val containerSealNo: String,
    val createTime: String,
    val dispatchRemark: String,
    val driverName: String,
    val driverPhone: String,
    val emptyOrHeavy: Int,
    val emptyReasonType: String,
    val flowId: Int,
    val holderId: String,
    val id: String,
    val opeType: Int,
    val operatorId: Int,
    val operatorName: String,
    val orderAddressId: String,
    val orderTruckId: Int,
    val remark: String,
    val sealNoUpdateReason: String,
    val tractorId: String,
    val tractorNumber: String,
    val trailerId: String,
    val trailerNumber: String,
    val type: Int,
    val voucherPics: String
)

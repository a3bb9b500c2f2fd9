/*
 * Immutable data class for one delivery address: location text, contact person, port, and the ids
 * that tie it to order records.
 */
package com.zalralio.jhcustomer.model.response

/**
 * The status fields are plain Int codes, not Booleans, so callers compare them against numbers.
 */
data class Address(
    val address: String,//详细地址
    val addressId: Int,//运抵地址id
    val addressType: Int,//运抵地址类型
    val area: String,
    val city: String,
    val id: String,
    val isDeleteable: Int,//删除状态（1、可以删除；2、不能删除）
    val isShipAddress: Int,
    val linkMan: String,//联系人姓名
    val linkManPhone: String,//联系人电话
    val opeType: Int,
    val orderJiateId: String,
    val orderJiateModifyId: String,
    val orderTruckId: String,
    val originalId: String,
    val portId: Int,
    val portName: String,//港口名称
    val province: String,
    val remark: String
)

/*
 * Carries one order as a response model: its parties and their phones, ports, container and goods
 * details, times kept as strings, and several integer status codes.
 */
package com.zalralio.jhcustomer.model.response

/**
 * Every property is non-nullable with no default, so each value must be supplied to construct an
 * order.
 */
data class Order(
    val consignee: String,
    val consigneePhone: String,
    val consignor: String,
    val consignorPhone: String,
    val containerNum: Int,
    val containerType: String,
    val createTime: String,
    val endPortName: String,
    val goodsName: String,
    val handler: String,
    val handlerPhone: String,
    val id: String,
    val loadingTime: String,
    val orderCode: String,
    val orderStatus: Int,
    val seller: String,
    val sellerPhone: String,
    val startPortName: String,
    val transportTerms: String,
    val settlementType: Int,
    val settleStatus: Int,
    val shipStatus: Int,
    val status: Int,
)

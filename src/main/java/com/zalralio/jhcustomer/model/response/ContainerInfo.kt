package com.zalralio.jhcustomer.model.response

/**
 * 集装箱信息
 */
data class ContainerInfo(
    val consignee: String,
    val consigneePhone: String,
    val consignor: String,
    val consignorPhone: String,
    val containerNo: String,
    val containerNum: String,
    val containerType: String,
    val createTime: String,
    val endPortName: String,
    val goodsName: String,
    val handler: String,
    val handlerPhone: String,
    val id: String,
    val loadingTime: String,
    val orderCode: String,
    val orderShipStatus: Int,
    val orderStatus: String,
    val seller: String,
    val sellerPhone: String,
    val settleStatus: String,
    val settlementType: Int,
    val shipStatus: String,
    val startPortName: String,
    val status: String,
    val transportTerms: String
)

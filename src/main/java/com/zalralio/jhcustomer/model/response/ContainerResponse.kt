package com.zalralio.jhcustomer.model.response

/**
 * 集装箱信息
 */
data class ContainerResponse(
    val containerNo: String,
    val containerSealNo: String,
    val containerType: String,
    val orderShipStatus: Int,
    val id: String
)

package com.zalralio.jhcustomer.model.response

/**
 * 港区货况中的一站；finshed为1表示已到达
 */
data class Port(
    val createTime: String,
    var finshed: Int,
    val portName: String,
    val portCode: String,
    val portNameEn: String
)

/*
 * Holds one exchange record's fields as immutable values; the id, integralValue and status are
 * Int, and everything else is String.
 */
package com.zalralio.jhcustomer.model.response

data class IntrgralExchangeDetailResponse(
    val accountId: String,
    val createTime: String,
    val exchangeCode: String,
    val goodsId: String,
    val goodsName: String,
    val id: Int,
    val integralValue: Int,
    val operatorId: String,
    val pics: String,
    val reason: String,
    val status: Int
)

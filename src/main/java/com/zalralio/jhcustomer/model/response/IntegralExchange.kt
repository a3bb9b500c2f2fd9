/*
 * Describes one integral exchange record, linking an account to a goods item, its integral cost,
 * exchange code and status.
 */
package com.zalralio.jhcustomer.model.response

data class IntegralExchange(
    val accountId: String,
    val createTime: String,
    val exchangeCode: String,
    val exchangeId: String,
    val goodsId: String,
    val goodsName: String,
    val id: String,
    val integralValue: Int,
    val operatorId: String,
    val pics: String,
    val reason: String,
    val status: Int
)

/*
 * Holds integral rule settings: integral amounts per action, rule text and timestamps.
 */
package com.zalralio.jhcustomer.model.response

data class IntegralRuleResponse(
    val createTime: Long,
    val id: Int,
    val integralConfirmBill: Int,
    val integralConsume: Int,
    val integralPayment: Int,
    val operatorId: Int,
    val rule: String,
    val updateTime: Any
)

/*
 * Records one integral account entry, with incomeOrPay and operatorType held as Int codes.
 */
package com.zalralio.jhcustomer.model.response

data class IntegralDetail(
    val accountId: String,
    val createTime: String,
    val id: String,
    val incomeOrPay: Int,
    val integralValue: Int,
    val operatorType: Int,
    val reId: String
)

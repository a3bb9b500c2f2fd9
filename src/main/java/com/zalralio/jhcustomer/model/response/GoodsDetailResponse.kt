/*
 * Describes one goods item in a detail response; pics is a single String, while price, stock,
 * integral and status fields are Ints.
 */
package com.zalralio.jhcustomer.model.response

data class GoodsDetailResponse(
    val exchangeRuleDesc: String,
    val goodStatus: Int,
    val goodsName: String,
    val id: Int,
    val integralTotal: Int,
    val integralValue: Int,
    val onShelfStatus: Int,
    val pics: String,
    val price: Int,
    val stockNumber: Int,
    val type: Int,
    val usageMethod: String,
    val validityDateDesc: String
)

/*
 * Describes one goods item with its integral value, price, pictures and type.
 */
package com.zalralio.jhcustomer.model.response

data class IntegralGood(
    val goodsName: String,
    val id: String,
    val integralValue: String,
    val pics: String,
    val price: Int,
    val type: String
)

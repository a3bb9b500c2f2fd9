/*
 * Groups a title, a start and end time, a picture and a total, all as String, with a list of
 * IntegralGood items.
 */
package com.zalralio.jhcustomer.model.response

data class MyIntegralResponse(
    val endTime: String,
    val integralGoods: List<IntegralGood>,
    val integralTotal: String,
    val picture: String,
    val startTime: String,
    val title: String,
)

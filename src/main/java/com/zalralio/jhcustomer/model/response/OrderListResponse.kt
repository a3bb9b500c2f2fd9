/*
 * Wraps one page of orders along with a total count and the page number.
 */
package com.zalralio.jhcustomer.model.response

data class OrderListResponse(
    val list: List<Order>,
    val total: Int,
    val pageNum: Int
)

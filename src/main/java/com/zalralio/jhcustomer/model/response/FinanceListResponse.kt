/*
 * Carries one page of Finance records with the total count and page number.
 */
package com.zalralio.jhcustomer.model.response

data class FinanceListResponse(
    val list: List<Finance>,
    val total: Int,
    val pageNum: Int
)

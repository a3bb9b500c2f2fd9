/*
 * Holds one page of integral detail records with income and pay totals as strings.
 */
package com.zalralio.jhcustomer.model.response

data class IntegralDetailListResponse(
    val incomeAmount: String,
    val pageInfo: PageInfo,
    val payAmount: String
)

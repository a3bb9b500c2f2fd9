/*
 * Carries one page of integral exchange records with the overall total, page number and first,
 * last, previous and next page flags.
 */
package com.zalralio.jhcustomer.model.response

data class IntegralExchangeListResponse(
    val total: Int,
    val isFirstPage: Boolean,
    val isLastPage: Boolean,
    val hasPreviousPage: Boolean,
    val hasNextPage: Boolean,
    val pageNum: Int,
    val list: List<IntegralExchange>
)

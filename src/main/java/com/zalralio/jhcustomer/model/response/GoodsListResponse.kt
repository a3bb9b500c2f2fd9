/*
 * Carries one page of IntegralGood items with paging flags; its list is a MutableList, so its
 * contents can be changed in place.
 */
package com.zalralio.jhcustomer.model.response

class GoodsListResponse(
    val total: Int,
    val isFirstPage: Boolean,
    val isLastPage: Boolean,
    val hasPreviousPage: Boolean,
    val hasNextPage: Boolean,
    val pageNum: Int,
    val list: MutableList<IntegralGood>
)

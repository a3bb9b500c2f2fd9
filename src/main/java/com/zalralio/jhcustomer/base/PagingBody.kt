/*
 * Pairs a page number with a page size for paged requests.
 */
package com.zalralio.jhcustomer.base

data class PagingBody(
    val pageNum: Int,
    val pageSize: Int
)

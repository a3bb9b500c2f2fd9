package com.zalralio.jhcustomer.model.response

/**
 * 积分明细的分页信息
 */
data class PageInfo(
    val list: List<IntegralDetail>,
    val total: Int,
    val pageNum: Int
)

package com.zalralio.jhcustomer.model.response

/**
 * 集装箱列表的分页信息
 */
data class PageContainerInfo(
    val list: List<ContainerInfo>,
    val total: Int,
    val pageNum: Int
)

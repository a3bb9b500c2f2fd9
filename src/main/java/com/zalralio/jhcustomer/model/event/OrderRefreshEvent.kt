package com.zalralio.jhcustomer.model.event

/** 刷新订单列表 */
class OrderRefreshEvent(val page: Int)

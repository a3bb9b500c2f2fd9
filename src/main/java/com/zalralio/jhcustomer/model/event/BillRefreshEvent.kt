package com.zalralio.jhcustomer.model.event

/** 刷新账单列表 */
class BillRefreshEvent(val page: Int)

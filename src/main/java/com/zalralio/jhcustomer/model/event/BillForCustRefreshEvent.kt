package com.zalralio.jhcustomer.model.event

/** 刷新账单各状态数量 */
class BillForCustRefreshEvent

package com.zalralio.jhcustomer.model.response

/**
 * 账单待支付/待确认数量模型
 */
class CustomerBillListForCustCountResponse (
    //待确认数
    val waitConfirmCount: Int,
    //待支付数
    val waitPayCount: Int
)

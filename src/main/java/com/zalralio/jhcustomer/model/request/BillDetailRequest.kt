/*
 * Body naming the bill for getBillDetail.
 */
package com.zalralio.jhcustomer.model.request

data class BillDetailRequest(val billId: String)

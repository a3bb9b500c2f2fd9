/*
 * Holds one finance bill record from a response; every field, amounts and times included, is kept
 * as a String.
 */
package com.zalralio.jhcustomer.model.response

data class Finance(
    val alreadyAmount: String,
    val billCode: String,
    val completeTime: String,
    val createTime: String,
    val currencyType: String,
    val custName: String,
    val custStatus: String,
    val endDate: String,
    val id: String,
    val sellerAccount: String,
    val sellerName: String,
    val totalAmount: String
)

/*
 * Holds the details of one shipping order as plain text values: the consignor and consignee with
 * their contacts and addresses, container data, start and end ports, goods, contacts, status codes
 * and settlement terms.
 */
package com.zalralio.jhcustomer.model.response

/**
 * Every property is a non-null String with no default, so each must be supplied to construct it,
 * and times, counts, ids and the tax rate must be parsed before use as numbers or dates.
 */
data class ShipOrderDetailResponse (

	val consignee : String,
	val consigneeAddress : String,
	val consigneeArea : String,
	val consigneeCity : String,
	val consigneePhone : String,
	val consigneeProvince : String,
	val consigneeTitle : String,
	val consignor : String,
	val consignorAddress : String,
	val consignorArea : String,
	val consignorCity : String,
	val consignorPhone : String,
	val consignorProvince : String,
	val containerNo : String,
	val containerNum : String,
	val containerSealNo : String,
	val containerType : String,
	val createTime : String,
	val custName : String,
	val endPortId : String,
	val endPortName : String,
	val goodsName : String,
	val handler : String,
	val handlerPhone : String,
	val id : String,
	val invoiceType : String,
	val loadingTime : String,
	val orderCode : String,
	val orderShipStatus : String,
	val orderStatus : String,
	val orderType : String,
	val remark : String,
	val seller : String,
	val sellerPhone : String,
	val settleStatus : String,
	val settlementType : String,
	val shipStatus : String,
	val startPortId : String,
	val startPortName : String,
	val status : String,
	val taxRate : String,
	val transportTerms : String
)

/*
 * Id body for getOrderTruckFlowDetail.
 */
package com.zalralio.jhcustomer.model.request

data class FlowDetailRequest(val id: String)

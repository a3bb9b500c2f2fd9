/*
 * Single-id body, reused by the bill and integral goods calls.
 */
package com.zalralio.jhcustomer.model.request

data class ConfirmBillRequest(val id: String)

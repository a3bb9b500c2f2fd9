/*
 * Id body shared by six order lookups.
 */
package com.zalralio.jhcustomer.model.request

data class OrderDetailRequest(val id: String)

/*
 * Five String fields in a plain class rather than a data class, so no equals, copy or toString is
 * generated.
 */
package com.zalralio.jhcustomer.model.response

class MyCustomerResponse(
    val containerNum: String,
    val integral: String,
    val headPic: String,
    val billNum: String,
    val inShipNum: String
)

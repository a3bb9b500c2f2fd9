/*
 * Immutable record of a port track: start and end ports with their times, the Port list, both
 * addresses, status and flags.
 */
package com.zalralio.jhcustomer.model.response

data class PortTrackDetailResponse(
    val consigneeAddress: String,
    val consignorAddress: String,
    val deliverFlag: Int,
    val endMtime: String,
    val endPort: String,
    val endPtime: String,
    val ports: List<Port>,
    val startMtime: String,
    val startPort: String,
    val startPtime: String,
    val status: Int,
    val transportTerms: String
)

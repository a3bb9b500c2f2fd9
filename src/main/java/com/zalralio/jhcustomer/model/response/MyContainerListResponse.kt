/*
 * Bundles three container counts, all kept as String, with one PageContainerInfo value.
 */
package com.zalralio.jhcustomer.model.response

data class MyContainerListResponse(
    val allContaineNum: String,
    val cplContaineNum: String,
    val pageInfo: PageContainerInfo,
    val tranContaineNum: String
)

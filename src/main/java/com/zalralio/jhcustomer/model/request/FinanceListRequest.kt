/*
 * Paged bill filter: page 1, ten rows, and status left out when null.
 */
package com.zalralio.jhcustomer.model.request

class FinanceListRequest {
    var pageNum = 1
    var pageSize = 10
    var status: String? = null
}

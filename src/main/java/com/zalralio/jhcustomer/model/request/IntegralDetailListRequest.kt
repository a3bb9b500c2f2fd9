/*
 * Income and expense paging; searchDate is sent only when it is set.
 */
package com.zalralio.jhcustomer.model.request

class IntegralDetailListRequest {
    var pageNum = 1
    var pageSize = 10
    var searchDate: String? = null
}

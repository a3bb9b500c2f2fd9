/*
 * Order paging; tabFlag is left out when null.
 */
package com.zalralio.jhcustomer.model.request

class OrderListRequest {
    var pageNum = 1
    var pageSize = 10
    var tabFlag: String? = null
}

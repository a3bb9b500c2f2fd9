/*
 * Exchange record paging from page 1, ten per page.
 */
package com.zalralio.jhcustomer.model.request

class IntegralExchangeListRequest {
    var pageNum = 1
    var pageSize = 10
}

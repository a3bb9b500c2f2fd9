/*
 * Goods paging, starting at page 1 with ten per page.
 */
package com.zalralio.jhcustomer.model.request

class GoodsListRequest {
    var pageNum = 1
    var pageSize = 10
}

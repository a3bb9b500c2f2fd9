package com.zalralio.jhcustomer.model.request

class OrderListRequest {
    var pageNum = 1
    var pageSize = 20
    var tabFlag: String? = null
}

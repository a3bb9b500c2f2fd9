package com.zalralio.jhcustomer.model.request

class IntegralDetailListRequest {
    var pageNum = 1
    var pageSize = 20
    var searchDate: String? = null
}

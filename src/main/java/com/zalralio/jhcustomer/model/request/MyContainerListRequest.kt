/*
 * Container paging; conTabFlag is left out when null.
 */
package com.zalralio.jhcustomer.model.request

class MyContainerListRequest {
    var pageNum = 1
    var pageSize = 10
    var conTabFlag: String? = null
}
